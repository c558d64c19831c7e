/*
 * Tracks activities in a stack shared through the lazily built instance; each activity must push
 * and pop itself, and finishAll finishes every tracked activity and then empties the stack.
 */
package com.dallanex.base.utils

import androidx.appcompat.app.AppCompatActivity
import java.util.Stack

class ActivityStack {
    private val activities = Stack<AppCompatActivity>()
    fun pushActivity(activity: AppCompatActivity) {
        activities.add(activity)
    }
    fun popActivity(activity: AppCompatActivity) {
        activities.remove(activity)
    }
    fun finishAll() {
        for (activity in activities) {
            activity.finish()
        }
        activities.clear()
    }

    companion object {
        val instance by lazy {
            ActivityStack()
        }
    }
}
