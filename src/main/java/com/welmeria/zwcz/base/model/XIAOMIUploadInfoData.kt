/*
 * Holds conversion fields and turns them into a signed, obscured upload string. genInfo builds the
 * URL-encoded query, picks signKey and encryptKey from convType, and signs signKey plus the
 * encoded query with DeviceUtils.md5. getBaseData appends that signature as sign, and getFinalInfo
 * XORs the result with encryptKey and Base64-encodes it. genInfo must run first, or queryString
 * and signature are still null.
 */
package com.welmeria.zwcz.base.model

import android.text.TextUtils
import com.dallanex.base.utils.DeviceUtils
import java.net.URLEncoder

class XIAOMIUploadInfoData {
    var queryString: String? = null //拼接后的请求参数
    var property: String? = null //需要加密的内容
    var signKey: String? = null //加密的key
    var signature: String? = null //已经加密的字符

    var imei: String? = null //用户设备imei
    var oaid: String? = null //oaid
    var convTime: Long = 0 //转化时间
    var clientIp: String? = null //客户端IP
    var convType: String? = null //转化类型
    var ua: String? = null //客户端User Agent
    var adId: Long = 0 //广告ID
    var encryptKey: String? = null //加密字段

    /**
     * Adds a field only when it is non-empty or positive, always in the order imei, oaid,
     * conv_time, client_ip, ua, ad_id; imei "a b", convTime 0 and adId 5 give imei=a+b&ad_id=5.
     */
    fun genInfo(): XIAOMIUploadInfoData {
        val params = mutableListOf<String>()
        if (!TextUtils.isEmpty(imei)) {
            params.add("imei=${URLEncoder.encode(this.imei, "UTF-8")}")
        }
        if (!TextUtils.isEmpty(this.oaid)) {
            params.add("oaid=${URLEncoder.encode(this.oaid, "UTF-8")}")
        }
        if (this.convTime > 0) {
            params.add("conv_time=${URLEncoder.encode("${this.convTime}", "UTF-8")}")
        }
        if (!TextUtils.isEmpty(clientIp)) {
            params.add("client_ip=${URLEncoder.encode(this.clientIp, "UTF-8")}")
        }
        if (!TextUtils.isEmpty(ua)) {
            params.add("ua=${URLEncoder.encode(this.ua, "UTF-8")}")
        }
        if (adId > 0) {
            params.add("ad_id=${URLEncoder.encode("$adId", "UTF-8")}")
        }
        // The two named conversion types overwrite both keys with fixed values; any other type
        // keeps the encryptKey and signKey already set.
        this.encryptKey = when (this.convType) {
            "APP_REGISTER" -> {
                signKey = ""
                ""
            }
            "APP_PAY" -> {
                signKey = ""
                ""
            }
            else ->  {
                this.encryptKey
            }
        }
        queryString = params.joinToString("&")
        try {
            // The already-encoded query is encoded a second time inside the signed text, so its &
            // and = appear as %26 and %3D.
            property = "$signKey&${URLEncoder.encode(queryString, "UTF-8")}"
            signature = DeviceUtils.md5(property!!)
        } catch (ex: Exception) {
            // 忽略异常
        }

        return this
    }

    //基础数据，未加密
    fun getBaseData():String {

        //请求参数加上signature作为sign的值
        return "$queryString&sign=$signature"
    }
    fun getFinalInfo(): String {
        // 用encryptKey异或后进行Base64编码
        return DeviceUtils.xorBase64(getBaseData(),this.encryptKey)
    }



}
