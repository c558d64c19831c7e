/*
 * Shows a consent dialog that can't be cancelled, with two tappable ranges in its text and two
 * buttons. setupView copies the content TextView's text into a SpannableString and marks two
 * character ranges as coloured, clickable links. Tapping a link collects a SettingsViewModel flow
 * on the IO dispatcher and passes the returned url to Router.openWeb. Cancel and confirm both go
 * through handleClick, which tells the optional DialogClickListener and then dismisses. The
 * companion's show builds the dialog with its listener and adds it to the activity's support
 * fragment manager.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.FragmentPrivacyBinding
import com.renlevo.ui.viewmodel.SettingsViewModel
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.arch.fragment.base.BaseDialogFragment
import com.welmeria.zwcz.base.model.ResultStateData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import util.Router
import util.ScreenUtils

/**
 * The listener is nullable and every call to it is null-safe, so the dialog still works and closes
 * without one.
 */
class PrivacyDialog(
    private var listener: DialogClickListener? = null
) :
    BaseDialogFragment<FragmentPrivacyBinding>() {

    interface DialogClickListener {
        fun onCancel(dialog: PrivacyDialog)
        fun onConfirm(dialog: PrivacyDialog)
    }

    private val viewModel: SettingsViewModel by viewModels()

    override fun adjustWindow() {
        dialog?.apply {
            // With cancelable off, back presses and outside touches don't close the dialog, so
            // handleClick's dismiss is the only way out.
            setCancelable(false)
            window?.let {
                // The width is 80% of the screen, truncated to an int: a 1080 px screen gives 864
                // px. The height wraps the content.
                it.setLayout(
                    (ScreenUtils.getScreenWidth(requireContext()) * 0.8f).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                it.setBackgroundDrawable(requireContext().getDrawable(R.drawable.bg_dialog_transparent))
            }
        }
    }

    override fun FragmentPrivacyBinding.setupView() {
        // The spans are laid over the text already in the layout, so the offsets used below only
        // line up with that exact string.
        val content = tvContent.text.toString()
        val string = SpannableString(content)

        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val activity = requireActivity()

                activity.lifecycleScope.launch {
                    // The collection restarts each time the activity re-enters CREATED and is
                    // cancelled when it drops below that state.
                    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.getUserAgreement()
                            .flowOn(Dispatchers.IO)
                            .onStart {
                                ResultStateData.STARTING
                            }
                            .catch {
                                ResultStateData.ERROR(
                                    it.message.toString()
                                ).apply { ScreenUtils.showToast(activity, exception) }
                            }
                            .collect {
                                // Each emitted value is wrapped in SUCCESS only to read back its
                                // data, whose url is then opened.
                                val data =
                                    ResultStateData.SUCCESS(it).data
                                Router.openWeb(activity, data.url)
                            }
                    }
                }
            }

            // super is not called, so the link gets neither an underline nor the default link
            // colour. The ForegroundColorSpan on the same range sets its colour instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 86, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val color = ContextCompat.getColor(requireActivity(), R.color.color_0E4793)
        string.setSpan(
            ForegroundColorSpan(color),
            86,
            92,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The second link works like the first, but it collects getPrivacy() instead of
        // getUserAgreement().
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val activity = requireActivity()

                activity.lifecycleScope.launch {
                    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.getPrivacy()
                            .flowOn(Dispatchers.IO)
                            .onStart {
                                ResultStateData.STARTING
                            }
                            .catch {
                                ResultStateData.ERROR(
                                    it.message.toString()
                                ).apply { ScreenUtils.showToast(activity, exception) }
                            }
                            .collect {
                                val data =
                                    ResultStateData.SUCCESS(it).data
                                Router.openWeb(activity, data.url)
                            }
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 93, 99, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_0E4793
                )
            ),
            93,
            99,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        tvContent.text = string
        // LinkMovementMethod routes touches on the TextView to the ClickableSpans. Without it,
        // taps on the links do nothing.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background that LinkMovementMethod paints behind a
        // pressed link.
        tvContent.highlightColor =
            ContextCompat.getColor(requireActivity(), android.R.color.transparent);


        cancel.setOnClickListener {
            handleClick(it)
        }

        confirm.setOnClickListener {
            handleClick(it)
        }
    }

    /**
     * Any click reaches dismiss, including a view id that matches neither button. For the two
     * buttons, the listener is notified before the dialog closes.
     */
    private fun handleClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                listener?.onCancel(this)
            }
            R.id.confirm -> {
                listener?.onConfirm(this)
            }
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ((binding.root.parent) as ViewGroup).clipChildren = false
    }

    companion object {
        fun show(activity: AppCompatActivity, listener: DialogClickListener?) {
            // Each call adds a new instance under the tag "MDialog".
            PrivacyDialog(listener).show(activity.supportFragmentManager, "MDialog")
        }
    }

}
