/*
 * Exposes the home page index list as a cold flow that calls getIndexList and either emits its
 * data or throws ApiException for a non-200 status.
 */
package com.welmeria.zwcz.ui.repository

import com.welmeria.zwcz.base.model.HomePageData
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import app.network.error.ApiException
import kotlinx.coroutines.flow.flow

class HomePageRepository: ApiRepository() {

    /**
     * Nothing is requested until the returned flow is collected, and each collection repeats the
     * request.
     */
    suspend fun fetchHomePage() = flow<HomePageData> {
        val response = apiService.getIndexList()
        if (response.status != 200) {
            throw ApiException(response.status, response.message ?: "")
        } else {
            emit(response.data ?: "" as HomePageData)
        }
    }
}
