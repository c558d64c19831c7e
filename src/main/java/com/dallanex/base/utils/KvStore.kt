/*
 * Wraps the default MMKV instance for string, boolean and Parcelable values; initialize must run
 * first, because MMKV.defaultMMKV cannot be used before MMKV is initialized.
 */
package com.dallanex.base.utils

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

object KvStore {
    fun initialize(context: Context): String? {
        return MMKV.initialize(context)
    }

    fun putString(key: String, value: String?): Boolean? {
        // A null value deletes the key instead of storing it, and true is returned without
        // checking the removal.
        if (value == null) {
            MMKV.defaultMMKV().removeValueForKey(key)
            return true
        }
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    fun getString(key: String, defValue: String): String {
        // Returns defValue when there is no default instance or decoding yields null.
        return MMKV.defaultMMKV()?.decodeString(key, defValue) ?: defValue
    }

    fun putBoolean(key: String, value: Boolean?): Boolean? {
        if (value == null) {
            MMKV.defaultMMKV().removeValueForKey(key)
            return true
        }
        return MMKV.defaultMMKV()?.encode(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return MMKV.defaultMMKV()?.decodeBool(key, defValue) ?: defValue
    }

    fun putParcelable(key: String, value: Parcelable?): Boolean {
        return MMKV.defaultMMKV().encode(key, value)
    }

    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        return MMKV.defaultMMKV().decodeParcelable(key, clazz)
    }

}
