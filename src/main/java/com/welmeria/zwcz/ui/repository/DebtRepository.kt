/*
 * Turns debt model objects into calls on the inherited apiService and unwraps the replies. Most
 * methods throw ApiException with the reply's status and message when status is not 200, with a
 * null message made empty, and then return the data field. The two paged list methods skip that
 * check and return the service's nullable result.
 */
package com.welmeria.zwcz.ui.repository

import app.network.error.ApiException
import com.google.gson.Gson
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.DebtRecordData
import com.welmeria.zwcz.base.model.OrganizationData
import com.welmeria.zwcz.base.model.QrCodeData
import com.welmeria.zwcz.base.model.UploadImageData
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class DebtRepository : ApiRepository() {

    /**
     * Sends the whole list as one JSON array body, so an empty list is posted as [].
     */
    suspend fun uploadDebtList(debt: List<DebtInfoData>): String {
        val jsonStr = Gson().toJson(debt)
        val requestBody = jsonStr.toRequestBody("application/json".toMediaType())
        val response = apiService.addDebtArr(requestBody)
        if (response.status != 200) {
            throw ApiException(response.status, response.message.orEmpty())
        }
        return response.data.orEmpty()
    }

    suspend fun addDebt(debt: DebtInfoData): String {
        // Null platform_id, amount and phone are sent as empty strings, while repayment_day passes
        // through unchanged.
        val response = apiService.addBusiness(
            debt.name,
            debt.platform_id.orEmpty(),
            debt.amount.orEmpty(),
            debt.repayment_day,
            debt.phone.orEmpty()
        )
        if (response.status != 200) {
            throw ApiException(response.status, response.message.orEmpty())
        }
        return response.data.orEmpty()
    }

    suspend fun updateDebt(debt: DebtInfoData): String {
        // Each nullable Int field is sent as 0, and each null text field as an empty string.
        val response = apiService.addPrivateDebt(
            debt.name,
            debt.position ?: 0,
            debt.category ?: 0,
            debt.platform_id_text.orEmpty(),
            debt.other_position ?: 0,
            debt.other_cate ?: 0,
            debt.amount.orEmpty(),
            debt.is_overdue ?: 0
        )
        if (response.status != 200) {
            throw ApiException(response.status, response.message.orEmpty())
        }
        return response.data.orEmpty()
    }

    /**
     * There is no status check here: whatever the service returns, including null, goes straight
     * to the caller.
     */
    suspend fun getDebtPage(id: String, pageNum: Int): BaseListData<DebtInfoData>? {
        return apiService.getDebtBatchDetailList(id, pageNum)
    }

    suspend fun getDebtRecords(type: Int, pageNum: Int): BaseListData<DebtRecordData>? {
        // Type 4 reads the private debt list; any other value, such as 1 or 5, reads the batch
        // list for the same page.
        return if (type == 4) {
            apiService.getPrivateDebtList(pageNum)
        } else {
            apiService.getDebtBatchList(pageNum)
        }
    }

    suspend fun getDebtInfo(id: String, type: Int): DebtInfoData {
        val response = apiService.getDebtDetail(id, type)
        if (response.status != 200) {
            throw ApiException(response.status, response.message.orEmpty())
        }
        return (response.data ?: "") as DebtInfoData
    }

    suspend fun getOrganizations(type: Int): List<OrganizationData> {
        val response = apiService.getOrganizationList(type)
        if (response.status != 200) {
            throw ApiException(response.status, response.message.orEmpty())
        }
        // A successful response with no data gives an empty list rather than null.
        return response.data ?: emptyList()
    }

    suspend fun getQrCode(): QrCodeData {
        val response = apiService.getQrCode()
        if (response.status != 200) {
            throw ApiException(response.status, response.message.orEmpty())
        }
        return (response.data ?: "") as QrCodeData
    }

    suspend fun uploadImages(files: List<String>): UploadImageData {
        // Each path becomes one form part named file and labelled image/jpeg whatever its real
        // format, so two paths give two parts.
        val partList = files.map {
            val file = File(it)
            val mediaType = "image/jpeg".toMediaType()
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody(mediaType))
        }.toTypedArray() // 转为数组
        // The array is spread into the vararg call, and OkHttp reads the file contents when the
        // body is written.
        val response = apiService.uploadImage(*partList)
        if (response.status != 200) {
            throw ApiException(response.status, response.message.orEmpty())
        }
        return (response.data ?: "") as UploadImageData
    }

}
