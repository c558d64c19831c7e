/*
 * Holds one page of list results with paging counts and status.
 */
package com.welmeria.zwcz.base.model

class BaseListData<T>(
    val current_page: Int = 1,
    val data: List<T>?,
    val last_page: Int = 1,
    val per_page: Int = 5,
    val status: Int,
    val total: Int = 1
)
