/*
 * Wraps the remote API service calls for user addresses, policy and agreement documents, the area
 * list, the hotline, about-us data and account cancellation. Each method except getAddressPage
 * reads the response status. A status of 200 unwraps the payload, and any other status throws
 * ApiException with that status and the message (null becomes ""). The class keeps no state of its
 * own, so its calls can run in any order.
 */
package com.welmeria.zwcz.ui.repository

import com.welmeria.zwcz.base.model.AboutUsData
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.OfficePhoneData
import com.welmeria.zwcz.base.model.PrivacyData
import com.welmeria.zwcz.base.model.ProvinceData
import com.welmeria.zwcz.base.model.UserAddressData
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import app.network.error.ApiException

class AppRepository : ApiRepository() {
    /**
     * 新增用户地址
     */
    suspend fun addAddress(addressData: UserAddressData): String {
        // Arguments are positional, so their order must match the parameter order of the service's
        // addAddress.
        val data = apiService.addAddress(
            addressData.province_code,
            addressData.city_code,
            addressData.area_code,
            addressData.detail_address,
            addressData.name,
            addressData.mobile,
            addressData.flag
        )
        if (data.status == 200) {
            // A null payload on success becomes "", so callers cannot tell an empty result from a
            // missing one.
            return data.data ?: ""
        } else {
            // The status code is kept in the exception, so a response with status 401 surfaces as
            // ApiException(401, message) for callers to branch on.
            throw ApiException(data.status, data.message.orEmpty())
        }
    }

    /**
     * 修改用户地址
     */
    suspend fun updateAddress(addressData: UserAddressData): String {
        // Uses the same field order as addAddress, plus the address id last to pick the record to
        // change.
        val data = apiService.setAddress(
            addressData.province_code,
            addressData.city_code,
            addressData.area_code,
            addressData.detail_address,
            addressData.name,
            addressData.mobile,
            addressData.flag,
            addressData.id
        )
        if (data.status == 200) {
            return data.data ?: ""
        } else {
            throw ApiException(data.status, data.message.orEmpty())
        }
    }

    /**
     * 设置默认地址
     */
    suspend fun setDefaultAddress(id: String): String {
        // The id is passed through unchecked, and an empty id still reaches the server.
        val data = apiService.setDefaultAddress(id)
        if (data.status == 200) {
            return data.data ?: ""
        } else {
            throw ApiException(data.status, data.message.orEmpty())
        }
    }

    /**
     * 删除用户地址
     */
    suspend fun deleteAddress(id: String): String {
        val data = apiService.delAddress(id)
        if (data.status == 200) {
            return data.data ?: ""
        } else {
            throw ApiException(data.status, data.message.orEmpty())
        }
    }

    /**
     *获取用户地址
     */
    suspend fun getAddressPage(pageNum: Int): BaseListData<UserAddressData> {
        // No status check is made here, so callers must inspect the returned BaseListData for
        // failure themselves.
        return apiService.getAddressList(pageNum)
    }

    /**
     *文章隐私协议
     */
    suspend fun getPrivacyPolicy(): PrivacyData? {
        // On 200 a null payload is returned as null, unlike the String methods that substitute "".
        val data = apiService.getPrivacyDocument()
        if (data.status == 200) {
            return data.data
        } else {
            throw ApiException(data.status, data.message.orEmpty())
        }
    }

    /**
     * 获取区域列表
     */
    suspend fun getProvinceList(): List<ProvinceData> {
        val data = apiService.getAreaJson()
        if (data.status == 200) {
            // Missing data is an empty list.
            return data.data ?: emptyList()
        } else {
            throw ApiException(data.status, data.message.orEmpty())
        }
    }

    /**
     * 注销账号
     */
    suspend fun logoff(): String {
        // Takes no arguments and follows the same status-200 rule as the address methods.
        val data = apiService.logoff()
        if (data.status == 200) {
            return data.data ?: ""
        } else {
            throw ApiException(data.status, data.message.orEmpty())
        }
    }

    /**
     *关于我们
     */
    suspend fun getAboutUs(): AboutUsData? {
        // Returns the nullable payload unchanged on success.
        val data = apiService.getAboutUs()
        if (data.status == 200) {
            return data.data
        } else {
            throw ApiException(data.status, data.message.orEmpty())
        }
    }

    /**
     *政务热线
     */
    suspend fun getPhoneNum():OfficePhoneData?{
        // Same unwrap rule as getAboutUs; a null hotline payload reaches the caller as null.
        val data = apiService.getPhoneNum()
        if (data.status == 200) {
            return data.data
        } else {
            throw ApiException(data.status, data.message.orEmpty())
        }
    }

    /**
     * 协议
     */
    suspend fun getAgreement():PrivacyData?{
        // Like getPrivacyPolicy, yields PrivacyData that may be null even when status is 200.
        val data = apiService.getAgreement()
        if (data.status == 200) {
            return data.data
        } else {
            throw ApiException(data.status, data.message.orEmpty())
        }
    }
}
