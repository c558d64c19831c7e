/*
 * Wraps a context so that receivers registered on it can be unregistered later. getInstance
 * returns a new wrapper on every call, and that wrapper holds no state besides the context.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context

/** Receivers of one context; BaseFragment unregisters its receivers through it. */
class ReceiverManager private constructor(private val context: Context) {

    fun unregisterReceiver(receiver: BroadcastReceiver) {
        context.unregisterReceiver(receiver)
    }

    companion object {
        fun getInstance(context: Context): ReceiverManager = ReceiverManager(context)
    }
}
