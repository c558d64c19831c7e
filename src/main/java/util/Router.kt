/*
 * Every public Router entry funnels into route, which picks a web view or TheRouter, with an
 * optional bundle and request code. The top-level functions forward to Router, and routePage looks
 * up the destination fragment that a NavHostFragment currently shows.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.therouter.TheRouter

/**
 * Route names ("router_main", ...) go through TheRouter, which hands the bundle over under
 * "therouter_bundle". http(s) addresses from the server (documents, banners, partners, cases)
 * open as web pages.
 */
object Router {
    fun navigate(context: Context, path: String) = route(context, path, null, null)

    fun navigate(activity: Activity, path: String, bundle: Bundle?) = route(activity, path, bundle, null)

    fun navigate(activity: Activity, path: String, bundle: Bundle?, requestCode: Int) =
        route(activity, path, bundle, requestCode)

    fun open(activity: Activity, path: String) = route(activity, path, null, null)

    fun openWeb(activity: Activity, url: String) = openWebPage(activity, url)

    // A null requestCode is a plain start; any other value starts for a result.
    private fun route(context: Context, path: String, bundle: Bundle?, requestCode: Int?) {
        // The prefix test is case-sensitive. Anything else, including other schemes, is taken as a
        // route name.
        if (path.startsWith("http://") || path.startsWith("https://")) return openWebPage(context, path)
        val navigator = TheRouter.build(path).with(bundle)
        if (requestCode == null) navigator.navigation(context) else navigator.navigation(context, requestCode)
    }

    private fun openWebPage(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

fun navigate(activity: Activity, path: String) = Router.navigate(activity, path)

/**
 * The default -1 is still a non-null Int, so this extension always takes the for-result branch of
 * route.
 */
fun Activity.navigate(path: String, bundle: Bundle?, requestCode: Int = -1) =
    Router.navigate(this, path, bundle, requestCode)

fun Activity.openUrl(url: String) = Router.openWeb(this, url)

/** The fragment of [clazz] that the activity's NavHostFragment shows, or null. */
fun <T : Fragment> FragmentActivity.routePage(clazz: Class<T>): T? {
    // Only the first NavHostFragment in the activity's manager is searched. Its child manager's
    // primary navigation fragment is the current destination, and a null or mismatched fragment
    // yields null.
    val host = supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } ?: return null
    val shown = host.childFragmentManager.primaryNavigationFragment
    return if (clazz.isInstance(shown)) clazz.cast(shown) else null
}
