package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import java.util.WeakHashMap

/** The receivers registered on one context, so only those are unregistered. */
class ReceiverManager private constructor(private val context: Context) {
    private val receivers = mutableSetOf<BroadcastReceiver>()

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        receivers.add(receiver)
    }

    fun unregisterReceiver(receiver: BroadcastReceiver) {
        if (receivers.remove(receiver)) context.unregisterReceiver(receiver)
    }

    companion object {
        private val instances = WeakHashMap<Context, ReceiverManager>()

        fun getInstance(context: Context): ReceiverManager =
            instances.getOrPut(context) { ReceiverManager(context) }
    }
}
