@file:JvmName("ListPicker")

package com.dallanex.base.utils

// Returns the entry at the 1-based position, or "" when there is none
fun pickByPosition(index: Int?): String {
    val choices = mutableListOf<String>()
    if(index == null || index==0){
        return ""
    }
    choices.add("")
    choices.add("")
    choices.add("")
    choices.add("")

    choices.add("")
    choices.add("")

    if(choices.size >= index){
        return choices.get(index-1)
    }
    return ""
}
