/*
 * Reads the channel name from the app's own manifest meta-data. It returns null when there is no
 * meta-data bundle or no CHANNEL string in it.
 */
package channel

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtils {
    /** The install channel: the application meta-data "CHANNEL" of the manifest. */
    fun getChannel(context: Context): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL")
    }
}
