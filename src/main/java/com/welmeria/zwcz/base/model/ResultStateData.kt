/*
 * Sealed result state: STARTING, SUCCESS carrying any payload, or ERROR with a message string.
 */
package com.welmeria.zwcz.base.model

import java.io.Serializable

sealed class ResultStateData : Serializable {
    object STARTING : ResultStateData()
    data class SUCCESS<out T>(val data: T) : ResultStateData()
    data class ERROR(val exception: String) : ResultStateData()
}
