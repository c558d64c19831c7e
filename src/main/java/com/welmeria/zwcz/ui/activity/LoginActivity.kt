/*
 * Login screen that stores the account after a successful login and then opens the main page.
 */
package com.welmeria.zwcz.ui.activity

import android.view.View
import app.binding.ActivityLoginBinding
import com.welmeria.zwcz.base.arch.activity.base.ViewBindingActivity
import com.welmeria.zwcz.base.model.AccountData
import com.dallanex.base.utils.KvStore
import util.Router

class LoginActivity : ViewBindingActivity<ActivityLoginBinding>() {
    override fun ActivityLoginBinding.initBinding() {
        ivClose.setOnClickListener { onCloseClick(it) }
    }

    override fun isStatusBarEnabled(): Boolean = true
    override fun isEventBusEnabled(): Boolean {
        return false
    }

    fun onLoginSuccess(data: AccountData) {
        // 保存登录凭证
        KvStore.putParcelable("login_account_data", data)
        Router.navigate(this, "router_main")
        // Finishing removes the login screen, so going back from main does not return to it.
        finish()
    }

    private fun onCloseClick(view: View) {
        // The close button acts like the back key and runs the dispatcher's registered callbacks.
        onBackPressedDispatcher.onBackPressed()
    }
}
