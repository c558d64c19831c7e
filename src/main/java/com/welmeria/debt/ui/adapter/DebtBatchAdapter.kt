/*
 * Lists one batch's debts as numbered, read-only rows and reuses the added-debts layout. A tap
 * anywhere on a row reports that row's current item and position.
 */
package com.welmeria.debt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.feature.R

class DebtBatchAdapter(
    private val onItemClick: (View, DebtInfoData, Int) -> Unit
) : ListAdapter<DebtInfoData, DebtInfoViewHolder>(
    object : DiffUtil.ItemCallback<DebtInfoData>() {
        override fun areItemsTheSame(oldItem: DebtInfoData, newItem: DebtInfoData): Boolean =
            oldItem == newItem

        /**
         * Full equality means any changed field replaces the row instead of updating it.
         */
        override fun areContentsTheSame(oldItem: DebtInfoData, newItem: DebtInfoData): Boolean =
            oldItem == newItem
    }
) {
    override fun onBindViewHolder(holder: DebtInfoViewHolder, position: Int) {
        // This list always hides the delete icon.
        holder.binding.dustbin.visibility = View.GONE
        // Numbering starts at one, so position 0 shows 债务1.
        holder.binding.debtNo.text = "债务".plus("${position + 1}")
        // The title is built from platform_text, while AddedDebtsAdapter uses platform_id_text.
        holder.binding.tvTitle.text = "${getItem(position).platform_text}债务"
        // The amount is printed after the yuan sign without any number formatting.
        holder.binding.tvContent.text = "欠款金额：¥${getItem(position).amount}"
        // Item and position are both read at tap time, so the callback sees the row's current item
        // even after the list shifts.
        holder.binding.root.setOnClickListener {
            onItemClick(holder.binding.root, getItem(holder.adapterPosition), holder.adapterPosition)
        }
    }

    // Uses the same layout as AddedDebtsAdapter, but onBindViewHolder hides its dustbin.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtInfoViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_added_debts, parent, false)
        return DebtInfoViewHolder(itemView)
    }

}
