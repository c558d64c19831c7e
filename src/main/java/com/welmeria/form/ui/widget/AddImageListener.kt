/*
 * Callbacks from the image grid: tapping an image, and deleting one.
 */
package com.welmeria.form.ui.widget

import com.welmeria.zwcz.base.model.ImageData

interface AddImageListener {
    fun onImageClick()
    fun onImageDeleted(imageData: ImageData)
}
