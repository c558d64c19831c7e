/*
 * Wraps one debt record row and binds its child views once, when the holder is created.
 */
package com.welmeria.debt.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DebtRecordItemBinding

class DebtRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = DebtRecordItemBinding.bind(itemView)
}
