/*
 * Bottom sheet that lists items for single selection and returns the confirmed item. A Builder
 * collects the items, the preselected index, a title and the callback, then show builds the dialog
 * around the builder and displays it. The dialog reads the builder's values when setupView runs.
 * Confirm dismisses first and then passes the adapter's selectedItem to onItemClick, while cancel
 * only dismisses.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welmeria.zwcz.base.arch.fragment.base.BaseBottomDialogFragment
import com.welmeria.debt.ui.adapter.SelectableListAdapter
import app.binding.ListSelectDialogBinding

class ListSelectDialog<T : Any>(
    private val builder: Builder<T>
) : BaseBottomDialogFragment<ListSelectDialogBinding>() {

    // Builder 模式构建类
    class Builder<T : Any>(private val activity: FragmentActivity) {
        var items: List<T> = emptyList()
            private set
        var selectedPosition: Int = 0
            private set
        var title: String = ""
            private set
        var onItemClick: (T) -> Unit = {}
            private set
        fun setItems(list: List<T>) = apply { items = list }
        /**
         * Negative positions are ignored, so the previous value stays, which is 0 by default.
         */
        fun setSelectedPosition(position: Int) = apply {
            if (position >= 0) selectedPosition = position
        }
        fun setTitle(title: String) = apply { this.title = title }
        fun setOnItemClick(onClick: (T) -> Unit) = apply { onItemClick = onClick }
        private fun build() = ListSelectDialog(this)
        fun show(): ListSelectDialog<T> {
            val dialog = build()
            dialog.show(activity.supportFragmentManager, "ListSelectDialog")
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Opens fully expanded rather than peeking, but the user can still swipe it away.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isHideable = true
        return dialog
    }

    override fun ListSelectDialogBinding.setupView() {
        // items must hold an element at selectedPosition, or this indexing throws. For example, an
        // empty list with the default position 0 fails here.
        val adapter = SelectableListAdapter(builder.items[builder.selectedPosition])
        adapter.submitList(builder.items)
        rvList.adapter = adapter
        title.text=builder.title
        confirm.setOnClickListener {
            dismiss()
            builder.onItemClick.invoke(adapter.selectedItem )
        }
        cancel.setOnClickListener {
            dismiss()
        }
    }
}
