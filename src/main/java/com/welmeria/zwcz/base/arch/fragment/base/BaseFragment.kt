/*
 * Fragment base that builds its view from a lazily created binding, runs the subclass's setupView
 * on it, and intercepts back presses while the view exists. The back callback is registered
 * against viewLifecycleOwner, so it is removed when the view is destroyed. onDestroyView also
 * unregisters any receivers that getReceivers returns.
 */
package com.welmeria.zwcz.base.arch.fragment.base

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import broadcast.ReceiverManager
import com.welmeria.zwcz.base.widget.LoadingLayout
import util.inflateBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Never assigned here, so receivers are unregistered only when a subclass overrides
     * getReceivers.
     */
    private var receivers: List<BroadcastReceiver>? = null

    open fun getReceivers(): List<BroadcastReceiver>? {
        return receivers
    }

    /**
     * Runs from onDestroyView; when no context is attached, no receiver is unregistered.
     */
    open fun unregisterReceivers() {
        getReceivers()?.let {
            it.forEach { receiver ->
                context?.let { ctx ->
                    ReceiverManager.getInstance(ctx).unregisterReceiver(receiver)
                }
            }
        }
    }

    val binding: VB by lazy(LazyThreadSafetyMode.NONE) {
        inflateBinding(this, layoutInflater)
    }

    open val loadingLayout: LoadingLayout by lazy {
        LoadingLayout(requireContext())
    }

    open val backPressedDispatcher: OnBackPressedDispatcher by lazy {
        requireActivity().onBackPressedDispatcher
    }


    open val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    open fun onBackPressed() {
        // Disabling first lets the repeated dispatch reach the next enabled callback or the
        // activity's default handling; if it stayed enabled, the dispatch would come straight back
        // here.
        backPressedCallback.isEnabled = false
        backPressedDispatcher.onBackPressed()
    }

    abstract fun VB.setupView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setupView()
        backPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterReceivers()
    }
}
