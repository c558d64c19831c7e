/*
 * Tests of MainActivity's home tab against stub server content: the banner, the cooperation and
 * case lists, the loading layout, the hotline dialog and the quick entry buttons. home() builds
 * the activity and stores it in the lateinit field, so fragment() and started() work only after
 * home() has run. Started intents are read from the activity's shadow.
 */
package com.welmeria.zwcz

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentHomeBinding
import com.dallanex.base.utils.KvStore
import com.renlevo.ui.viewmodel.HomeViewModel
import com.welmeria.zwcz.ui.activity.AddCreditActivity
import com.welmeria.zwcz.ui.activity.AddEnterPriseActivity
import com.welmeria.zwcz.ui.activity.AddNetDebtActivity
import com.welmeria.zwcz.ui.activity.MainActivity
import com.welmeria.zwcz.ui.fragment.HomeFragment
import com.welmeria.zwcz.ui.widget.dialog.PhoneNumDialog
import network.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.AppHost

class HomeTest : AppTest() {
    /**
     * Set only by home(). Touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    private fun home(): FragmentHomeBinding {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return fragment().binding
    }

    /**
     * single fails if there is no HomeFragment or more than one.
     */
    private fun fragment() = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * nextStartedActivity consumes the intent, so each call returns the next started one, or null
     * when none is left.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun homeShowsServerContentAndCaseOpensItsPage() {
        val b = home()
        // A set adapter on the case list is taken as the sign that home data has arrived.
        waitUntil("home page") { b.rvSamples.adapter != null }
        assertEquals(2, b.viewBanner.realCount)
        assertEquals(4, b.rvCoops.adapter!!.itemCount)
        assertEquals(4, b.rvSamples.adapter!!.itemCount) // five served, four shown
        assertEquals(View.GONE, fragment().loadingLayout.visibility)
        // Measuring and laying out the list at 1080x4000 makes it create view holders. Without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        b.rvSamples.measure(0, 0)
        b.rvSamples.layout(0, 0, 1080, 4000)
        b.rvSamples.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Position 1 is the second case, so the expected link is the server base from the system
        // property followed directly by "doc/case-2".
        assertEquals(System.getProperty(RetrofitClient.SERVER_SETTING) + "doc/case-2", intent.dataString)
    }

    @Test
    fun homePageStateIsObservedOnlyWhileTheViewExists() {
        home()
        // resultState is read from the same ViewModel the fragment uses, because the provider is
        // keyed on that fragment.
        val state = ViewModelProvider(fragment())[HomeViewModel::class.java].resultState
        assertTrue(state.hasObservers())
        // Detaching destroys the fragment's view but not the fragment. Only an observer bound to
        // the view's lifecycle is removed by this.
        activity.supportFragmentManager.beginTransaction().detach(fragment()).commitNow()
        assertFalse(state.hasObservers())
    }

    @Test
    fun hotLineShowsFetchedNumberAndDials() {
        val b = home()
        b.viewPhone.performClick()
        val dialog: PhoneNumDialog = activity.dialog("PhoneNumDialog")
        // The number is checked only after AppHost.idle(), since the dialog fills it in from a
        // fetch.
        AppHost.idle()
        assertEquals("400-800-6688", dialog.binding.num.text.toString())
        // The fetched number is also stored under "contact_phone_key".
        assertEquals("400-800-6688", KvStore.getString("contact_phone_key", ""))
        dialog.binding.tvConfirm.performClick()
        val intent = started()
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:400-800-6688", intent.dataString)
    }

    @Test
    fun quickEntriesOpenTheForms() {
        val b = home()
        // Each quick entry must start its own form activity.
        for ((entry, form) in listOf(b.viewCredit to AddCreditActivity::class.java, b.viewDebt to AddNetDebtActivity::class.java,
                b.viewEnterPrise to AddEnterPriseActivity::class.java)) {
            entry.performClick()
            assertEquals(form.name, started().component!!.className)
        }
        b.viewOnlinePlan.performClick()
        AppHost.idle()
        // The online plan entry shows a dialog fragment tagged "DelegationDialog" instead of
        // starting an activity.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("DelegationDialog"))
    }
}
