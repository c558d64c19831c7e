/*
 * Shows a single-choice list of Int, String or OrganizationData items and tracks which one is
 * selected. A click stores the tapped item and redraws every row, so binding marks only the rows
 * equal to it.
 */
package com.welmeria.debt.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.base.model.OrganizationData
import com.welmeria.zwcz.feature.R

class SelectableListAdapter<T : Any>(selectedItem: T) : ListAdapter<T, SelectableViewHolder>(
    object : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }
) {

    var selectedItem: T = selectedItem
        private set

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.root.setOnClickListener {
            selectedItem = item
            notifyDataSetChanged()
        }
        if (item is Int) {
            holder.binding.title.text = item.toString()
        } else if (item is String) {
            holder.binding.title.text = item
        } else if (item is OrganizationData) {
            holder.binding.title.text = item.organization_name
        }
        // With items 1, 2 and 3 and item 2 selected, only row 2 is marked. Tapping row 3 sets
        // selectedItem to 3, and the full refresh then marks only row 3.
        holder.binding.title.isSelected = selectedItem == item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {

        return SelectableViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_list, parent, false)
        )
    }

}
