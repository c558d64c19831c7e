/*
 * Reports ad conversion events to two external endpoints, each through a fresh Retrofit client
 * built on its own base URL. uploadVivoMarketing wraps one behavior, made of the type and the
 * current time in milliseconds as a string, in a list together with the package name. It
 * serializes that with Gson and posts it as JSON. uploadXiaomiTrail fills XIAOMIUploadInfoData
 * with the conversion time, user agent, local IP and type, then calls genInfo() and sends
 * getFinalInfo() with the type through globalLog. Both return the raw API result as Any.
 */
package com.welmeria.zwcz.ui.repository

import app.network.api.AdBehaviorApi
import com.google.gson.Gson
import com.welmeria.zwcz.base.model.VIVOMarketingData
import com.welmeria.zwcz.base.model.VIVOMarketingUpload
import com.welmeria.zwcz.base.model.XIAOMIUploadInfoData
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import com.dallanex.base.utils.DeviceUtils
import network.RetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.UnsupportedEncodingException
import java.util.UUID

class MarketingRepository : ApiRepository() {

    //获取小米的数据结构
    @Throws(UnsupportedEncodingException::class)
    private fun buildXiaomiUploadInfo(type: String): XIAOMIUploadInfoData {
        // 获取UA
        val userAgent = System.getProperty("http.agent")
        // 获取客户端IP
        val ip: String? = DeviceUtils.getLocalIp(DeviceUtils.getApplication()?.applicationContext)
        // 外层log数据
        val xiaomiUploadData = XIAOMIUploadInfoData()
        xiaomiUploadData.convTime = System.currentTimeMillis()
        // The user agent is null when the http.agent property is unset, and the IP may also be
        // null; both are stored as they are.
        xiaomiUploadData.ua = userAgent
        xiaomiUploadData.clientIp = ip
        xiaomiUploadData.convType = type
        xiaomiUploadData.genInfo()
        return xiaomiUploadData
    }

    suspend fun uploadVivoMarketing(type: String): Any {
        //Step1：准备参与广告行为反馈的app的包名。
        val packageName: String = DeviceUtils.getApplication()?.packageName ?: ""

        //Step2：准备需要反馈的广告行为
        val behavior = VIVOMarketingData(type, System.currentTimeMillis().toString())

        //原始JSON格式
        val advertiserBehaviorUpload = VIVOMarketingUpload( mutableListOf(behavior), packageName)
        //使用Gson将原始数据转成JSON
        val postData: String = Gson().toJson(advertiserBehaviorUpload)

        //Step3: 调用AdBehaviorApi上传广告行为数据
        val retrofitClient =
            RetrofitClient.baseUrl("https://marketing-api.vivo.com.cn/openapi/v1/")
        val adBehaviorApi: AdBehaviorApi =
            retrofitClient.create(AdBehaviorApi::class.java)
        val requestBody =
            postData.toRequestBody("application/json".toMediaTypeOrNull())
        // The UUID string has 36 characters, including four dashes, so removing the dashes leaves
        // a 32-character hex id for each call.
        return adBehaviorApi.advertiserBehaviorUpload(
            UUID.randomUUID().toString().replace("-", ""),
            body = requestBody
        )
    }

    /**
     * 小米(trail.e.mi.com)
     */
    @Throws(UnsupportedEncodingException::class)
    suspend fun uploadXiaomiTrail(type: String): Any {
        val retrofitClient =
            RetrofitClient.baseUrl("http://trail.e.mi.com/")
        val adBehaviorApi = retrofitClient.create(AdBehaviorApi::class.java)
        // The info is built at call time, so convTime records the moment of this upload.
        return adBehaviorApi.globalLog(info = buildXiaomiUploadInfo(type).getFinalInfo(), convType = type)
    }

}
