/*
 * Lists DebtRecordData entries, such as the pages getDebtBatchList and getPrivateDebtList return,
 * showing each record's platform text and creation time. A tap anywhere on a row reports the item
 * and position read at tap time.
 */
package com.welmeria.debt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.base.model.DebtRecordData
import com.welmeria.zwcz.feature.R

class DebtRecordListAdapter(
    private val onItemClick: (View, DebtRecordData, Int) -> Unit
) : ListAdapter<DebtRecordData, DebtRecordViewHolder>(object : DiffUtil.ItemCallback<DebtRecordData>() {

    /**
     * Records match only when fully equal, so a changed record replaces its row.
     */
    override fun areItemsTheSame(oldItem: DebtRecordData, newItem: DebtRecordData): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: DebtRecordData, newItem: DebtRecordData): Boolean =
        oldItem == newItem
}) {
    // The listener is replaced on each bind, so a recycled holder reports its newest item.
    override fun onBindViewHolder(holder: DebtRecordViewHolder, position: Int) {
        // The listener is set on the root, so the whole row is clickable.
        holder.binding.root.setOnClickListener {
            onItemClick(holder.binding.root, getItem(holder.adapterPosition), holder.adapterPosition)
        }
        // The text comes from toString, so the field's own string form is shown unchanged.
        holder.binding.platformText.text = getItem(position).platform_text.toString()
        holder.binding.createTime.text = getItem(position).create_time.toString()
    }

    // Inflates item_debt_record without attaching, because RecyclerView adds the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtRecordViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_debt_record, parent, false)
        return DebtRecordViewHolder(itemView)
    }
}
