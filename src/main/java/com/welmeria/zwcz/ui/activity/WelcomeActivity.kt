/*
 * Startup screen that logs the install channel, asks for privacy consent once, and then routes to
 * login or main depending on whether saved account data exists. Consent is stored under
 * accept_privacy. The startup initializer runs only after consent, inside navigateNext.
 */
package com.welmeria.zwcz.ui.activity

import android.util.Log
import androidx.startup.AppInitializer
import app.binding.WelcomeActivityBinding
import channel.ChannelUtils
import com.welmeria.zwcz.base.arch.activity.base.ViewBindingActivity
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.startup.CommonInitializer
import com.dallanex.base.utils.DeviceUtils
import com.dallanex.base.utils.KvStore
import com.welmeria.zwcz.ui.widget.dialog.PrivacyDialog
import util.Router

class WelcomeActivity : ViewBindingActivity<WelcomeActivityBinding>() {
    override fun isLoadingEnabled(): Boolean = true


    override fun WelcomeActivityBinding.initBinding() {

        // Any failure here is printed and startup carries on. This includes a null application,
        // which makes the !! below throw.
        try {
            val ctx = DeviceUtils.getApplication()!!;
            val channel = ChannelUtils.getChannel(ctx.applicationContext)
            Log.d(applicationContext.packageName, "channel:${channel}");
        } catch (e: Exception) {
            e.printStackTrace();
        }

        if (!KvStore.getBoolean("accept_privacy", false)) {
            PrivacyDialog.show(this@WelcomeActivity, object : PrivacyDialog.DialogClickListener {
                override fun onCancel(mDialog: PrivacyDialog) {
                    // Declining closes the screen without saving consent, so the dialog appears
                    // again on the next launch.
                    finish()
                }

                override fun onConfirm(mDialog: PrivacyDialog) {
                    // The flag is saved before navigating so that later launches skip the dialog.
                    KvStore.putBoolean("accept_privacy", true)
                    navigateNext()

                }

            })
        } else {
            navigateNext()
        }

    }

    public override fun isEventBusEnabled(): Boolean = false

    fun navigateNext() {
        // 初始化Startup
        AppInitializer.getInstance(this).initializeComponent(CommonInitializer::class.java)

        var loginData = KvStore.getParcelable(
            "login_account_data",
            AccountData::class.java
        )

        // With no saved account the user goes to login, and otherwise straight to main. Either way
        // this screen then finishes.
        if (loginData == null) {
            Router.navigate(this, "router_login")
        } else {
            Router.navigate(this, "router_main")
        }


        finish()
    }
}
