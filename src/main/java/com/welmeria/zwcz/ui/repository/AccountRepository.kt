/*
 * Wraps the account calls made through apiService: requesting a signed verification code, logging
 * in by phone and code, and logging in with an authorization token. Each method checks
 * response.status and throws ApiException carrying that status and the message (an empty string
 * when the message is null) for anything other than 200. Both login methods first read a channel
 * id from the application context and fall back to UNKNOWN_CHANNEL.
 */
package com.welmeria.zwcz.ui.repository

import channel.ChannelUtils
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import com.dallanex.base.utils.DeviceUtils
import app.network.error.ApiException
import util.SignatureUtils

class AccountRepository : ApiRepository() {

    suspend fun requestVerifyCode(phoneNumber: String): String {
        // The phone number is signed locally and the signature is sent along with it. A null data
        // field in a successful response comes back as an empty string.
        val sign = SignatureUtils.sign(phoneNumber)
        val response = apiService.getCheckCode(phoneNumber, sign)
        if (response.status != 200) {
            throw ApiException(response.status, response.message ?: "")
        } else {
            return response.data ?: ""
        }
    }

    /**
     * 验证码登录
     */
    suspend fun loginByCode(phoneNumber: String, checkCode: String): AccountData {
        // DeviceUtils.getApplication() must be non-null here; otherwise !! throws
        // NullPointerException before any request is made.
        val resChannelId = ChannelUtils.getChannel(DeviceUtils.getApplication()!!.applicationContext)
        val channelId = resChannelId ?: "UNKNOWN_CHANNEL"
        val response = apiService.loginByPhone(phoneNumber, checkCode, channelId)
        if (response.status != 200) {
            throw ApiException(response.status, response.message ?: "")
        } else {
            return response.data ?: "" as AccountData
        }
    }

    /**
     * 授权登录token
     */
    suspend fun loginByToken(token: String): AccountData {
        val resChannelId = ChannelUtils.getChannel(DeviceUtils.getApplication()!!.applicationContext)
        val channelId = resChannelId ?: "UNKNOWN_CHANNEL"
        // The token is exchanged through getMobile, together with the same channel id that phone
        // login uses.
        val response = apiService.getMobile(token, channelId)
        if (response.status != 200) {
            throw ApiException(response.status, response.message ?: "")
        } else {
            return response.data ?: "" as AccountData
        }
    }
}
