package com.valvorix.common.common_utils.util.image

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/**
 * Writes pictures to the app's cache directory, where share intents read them.
 */
object ImageFiles {

    /** Saves as JPEG under fileName, replacing an older file; returns null when writing fails. */
    fun save(context: Context, bitmap: Bitmap, fileName: String): File? {
        val file = File(context.cacheDir, fileName)
        val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        return file.takeIf { written }
    }

    private const val JPEG_QUALITY = 90
}
