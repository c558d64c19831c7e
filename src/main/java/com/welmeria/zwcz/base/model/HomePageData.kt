/*
 * Groups home-page content: banner list, case list, a CaseMoreData and partner strings.
 */
package com.welmeria.zwcz.base.model

data class HomePageData(
    val banner: List<BannerData>?,
    val case: List<CaseData>?,
    val more: CaseMoreData?,
    val partner: List<String>?
)
