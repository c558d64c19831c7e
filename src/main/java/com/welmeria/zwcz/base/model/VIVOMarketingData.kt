/*
 * Holds an attribution record (dedup type, a returned timestamp string, a user id type and its
 * value) that can be sent either as a Serializable or through a Parcel.
 */
package com.welmeria.zwcz.base.model

import android.os.Parcel
import android.os.Parcelable
import com.dallanex.base.utils.DeviceUtils
import java.io.Serializable

/**
 * When a caller omits them, userIdType defaults to IMEI and userId to DeviceUtils.getDeviceId for
 * the application's context.
 */
data class VIVOMarketingData(
        /**
         * 归因去重类型
         */
        val cvType: String,
        /**
         * 接口：返回的时间戳
         */
        val cvTime: String,
        /**
         * 已知用户标识类型
         */
        val userIdType: String = "IMEI",
        /**
         * 已知用户id的值
         */
        val userId: String =  DeviceUtils.getDeviceId(DeviceUtils.getApplication()?.applicationContext) ,
):Serializable,Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cvType)
        parcel.writeString(cvTime)
        parcel.writeString(userIdType)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<VIVOMarketingData> {
        override fun createFromParcel(parcel: Parcel): VIVOMarketingData {
            // All four values are read back explicitly, so the userId default is not evaluated
            // again when rebuilding; the order must match writeToParcel.
            return VIVOMarketingData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VIVOMarketingData?> {
            return arrayOfNulls(size)
        }
    }
}
