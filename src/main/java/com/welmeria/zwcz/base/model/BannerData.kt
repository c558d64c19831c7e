/*
 * Parcelable banner entry: the image path, title and target URL may each be null, and id defaults
 * to 0.
 */
package com.welmeria.zwcz.base.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerData(
    /**
     * id（id）
     */
    val id: Int=0,
    /**
     * 图片地址
     */
    val img_path: String?,
    /**
     * 图片标题
     */
    val img_title: String?,
    /**
     * 跳转地址
     */
    val to_where_url: String?
) : Parcelable
