/*
 * Builds a region tree; each node has title, value and optional children.
 */
package com.welmeria.zwcz.base.model

data class ProvinceData(
    val title: String,
    val value: String,
    val children: List<ProvinceData>?
)
