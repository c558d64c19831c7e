/*
 * Dialog base whose content view is the lazily built binding root, made focusable in onCreateView;
 * onViewCreated then hands that binding to the subclass's setupView. Each onStart resizes the
 * dialog window through adjustWindow.
 */
package com.welmeria.zwcz.base.arch.fragment.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.welmeria.zwcz.base.R
import util.getScreenWidth
import util.inflateBinding

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    val binding: VB by lazy(LazyThreadSafetyMode.NONE) {
        inflateBinding(this, layoutInflater)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onStart() {
        super.onStart()
        adjustWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setupView()
    }

    abstract fun VB.setupView()

    open fun adjustWindow() {
        // Does nothing when there is no dialog or window yet; subclasses can override this to size
        // the window differently.
        dialog?.window?.run {
            // Width is 80% of the screen width, truncated: a 1080 px screen gives 864 px, while
            // the height wraps the content.
            val width = (requireContext().getScreenWidth() * 0.8f).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(requireContext().getDrawable(R.drawable.bg_dialog))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.root.let { view ->
            //让view能聚焦
            view.isFocusableInTouchMode = true
            view.requestFocus()
            return view
        }
    }
}
