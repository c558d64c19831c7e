package com.welmeria.zwcz.base.model

import androidx.annotation.Keep

/**
 * 关于我们
 */
@Keep
data class AboutUsData(
    /**
     * 关于我们的链接地址
     */
    val url : String = ""
)
