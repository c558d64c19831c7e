/*
 * Feeds a list of BannerData to the banner library's adapter. Each page inflates a
 * BannerViewBinding and loads the item's image with Glide. Tapping the page opens the item's
 * target through Router.
 */
package com.welmeria.debt.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welmeria.zwcz.base.model.BannerData
import com.youth.banner.adapter.BannerAdapter
import app.binding.BannerViewBinding
import util.Router

class BannerImageAdapter(
    list: List<BannerData>
) : BannerAdapter<BannerData, RootBindingViewHolder>(list) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RootBindingViewHolder {
        val itemView: BannerViewBinding =
            BannerViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RootBindingViewHolder(itemView)
    }

    override fun onBindView(
        holder: RootBindingViewHolder,
        data: BannerData,
        position: Int,
        size: Int
    ) {
        Glide.with(holder.itemView.context)
            .load(data.img_path)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.bannerItemView)
        holder.itemView.setOnClickListener {
            // A page with a null or empty target URL still gets a listener but does nothing on
            // tap, so the non-null assertion below only ever sees a non-empty value.
            if (data.to_where_url.isNullOrEmpty().not()) {
                Router.navigate(holder.itemView.context, data.to_where_url!!)
            }
        }
    }
}
