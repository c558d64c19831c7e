/*
 * Parcelable and serializable payload with a package name, a list of data entries and a source
 * type that defaults to APP.
 */
package com.welmeria.zwcz.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class VIVOMarketingUpload(
    val dataList: List<VIVOMarketingData>,
    val pkgName: String,
    val srcType: String = "APP",
    val srcId: String = ""
) : Serializable, Parcelable
