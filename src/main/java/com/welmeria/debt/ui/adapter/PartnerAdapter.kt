/*
 * Fills item_coop rows from plain strings, one name per row. Items compare by string equality, so
 * a renamed partner is diffed as a removal plus an insertion.
 */
package com.welmeria.debt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.feature.R

/**
 * The home page's partners, one name per row.
 */
class PartnerAdapter : ListAdapter<String, SimpleViewHolder>(object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        // No click listener is set, so these rows only display text.
        holder.binding.tvCoop.text = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_coop, parent, false)
        return SimpleViewHolder(itemView)
    }
}
