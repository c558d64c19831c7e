package app.network.api

import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The ad platforms' conversion reports: vivo (base https://marketing-api.vivo.com.cn/openapi/v1/)
 * and xiaomi (base http://trail.e.mi.com/).
 */
interface AdBehaviorApi {
    /** vivo 广告行为上传: the JSON body of VIVOMarketingUpload */
    @POST("advertiser/behavior/upload")
    suspend fun advertiserBehaviorUpload(@Query("request_id") requestId: String, @Body body: RequestBody): JsonObject

    /** 小米 转化回传: the encoded info of XIAOMIUploadInfoData */
    @GET("global/log")
    suspend fun globalLog(@Query("info") info: String, @Query("conv_type") convType: String): JsonObject
}
