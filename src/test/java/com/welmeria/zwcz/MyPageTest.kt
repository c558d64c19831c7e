/*
 * Robolectric tests of the my page inside MainActivity: the phone row, the rows that open screens
 * and documents, the hotline dialog, and logout and account removal. myPage() switches to the tab
 * and waits until MyFragment is resumed. next() waits for a started intent and then consumes it.
 * Account state is checked in KvStore under "login_account_data".
 */
package com.welmeria.zwcz

import android.content.Intent
import com.dallanex.base.utils.KvStore
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.ui.activity.AddressManagerActivity
import com.welmeria.zwcz.ui.activity.DebtRecordActivity
import com.welmeria.zwcz.ui.activity.LoginActivity
import com.welmeria.zwcz.ui.activity.MainActivity
import com.welmeria.zwcz.ui.fragment.MyFragment
import com.welmeria.zwcz.ui.widget.dialog.LogOffDialog
import com.welmeria.zwcz.ui.widget.dialog.PhoneNumDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MyPageTest : AppTest() {
    private fun myPage(): Pair<MainActivity, MyFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.includeBottom.llMy.performClick()
        // Waits for MyFragment to be resumed, not just created, so its views are bound and shown.
        waitUntil("my page") { activity.supportFragmentManager.fragments.any { it is MyFragment && it.isResumed } }
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
    }

    private fun MainActivity.next(): Intent {
        // peek waits without consuming; nextStartedActivity then takes the intent so the next call
        // sees the following one.
        waitUntil("next screen") { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun rowsShowPhoneAndOpenScreensPagesAndHotLine() {
        loginAs("13800001001")
        val (activity, page) = myPage()
        assertEquals("13800001001", page.binding.tvPhone.text.toString())
        page.binding.tvDebtRecord.performClick()
        assertEquals(DebtRecordActivity::class.java.name, activity.next().component!!.className)
        page.binding.tvAddressManager.performClick()
        assertEquals(AddressManagerActivity::class.java.name, activity.next().component!!.className)
        // Only the path is compared, so the document links may use any host.
        for ((row, doc) in listOf(page.binding.tvAboutUs to "about", page.binding.tvContract to "agreement", page.binding.tvPrivacy to "privacy")) {
            row.performClick()
            val intent = activity.next()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("/doc/$doc", intent.data!!.path)
        }
        page.binding.tvContactUs.performClick()
        val dialog: PhoneNumDialog = activity.dialog("PhoneNumDialog")
        assertEquals("400-800-6688", dialog.binding.num.text.toString())
    }

    @Test
    fun logOutAndRemoveAccountClearTheAccountAndRouteToLogin() {
        // Runs logout and then removal in one test with the same phone. Each round logs in again
        // and keeps the returned account for comparison.
        for (remove in listOf(false, true)) {
            val before = loginAs("13800001002")
            val (activity, page) = myPage()
            page.binding.logoff.performClick()
            val dialog: LogOffDialog = activity.dialog("LogOffDialog")
            (if (remove) dialog.binding.confirmRemoveAccount else dialog.binding.confirmLogoff).performClick()
            assertEquals(LoginActivity::class.java.name, activity.next().component!!.className)
            assertNull(KvStore.getParcelable("login_account_data", AccountData::class.java))
            // Removing the account drops it on the server: the next login makes a new one.
            val after = loginAs("13800001002")
            // After logout the same server account comes back, so the id is equal. After removal a
            // new account is made, so the id differs.
            if (remove) assertNotEquals(before.id, after.id) else assertEquals(before.id, after.id)
        }
    }

    @Test
    fun removeAccountFailureIsToastedAndKeepsTheAccount() {
        // Stores an account with the token "expired", which the server refuses. Removal therefore
        // fails and shows its toast.
        KvStore.putParcelable("login_account_data", AccountData("0", null, "13800001003", 1, "expired"))
        val (activity, page) = myPage()
        page.binding.logoff.performClick()
        activity.dialog<LogOffDialog>("LogOffDialog").binding.confirmRemoveAccount.performClick()
        waitUntil("error toast") { lastToast() == "请先登录" }
        // After the failure, the stored account and its token must still be in place.
        assertEquals("expired", KvStore.getParcelable("login_account_data", AccountData::class.java)!!.token)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
