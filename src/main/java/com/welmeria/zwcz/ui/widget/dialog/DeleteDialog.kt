/*
 * Confirmation dialog for deleting an item whose kind is named by title, which defaults to debt.
 * Both buttons share one listener that reports to the optional OnDialogClickListener and then
 * always dismisses, so with no listener a tap only closes the dialog. The Factory companion builds
 * the dialog and shows it on the activity's fragment manager.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.arch.fragment.base.BaseDialogFragment
import app.binding.DialogDeleteDebtBinding

class DeleteDialog(private val title: String = "债务",private var mDialogClickListener: OnDialogClickListener? = null) : BaseDialogFragment<DialogDeleteDebtBinding>() {

    interface OnDialogClickListener {
        fun onCancel(mDialog: DeleteDialog)
        fun onConfirm(mDialog: DeleteDialog)
    }

    override fun DialogDeleteDebtBinding.setupView() {

        // Picks the callback by view id, and any other id only dismisses. The lambda returns Unit
        // so that it fits where a View.OnClickListener is expected.
        val clickListener = { view: View ->
            when (view.id) {
                R.id.cancel -> mDialogClickListener?.onCancel(this@DeleteDialog)
                R.id.confirm -> mDialogClickListener?.onConfirm(this@DeleteDialog)
            }
            dismiss()
            Unit
        }

        cancel.setOnClickListener(clickListener)
        confirm.setOnClickListener(clickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContent.text = "是否确认删除该${title}！"
    }
    // 伴生对象实现静态方式
    companion object Factory {
        fun show(activity: AppCompatActivity,
                 mDialogClickListener: OnDialogClickListener?,
                 title:String="债务"
        ) {
            DeleteDialog(title,mDialogClickListener).show(activity.supportFragmentManager, "MDialog")
        }
    }
}
