/*
 * Packs a QR code's id, image path, phone and user name into a Parcel and rebuilds it through
 * CREATOR, so it can pass between Android components.
 */
package com.welmeria.zwcz.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 二维码信息
 * */
data class QrCodeData (
        val id: String?,
        val img_path: String?, // 二维码图片地址
        val correspond_phone: String?, // 二维码对应手机号
        val correspond_user_name: String? //  二维码对应用户名
) : Parcelable {
    /**
     * Reads are positional and must follow writeToParcel's order; a field written as null reads
     * back as null, which the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(img_path)
        parcel.writeString(correspond_phone)
        parcel.writeString(correspond_user_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrCodeData> {
        override fun createFromParcel(parcel: Parcel): QrCodeData {
            return QrCodeData(parcel)
        }

        override fun newArray(size: Int): Array<QrCodeData?> {
            return arrayOfNulls(size)
        }
    }
}
