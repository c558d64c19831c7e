/*
 * Robolectric tests of the login screen: SMS code login, the privacy checkbox gate, a wrong code
 * rejected by the server, closing the screen, and one-key login. A successful login is judged by
 * three results checked together: MainActivity is started, the account is stored in KvStore under
 * "login_account_data", and the login activity finishes.
 */
package com.welmeria.zwcz

import app.binding.FragmentLoginBinding
import com.dallanex.base.utils.KvStore
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.ui.activity.LoginActivity
import com.welmeria.zwcz.ui.activity.MainActivity
import com.welmeria.zwcz.ui.fragment.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import util.routePage

class LoginTest : AppTest() {
    private lateinit var activity: LoginActivity

    private fun loginScreen(): FragmentLoginBinding {
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Binds the routed LoginFragment's existing view so the test can reach its fields.
        return FragmentLoginBinding.bind(activity.routePage(LoginFragment::class.java)!!.requireView())
    }

    private fun assertRoutedToMain(phone: String) {
        // Waits with peek so that the intent is still there for nextStartedActivity below.
        waitUntil("main") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(phone, KvStore.getParcelable("login_account_data", AccountData::class.java)!!.mobile)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun smsCodeLogsInAndOpensMain() {
        val phone = "13800000002"
        val b = loginScreen()
        b.etPhone.setText(phone)
        b.tvGetCode.performClick()
        waitUntil("code sent") { lastToast() == "验证码已发送" }
        // Right after the code is sent, the button shows the 60-second countdown and is disabled.
        assertEquals("60s后重新获取", b.tvGetCode.text.toString())
        assertFalse(b.tvGetCode.isEnabled)
        // The code the stub server recorded for this phone is the only one it accepts.
        b.etCode.setText(server.smsCode(phone))
        b.cbPrivacy.isChecked = true
        b.buttonLogin.performClick()
        assertRoutedToMain(phone)
    }

    @Test
    fun privacyGateAndWrongCodeKeepLoginOpenAndCloseGoesBack() {
        val b = loginScreen()
        b.etPhone.setText("13800000003")
        b.etCode.setText("000000")
        // The first click fails on the unchecked privacy box before any request is made. The
        // second click reaches the server and is refused.
        b.buttonLogin.performClick()
        assertEquals("请先阅读并同意用户协议和隐私政策", lastToast())
        b.cbPrivacy.isChecked = true
        b.buttonLogin.performClick()
        waitUntil("server error") { lastToast() == "验证码错误" }
        // A refused code must start nothing, store no account and leave the screen open.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(KvStore.getParcelable("login_account_data", AccountData::class.java))
        assertFalse(activity.isFinishing)
        activity.binding.ivClose.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneKeyLoginUsesDeviceNumberOrShowsFailure() {
        val b = loginScreen()
        b.oneKeyLogin.performClick()
        waitUntil("failure") { lastToast() == "no phone number for one-key login" }
        // With gatewayauth.number unset, one-key login fails with the toast above. Setting it
        // makes the login succeed with that number. It is cleared in finally so other tests see
        // the failing case.
        System.setProperty("gatewayauth.number", "13800000004")
        try {
            b.oneKeyLogin.performClick()
            assertRoutedToMain("13800000004")
        } finally {
            System.clearProperty("gatewayauth.number")
        }
    }
}
