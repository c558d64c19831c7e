package com.welmeria.zwcz.base.model

import androidx.annotation.Keep

/**
 * 地区
 */
@Keep
data class AreaData(
    /**
     * id(id)
     */
    val id: String,
    /**
     * 行政区域代码
     */
    val code: String,
    /**
     * 名称
     */
    val value: String,
    /**
     * 类型
     */
    val type: Int
)
