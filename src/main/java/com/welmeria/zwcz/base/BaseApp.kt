/*
 * Registers the application with DeviceUtils and initializes KvStore before the framework's own
 * onCreate runs.
 */
package com.welmeria.zwcz.base

import android.app.Application
import com.dallanex.base.utils.DeviceUtils
import com.dallanex.base.utils.KvStore

open class BaseApp:Application() {

    override fun onCreate() {
        DeviceUtils.setApplication(this)


        KvStore.initialize(this)

        super.onCreate()
    }
}
