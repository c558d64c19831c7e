/*
 * Wraps debt repository calls as cold flows that each emit one repository result when collected,
 * so nothing reaches the repository until a collector starts. The view model also holds the debt
 * being edited and its image list as shared state. joinScreenshotPaths copies the images' paths
 * into debtInfo.screenshot, so images must be filled before it is called.
 */
package com.renlevo.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.DebtRecordData
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.base.model.UploadImageData
import com.welmeria.zwcz.ui.repository.DebtRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 债务信息ViewModel
 * 负责债务信息的新增、编辑和管理
 */
class DebtInfoViewModel : ViewModel() {

    /* 数据仓库 */
    private val repository by lazy { DebtRepository() }

    /* 当前债务信息 */
    var debtInfo = DebtInfoData()

    /* 图片列表 */
    val images: MutableList<ImageData> by lazy { arrayListOf() }

    /**
     * 上传债务列表
     * @param debtInfoDataList 债务信息数据列表
     */
    suspend fun uploadDebtList(debtInfoDataList: List<DebtInfoData>) = flow {
        // The repository is called only when the returned flow is collected, and again on every
        // new collection.
        emit(repository.uploadDebtList(debtInfoDataList))
    }

    /**
     * 添加债务信息
     * @param debtInfoData 债务信息数据
     */
    suspend fun summarizeDebtInfo(debtInfoData: DebtInfoData) = flow {
        emit(repository.addDebt(debtInfoData))
    }

    /**
     * 更新债务信息
     * @param debtInfoData 债务信息数据
     */
    suspend fun updateDebtInfo(debtInfoData: DebtInfoData) = flow {
        emit(repository.updateDebt(debtInfoData))
    }

    /**
     * 拼接截图路径
     */
    fun joinScreenshotPaths() {
        val paths = ArrayList<String>()
        images.forEach {
            paths.add(it.path)
        }
        // Paths are comma-joined in list order, e.g. a.jpg and b.jpg give "a.jpg,b.jpg"; an empty
        // image list yields an empty string and replaces any previous value.
        debtInfo.screenshot = paths.joinToString(",")
    }

    /**
     * 获取债务分页数据
     * @param id ID
     * @param pageNum 页码
     */
    suspend fun getDebtPage(id: String, pageNum: Int) = flow {
        // A null page makes !! throw NullPointerException inside the flow, so the collector
        // receives the error instead of a value.
        emit(repository.getDebtPage(id, pageNum)!!)
    }

    /**
     * 获取债务记录
     * @param type 类型
     * @param pageNum 页码
     */
    suspend fun getDebtRecords(type: Int, pageNum: Int): Flow<BaseListData<DebtRecordData>> = flow {
        emit(repository.getDebtRecords(type, pageNum)!!)
    }

    /**
     * 获取债务详情
     * @param id 债务ID
     * @param type 债务类型
     */
    suspend fun fetchDebtInfo(id: String, type: Int) = flow {
        emit(repository.getDebtInfo(id, type))
    }

    /**
     * 获取组织机构列表
     * @param type 类型
     */
    suspend fun getOrganizationList(type: Int) = flow {
        emit(repository.getOrganizations(type))
    }

    /**
     * 获取二维码
     */
    suspend fun loadQrCode() = flow {
        emit(repository.getQrCode())
    }

    /**
     * 上传图片
     * @param files 图片列表
     */
    suspend fun uploadImages(files: List<String>?) = flow {
        if (files.isNullOrEmpty()) {
            // Null or empty input skips the repository and emits a default UploadImageData.
            emit(UploadImageData())
        } else {
            emit(repository.uploadImages(files))
        }
    }
}
