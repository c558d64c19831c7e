/*
 * Holds the code and message strings returned by a one-key login.
 */
package com.welmeria.zwcz.base.model

data class OneKeyLoginResultData(
    val code: String?,
    val msg: String?
)
