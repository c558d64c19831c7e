/*
 * Provides short toasts and pixel helpers as Context extensions, with ScreenUtils forwarding to
 * them for callers that pass a Context.
 */
package util

import android.content.Context
import android.widget.Toast

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5,
 * so 28.
 */
fun Context.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

object ScreenUtils {
    fun showToast(context: Context, text: String) = context.showToast(text)

    fun showError(context: Context, text: String) = context.showToast(text)

    fun dp2px(context: Context, dp: Float): Int = context.dp2px(dp)

    fun getScreenWidth(context: Context): Int = context.getScreenWidth()
}
