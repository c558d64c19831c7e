/*
 * Declares the backend's HTTP endpoints as Retrofit suspend functions. Each call must run inside a
 * coroutine and either returns the decoded envelope or throws on network or HTTP errors. Form
 * endpoints send their fields url-encoded, and the paged lists take a 1-based-or-server-defined
 * page number as a query parameter. Debts are read back in two levels: a batch list, then one
 * batch's debts by batch_id, then a single debt by id and type. Paths are relative, so the base
 * URL set on the Retrofit instance decides the host.
 */
package app.network.api

import com.welmeria.zwcz.base.model.AboutUsData
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.BaseData
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.DebtRecordData
import com.welmeria.zwcz.base.model.HomePageData
import com.welmeria.zwcz.base.model.OfficePhoneData
import com.welmeria.zwcz.base.model.OrganizationData
import com.welmeria.zwcz.base.model.PrivacyData
import com.welmeria.zwcz.base.model.ProvinceData
import com.welmeria.zwcz.base.model.QrCodeData
import com.welmeria.zwcz.base.model.UploadImageData
import com.welmeria.zwcz.base.model.UserAddressData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app's backend. Every call answers BaseData {status, message, data} or, for the paged lists,
 * BaseListData; status 200 is success.
 */
interface MainApi {
    /** 发送验证码 */
    @FormUrlEncoded
    @POST("api/login/code")
    suspend fun getCheckCode(@Field("mobile") mobile: String, @Field("sign") sign: String): BaseData<String>

    /** 验证码登录 */
    @FormUrlEncoded
    @POST("api/login/phone")
    suspend fun loginByPhone(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("channel") channel: String
    ): BaseData<AccountData>

    /** 一键登录: the carrier token stands for the number */
    @FormUrlEncoded
    @POST("api/login/token")
    suspend fun getMobile(@Field("token") token: String, @Field("channel") channel: String): BaseData<AccountData>

    /** 注销账号 */
    @POST("api/user/logoff")
    suspend fun logoff(): BaseData<String>

    /**
     * Sent as multipart/form-data. Each Part passed in becomes one part of the body, so several
     * images can go in a single call.
     */
    @Multipart
    @POST("api/upload/image")
    suspend fun uploadImage(@Part vararg file: MultipartBody.Part): BaseData<UploadImageData>

    /** 信用卡 / 网贷债务: a JSON array of DebtInfoData */
    @POST("api/debt/batch")
    suspend fun addDebtArr(@Body body: RequestBody): BaseData<String>

    /** 企业债务 */
    @FormUrlEncoded
    @POST("api/debt/business")
    suspend fun addBusiness(
        @Field("name") name: String?,
        @Field("platform_id") platformId: String,
        @Field("amount") amount: String,
        @Field("repayment_day") repaymentDay: Int?,
        @Field("phone") phone: String
    ): BaseData<String>

    /** 民间债务 */
    @FormUrlEncoded
    @POST("api/debt/private")
    suspend fun addPrivateDebt(
        @Field("name") name: String?,
        @Field("position") position: Int,
        @Field("category") category: Int,
        @Field("platform") platform: String,
        @Field("other_position") otherPosition: Int,
        @Field("other_cate") otherCate: Int,
        @Field("amount") amount: String,
        @Field("is_overdue") isOverdue: Int
    ): BaseData<String>

    /** 信用卡、网贷、企业债务的提交批次 */
    @GET("api/debt/batch/list")
    suspend fun getDebtBatchList(@Query("page") page: Int): BaseListData<DebtRecordData>

    /** 民间债务 */
    @GET("api/debt/private/list")
    suspend fun getPrivateDebtList(@Query("page") page: Int): BaseListData<DebtRecordData>

    /** 一个批次的债务 */
    @GET("api/debt/batch/detail")
    suspend fun getDebtBatchDetailList(@Query("batch_id") batchId: String, @Query("page") page: Int): BaseListData<DebtInfoData>

    /**
     * id and type both travel as query parameters, and the result is one DebtInfoData rather than
     * a page.
     */
    @GET("api/debt/detail")
    suspend fun getDebtDetail(@Query("id") id: String, @Query("type") type: Int): BaseData<DebtInfoData>

    /** 机构: 2 银行, 3 借款平台 */
    @GET("api/organization/list")
    suspend fun getOrganizationList(@Query("type") type: Int): BaseData<List<OrganizationData>>

    /** 提交成功后的法务经理二维码 */
    @GET("api/qrcode")
    suspend fun getQrCode(): BaseData<QrCodeData>

    /**
     * Loads the home page data in one unpaged request.
     */
    @GET("api/index")
    suspend fun getIndexList(): BaseData<HomePageData>

    /**
     * Builds the address from province, city and area codes plus the free-text detail. flag is
     * sent as an int, and AddressAdapter treats only 1 as the default.
     */
    @FormUrlEncoded
    @POST("api/address/add")
    suspend fun addAddress(
        @Field("province_code") provinceCode: String,
        @Field("city_code") cityCode: String,
        @Field("area_code") areaCode: String,
        @Field("detail_address") detailAddress: String,
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("flag") flag: Int
    ): BaseData<String>

    /**
     * Takes the same fields as addAddress plus id, which selects the address to overwrite. Every
     * field is sent, not only the changed ones.
     */
    @FormUrlEncoded
    @POST("api/address/edit")
    suspend fun setAddress(
        @Field("province_code") provinceCode: String,
        @Field("city_code") cityCode: String,
        @Field("area_code") areaCode: String,
        @Field("detail_address") detailAddress: String,
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("flag") flag: Int,
        @Field("id") id: String
    ): BaseData<String>

    /**
     * Only the id is sent, so the list must be read again through getAddressList to see the
     * changed flag.
     */
    @FormUrlEncoded
    @POST("api/address/default")
    suspend fun setDefaultAddress(@Field("id") id: String): BaseData<String>

    /**
     * AddressAdapter reports a delete only after its confirmation dialog, so this call follows a
     * confirm.
     */
    @FormUrlEncoded
    @POST("api/address/delete")
    suspend fun delAddress(@Field("id") id: String): BaseData<String>

    /**
     * Paged like the debt lists: page goes in the query and the answer is BaseListData.
     */
    @GET("api/address/list")
    suspend fun getAddressList(@Query("page") page: Int): BaseListData<UserAddressData>

    /** 省市区 */
    @GET("api/area")
    suspend fun getAreaJson(): BaseData<List<ProvinceData>>

    /**
     * The privacy and agreement documents share PrivacyData as their payload type.
     */
    @GET("api/document/privacy")
    suspend fun getPrivacyDocument(): BaseData<PrivacyData>

    @GET("api/document/agreement")
    suspend fun getAgreement(): BaseData<PrivacyData>

    @GET("api/document/about")
    suspend fun getAboutUs(): BaseData<AboutUsData>

    /** 热线电话 */
    @GET("api/phone")
    suspend fun getPhoneNum(): BaseData<OfficePhoneData>
}
