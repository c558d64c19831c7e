/*
 * Runs as an androidx.startup initializer with no dependencies: create passes the context to
 * initSdks, which turns off TheRouter debug mode and initializes AutoSize on the Application,
 * excluding the system font scale.
 */
package com.welmeria.zwcz.base.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.therouter.TheRouter
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class CommonInitializer :Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }
    override fun create(context: Context) {
        initSdks(context)
    }
    // Initializes the third-party sdks
    fun initSdks(context: Context) {
        TheRouter.isDebug = false
        AutoSize.checkAndInit(context.applicationContext as Application)
        AutoSizeConfig.getInstance()
            .setExcludeFontScale(true) // disable fontScale config
    }

}
