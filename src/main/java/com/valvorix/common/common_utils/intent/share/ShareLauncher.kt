/*
 * Starts share flows. Plain text goes through the system chooser, while an image file and a link
 * go out as ACTION_SEND carrying a story intent for one specific app. A missing handler is logged
 * in both paths, and only the image path reports success to the caller.
 */
package com.valvorix.common.common_utils.intent.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.valvorix.common.common_utils.logger.AppLogger
import java.io.File

object ShareLauncher {
    fun shareText(context: Context, link: String) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, link)
        try {
            context.startActivity(Intent.createChooser(share, null))
        } catch (e: ActivityNotFoundException) {
            AppLogger.logThrowable(e)
        }
    }

    fun shareImageToInstagramStory(context: Context, imageFile: File, link: String): Boolean {
        // The file must lie under a path exposed by a FileProvider declared with this authority,
        // or getUriForFile throws IllegalArgumentException.
        val authority = "${context.packageName}.fileprovider"
        val imageUri: Uri = FileProvider.getUriForFile(
            context,
            authority,
            imageFile,
        )
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            putExtra(Intent.EXTRA_TEXT, link)
        }
        val instagramIntent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            setDataAndType(imageUri, "image/*")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setPackage("com.instagram.android")
        }
        // Grants read access to the target package directly, because the flag on the inner intent
        // only takes effect if that intent itself is launched.
        context.grantUriPermission("com.instagram.android", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Offers the Instagram story intent as an extra choice in the chooser.
        share.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(instagramIntent))
        // true means startActivity returned; false is returned only for ActivityNotFoundException.
        return try {
            context.startActivity(share)
            true
        } catch (e: ActivityNotFoundException) {
            AppLogger.logThrowable(e)
            false
        }
    }
}
