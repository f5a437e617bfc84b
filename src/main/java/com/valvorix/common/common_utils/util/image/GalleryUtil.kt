/*
 * saveToGallery inserts a MediaStore image row under Pictures, then copies the file's bytes into
 * the stream the resolver opens for that row. A refused insert or a missing stream throws
 * IOException.
 */
package com.valvorix.common.common_utils.util.image

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.valvorix.common.common_utils.date.DateFormatter
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Copies images into the device gallery (Pictures), named by the time of saving.
 */
class GalleryUtil(
    private val context: Context,
    private val dateFormatter: DateFormatter,
) {
    fun saveToGallery(imageFile: File) {
        // Two saves in the same second request the same display name.
        val name = "IMG_" + dateFormatter.format(System.currentTimeMillis(), FILE_NAME_DATE_PATTERN, Locale.US) + ".jpg"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("Gallery refused $name")
        // The input stream closes before the output stream. A null output stream throws rather
        // than skipping the copy.
        resolver.openOutputStream(uri)?.use { output ->
            imageFile.inputStream().use { it.copyTo(output) }
        } ?: throw IOException("Cannot write $uri")
    }

    private companion object {
        const val FILE_NAME_DATE_PATTERN = "yyyyMMdd_HHmmss"
    }
}
