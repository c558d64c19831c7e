package com.welmeria.zwcz

import android.app.Application
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.bumptech.glide.Glide
import com.dallanex.base.utils.KvStore
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.ui.repository.AccountRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AppHost
import java.time.Duration

/** Every test starts the app as the device would, against the backend stub on this machine. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var app: Application
    val server get() = AppHost.server

    @Before
    fun startApp() {
        app = AppHost.start()
    }

    @After
    fun stopGlide() = Glide.tearDown()

    /** Runs the main looper until [done] holds; network calls finish on IO threads meanwhile. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        repeat(300) {
            AppHost.idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Lets the refresh layout's animations run until it is idle again and [done] holds. */
    fun settle(layout: RefreshLayout, done: () -> Boolean) = waitUntil("list settled") {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        layout.state == RefreshState.None && done()
    }

    /** The dialog shown under [tag], once it is added. */
    @Suppress("UNCHECKED_CAST")
    fun <T : DialogFragment> FragmentActivity.dialog(tag: String): T {
        waitUntil(tag) { supportFragmentManager.findFragmentByTag(tag)?.isAdded == true }
        return supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** The item view at [position], once the list has laid it out. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Logs in through the app's own repository with the SMS code the stub sent, and saves the account as LoginActivity does. */
    fun loginAs(phone: String = "13800000001"): AccountData = runBlocking {
        val repository = AccountRepository()
        repository.requestVerifyCode(phone)
        repository.loginByCode(phone, server.smsCode(phone)!!)
    }.also { KvStore.putParcelable("login_account_data", it) }
}
