/*
 * Captures bitmaps from registered widget views, merges them into one watermarked JPEG, and lets
 * the user share or save it from a dialog. Callers register BitmapCapture sources by key, then
 * showShareSheet clears the previous session and attaches the view's lifecycle scope. shareFiles
 * opens the dialog, marks a share as running and launches the capture on that scope. The capture
 * job writes the saved file path, or only the end of progress on failure, into the Compose dialog
 * state, which the dialog's share and save buttons read. While no scope is attached, state updates
 * and launches are skipped, though the dialog can still be shown.
 */
package com.valvorix.common_tool.share

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_ui.presentation.dialog.ShareDialog
import com.valvorix.common.common_ui.presentation.dialog.ShareWidgetsDialogState
import com.valvorix.common.common_ui.presentation.extensions.runOnDestroy
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.coroutines.JobRegistry
import com.valvorix.common.common_utils.intent.share.ShareLauncher as IntentShareLauncher
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.util.image.GalleryUtil
import com.valvorix.common.common_utils.util.image.ImageFiles
import com.valvorix.common.common_utils.util.image.ImageUtils
import com.valvorix.common_tool.share.bitmap_capture.cornerRadius
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScreenWidgetsImageShareHandlerImpl(
    private val applicationContext: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val galleryUtil: GalleryUtil,
) : ShareLauncher {
    /**
     * Holds every launched job so that resetSession and a new shareFiles call can cancel them
     * together.
     */
    private val jobTracker = JobRegistry()
    /**
     * Compose state the dialog observes; onImageSaved sets image to the saved file's absolute
     * path, and link holds the text to share.
     */
    private val dialogState = mutableStateOf(ShareWidgetsDialogState())
    /**
     * Keyed by the caller's key; registering the same key again replaces the earlier holder.
     */
    private val bitmapCaptures: MutableMap<String, BitmapCaptureHolder> = mutableMapOf()
    private var coroutineScope: CoroutineScope? = null
    /**
     * Blocks a second capture while one runs; it is cleared on success, on failure and by
     * resetSession.
     */
    private var isSharing = false
    private val errorHandler: (Throwable) -> Unit = { onCaptureFailed(it) }
    private val fileSavedHandler: (File) -> Unit = { onImageSaved(it) }
    /**
     * Records which caller opened the current session, so shareLink resets only for that same
     * caller.
     */
    private var ownerKey: String = ""

    private val dialogValue: ShareWidgetsDialogState
        get() = dialogState.value

    /**
     * The update is launched on the attached scope, so it applies later rather than inline, and it
     * is dropped when no scope is attached.
     */
    private fun reduceDialogState(action: ShareWidgetsDialogState.() -> ShareWidgetsDialogState) {
        coroutineScope?.launch {
            dialogState.value = dialogState.value.action()
        }
    }

    private fun unregisterCapture(key: String) {
        bitmapCaptures.remove(key)
    }

    private fun saveImageToGallery(context: Context, imageFile: File) {
        launchTracked(
            onError = { logShareError(it) }
        ) {
            // The gallery write runs on the IO dispatcher, and the toast shows only after it
            // returns without throwing.
            withContext(dispatcherProvider.io()) {
                galleryUtil.saveToGallery(imageFile)
            }
            Toast.makeText(context, "Image saved to gallery", Toast.LENGTH_SHORT).show()
        }
    }

    private fun logShareError(cause: Throwable) {
        AppLogger.logThrowable(cause)
    }

    private fun shareContent(context: Context, path: String, text: String) {
        // An empty path means no captured image exists, so only the text is shared.
        if (path.isNotEmpty()) {
            IntentShareLauncher.shareImageToInstagramStory(context, File(path), text)
        } else {
            IntentShareLauncher.shareText(context, text)
        }
    }

    private fun showShareDialog(context: Context) {
        ShareDialog().showWithImageSharing(
            context,
            dialogState,
            { onShareClicked(context) },
            { onSaveClicked(context) },
            { onDialogDismissed() },
        )
    }

    private fun onShareClicked(context: Context) {
        shareContent(context, dialogValue.image, dialogValue.link)
    }

    private fun onSaveClicked(context: Context) {
        saveImageToGallery(context, File(dialogValue.image))
    }

    private fun onDialogDismissed() {
        reduceDialogState {
            ShareWidgetsDialogState()
        }
    }

    /**
     * Keys with no registered capture are skipped, and the bitmaps of the remaining captures are
     * flattened in key order. If none remain, minOf in mergeResultsAndSave throws, and
     * launchTracked passes that to errorHandler.
     */
    private suspend fun startCapturing(onFileSaved: (File) -> Unit, keys: List<String>) {
        AppLogger.logMessage("start capturing")
        val bitmaps = keys.mapNotNull { key ->
            bitmapCaptures[key]?.bitmapCapture?.let { bitmapAdapter ->
                bitmapAdapter.captureBitmaps()
            }
        }.flatten()
        onFileSaved(mergeResultsAndSave(bitmaps))
    }

    private fun onImageSaved(file: File) {
        // The flag is cleared before the state update, because that update is only queued on the
        // scope.
        isSharing = false
        reduceDialogState {
            this.copy(
                progress = false,
                image = file.absolutePath,
            )
        }
    }

    private fun onCaptureFailed(throwable: Throwable) {
        isSharing = false
        reduceDialogState {
            this.copy(
                progress = false,
            )
        }
    }

    private fun resetSession() {
        // The dialog state is then assigned directly below, since reduceDialogState would skip its
        // update once the scope is null.
        coroutineScope = null
        bitmapCaptures.clear()
        jobTracker.cancelAll()
        isSharing = false
        dialogState.value = ShareWidgetsDialogState()
    }

    // Runs the block in the attached scope and tracks its job; failures go to onError and the log.
    private fun launchTracked(onError: ((Throwable) -> Unit)?, block: suspend () -> Unit) {
        // With no attached scope the block is not run and onError is not called.
        val scope = coroutineScope ?: return
        jobTracker.addJob(
            scope
                .launch {
                    try {
                        block()
                    } catch (t: Throwable) {
                        onError?.invoke(t)
                        AppLogger.logThrowable(t)
                    }
                }
        )
    }

    /**
     * Scales every bitmap to the narrowest width (for example, widths 1080 and 720 both become
     * 720), then rounds corners with a radius from cornerRadius, stacks the bitmaps vertically
     * with the brand logo, overlays the placeholder scaled to the merged width, and saves a JPEG.
     */
    private suspend fun mergeResultsAndSave(bitmaps: List<Bitmap>): File {
        AppLogger.logMessage("bitmap merging")
        return withContext(dispatcherProvider.io()) {
            val targetWidth = bitmaps.minOf { it.width }
            val result = bitmaps
                .map { ImageUtils.scaleToWidth(it, targetWidth) }
                .map {
                    ImageUtils.roundCorners(
                        it,
                        applicationContext.cornerRadius(it.width, 12f),
                    )
                }
                .let { scaledCorneredBitmaps ->
                    ImageUtils.mergeVertically(
                        bitmaps = scaledCorneredBitmaps,
                        width = 200,
                        padding = 30,
                        height = 30,
                        watermark = ContextCompat.getDrawable(
                            applicationContext,
                            CommonDrawables.brandLogo,
                        ),
                    )
                }?.let { merged ->
                    val watermark = ImageUtils.scaleToWidth(
                        ImageUtils.loadBitmap(
                            applicationContext,
                            CommonDrawables.placeholder,
                        ),
                        merged.width,
                    )
                    ImageUtils.overlay(merged, watermark)
                }
                ?.let { ImageFiles.save(applicationContext, it, "widgets_captured_image.jpg") }

            // A null result from merging or saving becomes an exception, which reaches the
            // caller's onError.
            result ?: throw IllegalStateException("file save error")
        }
    }

    override fun registerCapture(
        key: String,
        viewLifecycleOwner: LifecycleOwner,
        bitmapCapture: BitmapCapture,
    ) {
        bitmapCaptures[key] = BitmapCaptureHolder(bitmapCapture = bitmapCapture)
        // Removes the entry when the view is destroyed, so later captures never use a destroyed
        // view.
        viewLifecycleOwner.runOnDestroy {
            unregisterCapture(key)
        }
    }

    override fun showShareSheet(viewLifecycleOwner: LifecycleOwner, ownerKey: String) {
        // Resetting first cancels the previous session's jobs and state before the new owner and
        // scope are attached.
        resetSession()
        this.ownerKey = ownerKey
        coroutineScope = viewLifecycleOwner.lifecycleScope
    }

    override fun shareFiles(captureKeys: List<String>, link: String, viewContext: Context) {
        // With no capture keys the link is shared at once as text, without the dialog and without
        // the isSharing check.
        if (captureKeys.isEmpty()) {
            shareContent(viewContext, "", link)
            return
        }
        if (isSharing) return

        reduceDialogState {
            this.copy(
                link = link,
                progress = true,
            )
        }

        showShareDialog(viewContext)
        isSharing = true
        // Any job still tracked from earlier is cancelled before the new capture starts.
        jobTracker.cancelAll()

        launchTracked(errorHandler) {
            startCapturing(
                fileSavedHandler, captureKeys
            )
        }
    }

    override fun shareLink(ownerKey: String) {
        // A different owner's call leaves the current session untouched.
        if (this.ownerKey == ownerKey) {
            resetSession()
        }
    }
}
