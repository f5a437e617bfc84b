package com.valvorix.common.common_utils.upload

interface ImageUploader {
    /**
     * Uploads the image file at [imagePath] to [uploadUrl], trying up to [retryCount] times, and
     * returns the server's answer.
     */
    suspend fun uploadImageWithRetry(uploadUrl: String, imagePath: String, retryCount: Int = 4): String
}
