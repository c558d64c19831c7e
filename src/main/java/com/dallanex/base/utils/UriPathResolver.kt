/*
 * Resolves a content uri to a file path by querying the MediaStore _data column and reading it
 * from the first row.
 */
@file:JvmName("UriPathResolver")

package com.dallanex.base.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

// Reads the file path stored in the _data column of a content uri
fun getRealPathFromUri(context: Context, contentUri: Uri?): String? {
    var cursor: Cursor?= null
    var path:String? = null
    try {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // A null uri or cursor, a missing column, or an empty result throws here or below and
        // lands in the catch, so null is returned.
        cursor = context.contentResolver.query(contentUri!!, proj, null, null, null)
        val columnIndex: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        path = cursor.getString(columnIndex)
    } catch (e: Exception) {
        e.printStackTrace()
    }finally {
        // Closing in finally releases the cursor on both the success path and the failure path.
        cursor?.close()
    }
    return path
}
