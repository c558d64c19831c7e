/*
 * Binds a row view to SampleItemBinding once per holder, for CaseAdapter to fill on each bind.
 */
package com.welmeria.debt.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.SampleItemBinding

class CaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: SampleItemBinding = SampleItemBinding.bind(itemView)
}
