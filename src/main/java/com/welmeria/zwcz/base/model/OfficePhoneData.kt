package com.welmeria.zwcz.base.model

import androidx.annotation.Keep

/**
 * 热线电话
 */
@Keep
data class OfficePhoneData(
    val phone: String = ""
)
