/*
 * Shows CaseData rows in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the current one. Each row inflates item_sample, is filled through CaseViewHolder's
 * binding, and hands its tapped item to the caller's lambda.
 */
package com.welmeria.debt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.welmeria.zwcz.base.model.CaseData
import com.welmeria.zwcz.feature.R

class CaseAdapter(
    private val onClickListener: (CaseData) -> Unit
) : ListAdapter<CaseData, CaseViewHolder>(object : DiffUtil.ItemCallback<CaseData>() {

    /**
     * Rows match only when the old and new items are equal by ==, and areContentsTheSame is then
     * asked only for those pairs, comparing content alone.
     */
    override fun areItemsTheSame(oldItem: CaseData, newItem: CaseData) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: CaseData, newItem: CaseData) =
        oldItem.content == newItem.content
}) {

    private fun onCaseClick(
        data: CaseData,
        view: View
    ) {
        onClickListener(data)
    }

    override fun onBindViewHolder(holder: CaseViewHolder, position: Int) {
        val data = getItem(position)
        holder.binding.title.text = data.title
        holder.binding.content.text = data.content
        Glide.with(holder.itemView.context)
            .load(data.img_url)
            .into(holder.binding.cover)
        // The listener captures the item bound here, so a tap reports the data shown at bind time.
        holder.itemView.setOnClickListener { onCaseClick(data, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sample, parent, false)
        return CaseViewHolder(itemView)
    }

    override fun getItemCount() = currentList.size
}
