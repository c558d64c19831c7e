package com.welmeria.zwcz.base.model

import androidx.annotation.Keep

/**
 * 协议 / 隐私政策
 */
@Keep
data class PrivacyData(
    /**
     * 文档的链接地址
     */
    val url: String = ""
)
