/*
 * Describes one debt record and implements Parcelable; strings are written directly, while each
 * nullable Int becomes a presence flag plus value.
 */
package com.welmeria.zwcz.base.model

import android.os.Parcel
import android.os.Parcelable

data class DebtRecordData(
    val create_time: String?,
    val id: Int?,
    val platform: String?,
    val platform_text: String?,
    val type: Int?
): Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(create_time)
        // Example: id = 7 writes 1 then 7; id = null writes just 0, so the reader skips its second
        // readInt.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(platform)
        parcel.writeString(platform_text)
        // Type uses the same layout and comes last, so reading must also finish with it.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    /**
     * Returns 0 since only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DebtRecordData> {
        override fun createFromParcel(parcel: Parcel): DebtRecordData {
            return DebtRecordData(parcel)
        }

        override fun newArray(size: Int): Array<DebtRecordData?> {
            return arrayOfNulls(size)
        }
    }

}
