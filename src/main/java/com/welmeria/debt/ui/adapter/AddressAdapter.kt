/*
 * Renders addresses with name, phone, the joined address text and a default toggle drawn from
 * flag. Edit and default taps report immediately. Delete first shows a confirmation dialog
 * labelled 地址 and reports only when the user confirms.
 */
package com.welmeria.debt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welmeria.zwcz.ui.widget.dialog.DeleteDialog
import com.welmeria.zwcz.base.model.UserAddressData
import com.welmeria.zwcz.feature.R

/**
 * Default toggle, edit and confirmed delete all use this one callback, so callers tell them apart
 * by the View passed in.
 */
class AddressAdapter(
    val onItemClick: (View, UserAddressData, Int) -> Unit,
) : ListAdapter<UserAddressData, AddressViewHolder>(object : DiffUtil.ItemCallback<UserAddressData>() {
    /**
     * Items match only when fully equal, so an edited address is diffed as a removal plus an
     * insertion.
     */
    override fun areItemsTheSame(oldItem: UserAddressData, newItem: UserAddressData): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: UserAddressData, newItem: UserAddressData): Boolean = oldItem == newItem
}) {
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // The click lambdas capture data, so they report the item bound here. The position, by
        // contrast, is read at tap time.
        val data = getItem(position)
        holder.binding.name.text = data.name
        holder.binding.phone.text = data.mobile
        // The address parts are joined with no separator between them.
        holder.binding.address.text = data.province + data.city + data.area + data.detail_address
        // Only flag 1 marks the default address.
        holder.binding.defaultAddress.isSelected = data.flag == 1
        // The tap does not flip isSelected itself. The toggle changes only when a list with the
        // updated flag is submitted and the row is rebound.
        holder.binding.defaultAddress.setOnClickListener {
            onItemClick(it, data, holder.adapterPosition)
        }
        holder.binding.edit.setOnClickListener {
            onItemClick(it, data, holder.adapterPosition)
        }
        holder.binding.delete.setOnClickListener {
            // The context must be an AppCompatActivity or this cast throws, and delete waits for
            // confirmation.
            DeleteDialog.show((holder.binding.delete.context as AppCompatActivity), AddressDeleteListener(this, it, data, holder), "地址")
        }
    }

    // The row is inflated with the parent for its layout params but not attached, because
    // RecyclerView adds it itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_address, parent, false)
        return AddressViewHolder(itemView)
    }


    // Keeps the tapped delete view, so onConfirm passes the same view a direct tap would and the
    // callback can recognise a delete.
    private class AddressDeleteListener(
        private val adapter: AddressAdapter,
        private val view: View,
        private val data: UserAddressData,
        private val holder: AddressViewHolder
    ) : DeleteDialog.OnDialogClickListener {

        override fun onConfirm(mDialog: DeleteDialog) {
            // The position is read on confirm, so it reflects moves since binding and is -1 once
            // the row is removed.
            adapter.onItemClick(view, data, holder.adapterPosition)
        }

        /**
         * Cancel reports nothing, so the row stays.
         */
        override fun onCancel(mDialog: DeleteDialog) {
        }
    }
}
