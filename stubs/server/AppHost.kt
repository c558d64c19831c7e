// Stands in for the Android host (Robolectric plays the device): starts the backend stub on this
// machine, points the app at it, and does what a device has and Robolectric does not (an
// ANDROID_ID; the manifest's content providers created at process start, so TheRouter's provider
// loads the route map). `mvn -B -q test -Dtest=AppHost` launches the launcher activity and prints the screen.
package server

import android.app.Application
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.therouter.router.matchRouteMap
import com.welmeria.zwcz.ui.activity.WelcomeActivity
import network.RetrofitClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun launch() {
        start()
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        idle()
        println("screen: ${activity.javaClass.simpleName}")
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            println("dialog: ${it.javaClass.simpleName}")
            it.dialog?.window?.decorView?.let(::printTexts)
        }
        printTexts(activity.window.decorView)
    }

    companion object {
        /** The stub backend, started once per JVM; the app reaches it through zwcz.server. */
        val server: StubServer by lazy { StubServer().also { System.setProperty(RetrofitClient.SERVER_SETTING, it.start()) } }

        /** Brings the app up as a device would and waits until the route map is loaded. */
        fun start(): Application {
            server
            val app = RuntimeEnvironment.getApplication()
            // A device always has an ANDROID_ID (the vivo upload reports it); Robolectric sets none.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a0c7e21d4b3f968")
            val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            info.providers?.forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
            repeat(100) {
                if (matchRouteMap("router_main") != null) return app
                idle(); Thread.sleep(20)
            }
            error("TheRouter loaded no route map")
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        fun printTexts(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
            if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
