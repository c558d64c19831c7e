/*
 * Holds a case's title, content, image URL and detail URL, and implements Parcelable by writing
 * those four nullable strings in declaration order.
 */
package com.welmeria.zwcz.base.model

import android.os.Parcel
import android.os.Parcelable

data class CaseData(
    val content: String?,
    val detail_url: String?,
    val img_url: String?,
    val title: String?
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes; changing one order alone would swap fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(detail_url)
        parcel.writeString(img_url)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CaseData> {
        override fun createFromParcel(parcel: Parcel): CaseData {
            return CaseData(parcel)
        }

        override fun newArray(size: Int): Array<CaseData?> {
            return arrayOfNulls(size)
        }
    }

}
