/*
 * Wraps one dialog list row and binds its views once, for SelectableListAdapter to fill.
 */
package com.welmeria.debt.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogListItemBinding

class SelectableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = DialogListItemBinding.bind(itemView)
}
