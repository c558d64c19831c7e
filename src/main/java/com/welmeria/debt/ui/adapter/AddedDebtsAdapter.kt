/*
 * Shows DebtInfoData entries as numbered rows and reports row actions through clickItem. A
 * see-detail tap reports at once. A dustbin tap first opens a delete dialog, and only its confirm
 * reports. The callback tells the two apart by the View it receives: seeDetail or dustbin.
 */
package com.welmeria.debt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.widget.dialog.DeleteDialog

/**
 * The position handed to clickItem is read at click or confirm time, so it is
 * RecyclerView.NO_POSITION (-1) if the row was removed first.
 */
class AddedDebtsAdapter(
    val clickItem: (View, DebtInfoData, position: Int) -> Unit
) : ListAdapter<DebtInfoData, DebtViewHolder>(object : DiffUtil.ItemCallback<DebtInfoData>() {

    /**
     * Both checks use equals, so any field change counts as a different item rather than an
     * in-place update.
     */
    override fun areItemsTheSame(oldItem: DebtInfoData, newItem: DebtInfoData) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: DebtInfoData, newItem: DebtInfoData) =
        oldItem == newItem
}) {

    private fun onSeeDetailClick(
        holder: DebtViewHolder,
        item: DebtInfoData,
        view: View
    ) {
        // The seeDetail view is always passed. adapterPosition is read at click time, so it
        // reflects moves made after binding.
        clickItem(holder.binding.seeDetail, item, holder.adapterPosition)
    }

    private fun onDustbinClick(
        holder: DebtViewHolder,
        item: DebtInfoData,
        view: View
    ) {
        // Deletion waits for confirmation in a dialog. The row's context must be an
        // AppCompatActivity, or the cast throws.
        DeleteDialog.show(
            activity = holder.binding.tvContent.context as AppCompatActivity,
            mDialogClickListener = DeleteConfirmListener(this, holder, item)
        )
    }

    override fun onBindViewHolder(holder: DebtViewHolder, position: Int) {
        val item = getItem(position)
        // The label is 1-based, so position 0 shows 债务1.
        holder.binding.debtNo.text = "债务${position + 1}"
        // The title uses platform_id_text, while DebtBatchAdapter fills the same layout from
        // platform_text.
        holder.binding.tvTitle.text = "${item.platform_id_text}债务"
        // amount is appended as-is after the label, with no number formatting.
        holder.binding.tvContent.text = "欠款金额：¥" + item.amount
        // Listeners are replaced on every bind, so a recycled holder reports the item it was bound
        // to last.
        holder.binding.seeDetail.setOnClickListener { onSeeDetailClick(holder,item,it) }
        holder.binding.dustbin.setOnClickListener { onDustbinClick(holder,item,it) }
    }

    // DebtBatchAdapter inflates the same item_added_debts layout. Only this adapter leaves the
    // dustbin visible and wired.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_added_debts, parent, false)
        return DebtViewHolder(itemView)
    }

    // Captures adapter, holder and item when the dustbin is tapped. The dialog keeps this listener
    // until a button is pressed.
    private class DeleteConfirmListener(
        private val adapter: AddedDebtsAdapter,
        private val holder: DebtViewHolder,
        private val data: DebtInfoData
    ) : DeleteDialog.OnDialogClickListener {
        /**
         * On confirm, clickItem receives the dustbin view, the item and the holder's position at
         * that moment. Cancel does nothing.
         */
        override fun onConfirm(mDialog: DeleteDialog) {
            adapter.clickItem(
                holder.binding.dustbin,
                data,
                holder.adapterPosition
            )
        }

        override fun onCancel(mDialog: DeleteDialog) {}

    }

}
