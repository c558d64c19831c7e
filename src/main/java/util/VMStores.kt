/*
 * Keeps named ViewModelStores in a process-wide map. StoreRegistry treats a null name, an absent
 * key and a null entry alike.
 */
package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore

/** A shared ViewModelStore and the owners bound to it. */
class VMStore {
    val store = ViewModelStore()
    val targets = mutableListOf<LifecycleOwner>()
}

/** Shared stores by name. */
object VMStores {
    val stores: MutableMap<String, VMStore?> = HashMap()
}

/**
 * The fallback list from targets is new on each call and belongs to no store, so owners added to
 * it are not recorded anywhere.
 */
object StoreRegistry {
    /** The owners bound to the named store; an empty list when there is no such store. */
    fun targets(key: String?): MutableList<LifecycleOwner> =
        key?.let { VMStores.stores[it] }?.targets ?: mutableListOf()

    fun store(key: String?): ViewModelStore? = key?.let { VMStores.stores[it] }?.store
}
