/*
 * uploadImageWithRetry runs on the IO dispatcher and calls upload up to retryCount times,
 * returning the first successful response body. Each IOException is logged and kept, and the last
 * one is thrown once every attempt has failed.
 */
package com.valvorix.common.common_utils.upload

import android.content.Context
import com.valvorix.common.common_utils.logger.AppLogger
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Sends the image as a multipart form ("file" part) with a POST request.
 */
class MultipartImageUploader(
    private val context: Context,
    private val client: OkHttpClient = OkHttpClient(),
) : ImageUploader {

    override suspend fun uploadImageWithRetry(uploadUrl: String, imagePath: String, retryCount: Int): String =
        withContext(Dispatchers.IO) {
            var lastError: IOException? = null
            // A retryCount of 0 or less runs no attempt and throws the "No upload attempt"
            // exception.
            repeat(retryCount) {
                try {
                    // Only IOException is retried; any other exception leaves at once.
                    return@withContext upload(uploadUrl, File(imagePath))
                } catch (e: IOException) {
                    AppLogger.logThrowable(e)
                    lastError = e
                }
            }
            throw lastError ?: IOException("No upload attempt to $uploadUrl")
        }

    private fun upload(uploadUrl: String, image: File): String {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", image.name, image.asRequestBody(IMAGE_MEDIA_TYPE.toMediaType()))
            .build()
        val request = Request.Builder().url(uploadUrl).post(body).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Upload failed with HTTP ${response.code}")
            // An absent body gives an empty string.
            return response.body?.string().orEmpty()
        }
    }

    private companion object {
        const val IMAGE_MEDIA_TYPE = "image/jpeg"
    }
}
