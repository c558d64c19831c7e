/*
 * Wraps an optional list of image URL strings so it can travel in a Parcel and be rebuilt through
 * CREATOR.
 */
package com.welmeria.zwcz.base.model

import android.os.Parcel
import android.os.Parcelable

data class UploadImageData(
    val url: MutableList<String>? = null
) : Parcelable {
    /**
     * createStringArrayList returns null when writeStringList was given null, so a missing list
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadImageData> {
        override fun createFromParcel(parcel: Parcel): UploadImageData {
            return UploadImageData(parcel)
        }

        override fun newArray(size: Int): Array<UploadImageData?> {
            return arrayOfNulls(size)
        }
    }

}
