/*
 * Serializable response wrapper: a status, an optional message and a nullable, reassignable data
 * payload.
 */
package com.welmeria.zwcz.base.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BaseData<T>(
    val status: Int,
    val message: String?,
    var data: T? = null
) : Serializable
