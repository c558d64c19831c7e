/*
 * Lifecycle observer that acts only on ON_DESTROY: it detaches itself from owner and drops owner
 * from StoreRegistry.targets(null). Once that list is empty, it clears StoreRegistry.store(null)
 * and removes the first VMStores.stores entry whose value is null.
 */
package com.welmeria.zwcz.base.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import util.StoreRegistry
import util.VMStores

class VMStoreObserver : LifecycleEventObserver {

    /**
     * Must be set before the first ON_DESTROY, or reading it throws; owner, not source, is what
     * gets removed.
     */
    lateinit var owner: LifecycleOwner
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                //移除观察
                owner.lifecycle.removeObserver(this)
                //从绑定列表中移除owner
                StoreRegistry.targets(null).remove(owner)
                //如果绑定列表为空了，则从VMStores.stores里面移除
                if (StoreRegistry.targets(null).isEmpty()) {
                    val needRemoveStore = VMStores.stores.entries.find { it.value == null }
                    needRemoveStore?.let {
                        //移除所有的Store里面的ViewModel
                        StoreRegistry.store(null)?.clear()
                        VMStores.stores.remove(it.key)
                    }
                }
            }
            else -> {
            }
        }
    }
}
