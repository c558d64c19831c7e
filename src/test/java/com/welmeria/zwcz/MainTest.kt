/*
 * Tests of MainActivity's shell: the bottom navigator switching between the home and my pages, the
 * ad reports sent after login, and the centre icon's delegation dialog opening each form. The
 * dialog is found by its tag "DelegationDialog", and AppHost.idle() runs before it is read and
 * after an option is chosen.
 */
package com.welmeria.zwcz

import app.binding.DialogDelegationBinding
import com.welmeria.zwcz.ui.activity.AddCreditActivity
import com.welmeria.zwcz.ui.activity.AddEnterPriseActivity
import com.welmeria.zwcz.ui.activity.AddNetDebtActivity
import com.welmeria.zwcz.ui.activity.AddPrivateActivity
import com.welmeria.zwcz.ui.activity.MainActivity
import com.welmeria.zwcz.ui.fragment.HomeFragment
import com.welmeria.zwcz.ui.fragment.MyFragment
import com.welmeria.zwcz.ui.widget.dialog.DelegationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.AppHost

class MainTest : AppTest() {
    @Test
    fun bottomNavigatorSwitchesPagesAndAdsAreReported() {
        loginAs()
        // Only uploads made after this point are checked, so reports from earlier steps in the
        // test cannot satisfy the wait.
        val uploadsBefore = server.adUploads.size
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = activity.binding
        // The single resumed fragment is taken to be the page on screen. single throws if none or
        // several are resumed.
        fun shown() = activity.supportFragmentManager.fragments.single { it.isResumed }
        assertTrue(shown() is HomeFragment)
        b.includeBottom.llMy.performClick()
        waitUntil("my page") { shown() is MyFragment }
        assertTrue(b.includeBottom.llMy.isSelected)
        assertFalse(b.includeBottom.llHome.isSelected)
        b.includeBottom.llHome.performClick()
        waitUntil("home page") { shown() is HomeFragment }
        assertEquals(0, b.vp2.currentItem)
        assertTrue(b.includeBottom.llHome.isSelected)
        // Both reports must arrive: one to /global/log naming APP_REGISTER, and one under
        // /openapi/v1/ naming REGISTER.
        waitUntil("ad uploads") {
            val uploads = server.adUploads.drop(uploadsBefore)
            uploads.any { "/global/log" in it && "APP_REGISTER" in it } && uploads.any { "/openapi/v1/" in it && "REGISTER" in it }
        }
    }

    @Test
    fun centreIconOptionsOpenTheForms() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Property references into the dialog binding, each paired with the form activity its view
        // should start.
        val options = listOf(DialogDelegationBinding::tvCredit to AddCreditActivity::class.java, DialogDelegationBinding::tvDebt to
            AddNetDebtActivity::class.java, DialogDelegationBinding::tvEnterprise to AddEnterPriseActivity::class.java, DialogDelegationBinding::tvPerson to AddPrivateActivity::class.java)
        for ((option, form) in options) {
            // The dialog is reopened on every round because choosing an option dismisses it, as
            // checked below.
            activity.binding.includeBottom.centerIcon.performClick()
            AppHost.idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("DelegationDialog") as DelegationDialog
            // option.get reads the view out of the live dialog's binding.
            option.get(dialog.binding).performClick()
            AppHost.idle()
            assertEquals(form.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertNull(activity.supportFragmentManager.findFragmentByTag("DelegationDialog"))
        }
    }
}
