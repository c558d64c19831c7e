/*
 * Wraps one added-debt row view and binds its child views once, so each rebind reuses them.
 */
package com.welmeria.debt.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAddedDebtsBinding

class DebtInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: ItemAddedDebtsBinding = ItemAddedDebtsBinding.bind(itemView)
}
