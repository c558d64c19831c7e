/*
 * Contract a base activity implements to set its content, run a screen's binding setup and handle
 * going back. initView forwards to the VB-receiver initBinding, so a screen writes its setup with
 * the binding's views in scope. The status bar, event bus and loading flags all default to false.
 */
package binding

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * What a view-binding activity provides: ViewBindingActivity sets the content up and goes back;
 * each screen fills its binding in initBinding.
 */
interface ActivityHost<VB : ViewBinding> {
    fun initContentView()

    fun goBack()

    fun VB.initBinding()

    /** Runs the screen's initBinding on the inflated binding. */
    fun initView(binding: VB) {
        binding.initBinding()
    }

    fun isStatusBarEnabled(): Boolean = false

    fun isEventBusEnabled(): Boolean = false

    fun isLoadingEnabled(): Boolean = false

    // The app has no event bus or other lifecycle-bound registrations, so these do nothing
    // unless a screen overrides them.
    fun bindLifecycle(owner: LifecycleOwner) {}

    fun bindCallbacks(owner: LifecycleOwner) {}

    fun unbindLifecycle(owner: LifecycleOwner) {}
}
