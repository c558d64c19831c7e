/*
 * Holds a banner view binding and uses its root view as the item view.
 */
package com.welmeria.debt.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerViewBinding

class RootBindingViewHolder(val binding: BannerViewBinding) : RecyclerView.ViewHolder(binding.root)
