/*
 * Holds an address (province, city and area with their codes, detailed address, name, mobile, a
 * flag and an id) and moves it through a Parcel. writeToParcel and createFromParcel must handle
 * the eleven values in the same order.
 */
package com.welmeria.zwcz.base.model

import android.os.Parcel
import android.os.Parcelable

data class UserAddressData(
    var province_code: String = "",
    var province: String = "",
    var city: String = "",
    var area: String = "",
    var city_code: String = "",
    var area_code: String = "",
    //详细地址
    var detail_address: String = "",
    var name: String = "",
    var mobile: String = "",
    var flag: Int = 0,
    var id:String="",
) : Parcelable {
    /**
     * Ten strings and one int are written in constructor order; the int is tenth, between mobile
     * and id, and the reader must use that same slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province_code)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(city_code)
        parcel.writeString(area_code)
        parcel.writeString(detail_address)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeInt(flag)
        parcel.writeString(id)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAddressData> {
        override fun createFromParcel(parcel: Parcel): UserAddressData {
            // Every property is a non-null String or Int, so writeToParcel never writes a null
            // string and each !! read holds for data it produced.
            return UserAddressData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserAddressData?> {
            return arrayOfNulls(size)
        }
    }

}
