/*
 * Gives subclasses a MainApi service that RetrofitClient builds on first access and that is reused
 * afterwards.
 */
package com.welmeria.zwcz.base.retrofit.repository.base

import app.network.api.MainApi
import network.RetrofitClient

open class ApiRepository {
    private val apiServiceLazy =  lazy { RetrofitClient.getInstance("").create(MainApi::class.java) }
    protected val apiService: MainApi get() = apiServiceLazy.value
}
