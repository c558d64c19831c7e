/*
 * Tracks an image by local path, optional Uri and upload state, parcelling the three in a fixed
 * order.
 */
package com.welmeria.zwcz.base.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 图片实体类
 * @property path 存本地文件路径
 * @property uri 存uri
 * @property status 存上传状态
 */
data class ImageData(
    var path: String, // 本地文件路径
    val uri: Uri? = null, // Uri文件路径
    var status: ImageUploadStatus = ImageUploadStatus.UPLOADING // 上传状态
) : Parcelable {
    /**
     * Path and status strings must be non-null or this throws; status is rebuilt with valueOf from
     * the name written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(ImageData::class.java.classLoader),
        ImageUploadStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeParcelable(uri, flags)
        // Stores the enum name, so entry order does not matter but renaming an entry breaks
        // valueOf.
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageData> {
        override fun createFromParcel(parcel: Parcel): ImageData {
            return ImageData(parcel)
        }

        override fun newArray(size: Int): Array<ImageData?> {
            return arrayOfNulls(size)
        }
    }

}
