/*
 * Holds one inflated address row and binds its child views once, when the holder is created.
 */
package com.welmeria.debt.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAddressBinding

class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemAddressBinding.bind(itemView)
}
