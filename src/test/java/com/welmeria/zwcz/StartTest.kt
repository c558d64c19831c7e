/*
 * Robolectric tests of WelcomeActivity's start flow. On first run a privacy dialog tagged
 * "MDialog" is shown. Confirming it saves "accept_privacy" and routes to login; cancelling it
 * finishes without saving. A saved account with privacy accepted routes straight to MainActivity.
 * The links in the dialog text open documents under the server base URL, and the dialog comes back
 * after the activity is recreated.
 */
package com.welmeria.zwcz

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import com.dallanex.base.utils.KvStore
import com.welmeria.zwcz.ui.activity.LoginActivity
import com.welmeria.zwcz.ui.activity.MainActivity
import com.welmeria.zwcz.ui.activity.WelcomeActivity
import com.welmeria.zwcz.ui.widget.dialog.PrivacyDialog
import network.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    private fun welcome() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    private fun privacyDialog(activity: WelcomeActivity): PrivacyDialog {
        return activity.dialog("MDialog")
    }

    @Test
    fun firstRunConfirmsPrivacyThenRoutesToLogin() {
        val activity = welcome()
        val dialog = privacyDialog(activity)
        dialog.binding.confirm.performClick()
        waitUntil("next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Confirming stores "accept_privacy" and finishes the welcome screen along with routing.
        assertTrue(KvStore.getBoolean("accept_privacy", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun savedAccountRoutesToMain() {
        loginAs()
        // With privacy already accepted and an account saved, no dialog is expected and
        // MainActivity opens directly.
        KvStore.putBoolean("accept_privacy", true)
        val activity = welcome()
        waitUntil("next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("MDialog"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun privacyLinksOpenDocumentsAndCancelFinishes() {
        val activity = welcome()
        val dialog = privacyDialog(activity)
        val text = dialog.binding.tvContent.text as Spanned
        // The link spans are found at fixed character offsets, 86 and 93, each searched over six
        // characters. Rewording the dialog text moves them, and single then fails on no span or on
        // two.
        for ((start, doc) in listOf(86 to "agreement", 93 to "privacy")) {
            // Calls onClick directly, with no touch event, passing the text view as the clicked
            // widget.
            text.getSpans(start, start + 6, ClickableSpan::class.java).single().onClick(dialog.binding.tvContent)
            waitUntil(doc) { shadowOf(activity).peekNextStartedActivity() != null }
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(System.getProperty(RetrofitClient.SERVER_SETTING) + "doc/$doc", intent.dataString)
        }
        dialog.binding.cancel.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(KvStore.getBoolean("accept_privacy", false))
        // Cancelling finishes the activity without starting anything, and "accept_privacy" stays
        // false.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun documentArrivingAfterConfirmStillOpens() {
        val activity = welcome()
        val dialog = privacyDialog(activity)
        (dialog.binding.tvContent.text as Spanned).getSpans(86, 92, ClickableSpan::class.java).single().onClick(dialog.binding.tvContent)
        dialog.binding.confirm.performClick()
        val agreement = System.getProperty(RetrofitClient.SERVER_SETTING) + "doc/agreement"
        // Drains every started intent until the agreement one appears, because the login screen is
        // started too and the two may come in either order.
        waitUntil("agreement page") { generateSequence { shadowOf(activity).nextStartedActivity }.any { it.dataString == agreement } }
    }

    @Test
    fun privacyDialogComesBackAfterRecreation() {
        // The controller is kept so the same activity can be recreated.
        val controller = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        privacyDialog(controller.get())
        controller.recreate()
        val activity = controller.get()
        val dialogs = { activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>() }
        // After recreation both the restored dialog and the one shown again by the new activity
        // exist. The test confirms the last one.
        waitUntil("restored and new dialog") { dialogs().size == 2 }
        dialogs().last().binding.confirm.performClick()
        waitUntil("next screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
