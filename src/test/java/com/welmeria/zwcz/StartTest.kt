package com.welmeria.zwcz

import com.dallanex.base.utils.KvStore
import com.welmeria.zwcz.ui.activity.LoginActivity
import com.welmeria.zwcz.ui.activity.WelcomeActivity
import com.welmeria.zwcz.ui.widget.dialog.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun firstRunConfirmsPrivacyThenRoutesToLogin() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitUntil("privacy dialog") { activity.supportFragmentManager.findFragmentByTag("MDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("MDialog") as PrivacyDialog
        dialog.binding.confirm.performClick()
        waitUntil("next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(KvStore.getBoolean("accept_privacy", false))
        assertTrue(activity.isFinishing)
    }
}
