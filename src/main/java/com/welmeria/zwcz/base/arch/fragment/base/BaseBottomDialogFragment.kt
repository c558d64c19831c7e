/*
 * Bottom-sheet dialog base that builds its view from a lazily created binding: onCreateView makes
 * the binding root focusable, focuses it and returns it, and onViewCreated then runs the
 * subclass's setupView on that same binding. Key events that reach the root go to onBackKey.
 */
package com.welmeria.zwcz.base.arch.fragment.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import util.inflateBinding

abstract class BaseBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    val binding: VB by lazy(LazyThreadSafetyMode.NONE) {
        inflateBinding(this, layoutInflater)
    }

    abstract fun VB.setupView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setupView()
    }

    open fun onBackKey(keyEvent: KeyEvent?, keycode: Int): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.root.let { view ->
            //让view能聚焦
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // Android calls this for both key down and key up, and returning true from onBackKey
            // consumes the event.
            view.setOnKeyListener { v, keycode, keyEvent ->
                onBackKey(keyEvent, keycode)
            }
            return view
        }
    }
}
