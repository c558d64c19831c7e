package com.welmeria.zwcz.base.model

/**
 * 图片上传状态
 * [UPLOAD_ERROR] 上传失败
 * [UPLOADING] 上传中
 * [UPLOADED] 上传成功
 */
enum class ImageUploadStatus {
    /**
     * ImageData defaults to UPLOADING and parcels these by name.
     */
    UPLOADING, UPLOADED, UPLOAD_ERROR
}
