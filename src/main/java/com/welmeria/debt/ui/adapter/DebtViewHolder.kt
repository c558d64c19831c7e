/*
 * Binds a row view to ItemAddedDebtsBinding once, when the holder is created, for reuse on every
 * bind.
 */
package com.welmeria.debt.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAddedDebtsBinding

class DebtViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: ItemAddedDebtsBinding = ItemAddedDebtsBinding.bind(itemView)
}
