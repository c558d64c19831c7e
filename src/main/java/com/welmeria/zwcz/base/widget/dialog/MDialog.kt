/*
 * Shows a dialog fragment with a title, scrollable content, and cancel and confirm buttons. Either
 * button passes the clicked view to clickListener and then dismisses the dialog. The view is
 * inflated in onCreateView and filled in onViewCreated, and the window is sized in onStart, once
 * the dialog window exists.
 */
package com.welmeria.zwcz.base.widget.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.welmeria.zwcz.base.R
import databinding.ViewDialogBinding
import util.ScreenUtils

class MDialog : DialogFragment() {
    /**
     * Set before the view is created; unset, the layout's own texts show and the buttons only
     * close the dialog.
     */
    var clickListener: (View) -> Unit = {}
    var title: String = ""
    var content: String = ""

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Width is 80% of the screen width, so a 1080px screen gives 864px, and the height
            // follows the content.
            setLayout((ScreenUtils.getScreenWidth(requireContext()) * 0.8f).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(
                    ContextCompat.getDrawable(requireContext(),
                            R.drawable.bg_dialog))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ViewDialogBinding.bind(view)
        // Lets content taller than the text view scroll inside it.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        if (title.isNotEmpty()) binding.tvTitle.text = title
        if (content.isNotEmpty()) binding.tvContent.text = content
        binding.cancel.setOnClickListener(::onButtonClick)
        binding.confirm.setOnClickListener(::onButtonClick)
    }

    fun onButtonClick(v: View) {
        clickListener.invoke(v)
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // showing and can tell cancel from confirm by the view it gets.
        dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.view_dialog,
                container, false)
    }

    companion object
}
