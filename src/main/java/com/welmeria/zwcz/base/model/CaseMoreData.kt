/*
 * Holds the optional case and partner strings and makes them Parcelable, writing case first and
 * partner second.
 */
package com.welmeria.zwcz.base.model

import android.os.Parcel
import android.os.Parcelable

data class CaseMoreData(
    val case: String?,
    val partner: String?
): Parcelable {
    /**
     * Mirrors writeToParcel's order; a null string written there reads back as null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(case)
        parcel.writeString(partner)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Static CREATOR required for unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CaseMoreData> {
        override fun createFromParcel(parcel: Parcel): CaseMoreData {
            return CaseMoreData(parcel)
        }

        override fun newArray(size: Int): Array<CaseMoreData?> {
            return arrayOfNulls(size)
        }
    }

}
