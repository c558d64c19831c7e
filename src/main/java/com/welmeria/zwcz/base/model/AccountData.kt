/*
 * Parcelable account record; name may be null and login_count defaults to 0.
 */
package com.welmeria.zwcz.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountData(
    val id: String,
    val name: String?,
    val mobile: String,
    val login_count: Int = 0,
    val token: String
) : Parcelable
