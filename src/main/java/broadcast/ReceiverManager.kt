package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import java.util.WeakHashMap

/** Receivers of one context; BaseFragment unregisters its receivers through it. */
class ReceiverManager private constructor(private val context: Context) {

    fun unregisterReceiver(receiver: BroadcastReceiver) {
        context.unregisterReceiver(receiver)
    }

    companion object {
        private val instances = WeakHashMap<Context, ReceiverManager>()

        fun getInstance(context: Context): ReceiverManager =
            instances.getOrPut(context) { ReceiverManager(context) }
    }
}
