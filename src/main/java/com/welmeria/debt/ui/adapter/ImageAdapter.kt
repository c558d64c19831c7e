/*
 * Lays out square image cells from a mutable ImageData list. An item whose path equals a marker
 * string shows an add button, and every other item shows its uri plus an upload status label. Cell
 * size comes from the RecyclerView width, read lazily the first time a holder is created. Taps on
 * the add button and on an image's delete icon both reach the same clickListener along with the
 * tapped view, so the caller tells them apart by that view.
 */
package com.welmeria.debt.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.base.model.ImageUploadStatus
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.base.R as BaseR
import app.binding.ItemAddImgBinding
import util.ScreenUtils

class ImageAdapter(
    val recyclerView: RecyclerView,
    var adapterList: MutableList<ImageData>,
    val isCanEdit: Boolean,
    private val clickListener: (View, ImageData) -> Unit
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    /**
     * Evaluated only once, so if the RecyclerView later changes width, cells keep the first size.
     */
    val itemWidth by lazy {
        recyclerView.width - ScreenUtils.dp2px(recyclerView.context, 14f)
    }

    private fun onImageClick(
        position: Int,
        view:View
    ) {
        clickListener(view, adapterList[position])
    }

    private fun onDeleteClick(
        position: Int,
        view: View
    ) {
        clickListener(view, adapterList[position])
    }


    override fun getItemCount() = adapterList.size

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int
    ) {
        // Reset first so that a recycled holder which showed a status does not keep it for an item
        // that is neither uploading nor failed.
        holder.binding.tvStatus.visibility = View.GONE
        val imgResult = adapterList[position]
        if (imgResult.path == "-1000068") {//加载添加按钮
            Glide.with(holder.binding.ivImg)
                .load(BaseR.drawable.ic_add_img)
                .dontTransform()
                .into(holder.binding.ivImg)
            holder.binding.ivDelete.visibility = View.GONE
            holder.binding.ivImg.setOnClickListener {
                onImageClick(position = position, view = it)
            }
        } else {//加载图片数据
            holder.binding.ivDelete.visibility = if (isCanEdit) View.VISIBLE else View.GONE
            // A holder that showed the add cell keeps its image tap handler unless it is cleared.
            holder.binding.ivImg.setOnClickListener(null)
            Glide.with(holder.binding.ivImg)
                .load(imgResult.uri)
                .centerCrop()
                .into(holder.binding.ivImg)
            // Statuses other than these two leave the label hidden by the reset above.
            if (imgResult.status == ImageUploadStatus.UPLOADING) {
                holder.binding.tvStatus.text = "上传中..."
                holder.binding.tvStatus.visibility = View.VISIBLE
            } else if (imgResult.status == ImageUploadStatus.UPLOAD_ERROR) {
                holder.binding.tvStatus.text = "上传失败"
                holder.binding.tvStatus.visibility = View.VISIBLE
            }
            holder.binding.ivDelete.setOnClickListener {
                onDeleteClick(position = position, view = it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_add_img, parent, false)
        return ImageViewHolder(itemView)
    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemAddImgBinding.bind(itemView)

        init {
            // Example: a 1080 px wide list at 3 px per dp gives itemWidth 1080 - 42 = 1038, then
            // (1038 - 18) / 3 = 340 px per side. A width of exactly zero leaves the inflated
            // layout params unchanged.
            if (itemWidth != 0) {
                binding.root.layoutParams.apply {
                    height =
                        ((itemWidth - ScreenUtils.dp2px(binding.root.context, 6f)) / 3f).toInt()
                    width = height
                }
            }
        }

    }

    companion object {
    }
}
