/*
 * Shows a photo from the URL passed in the intent full-screen and lets the user save it as a JPEG
 * in the app-specific external Pictures folder. Tapping the download menu item loads the photo
 * again as a bitmap. The listener stores that bitmap and a random file name on the activity, then
 * calls saveBitmap. If write permission is missing, a request goes out and
 * onRequestPermissionsResult finishes the save from the stored fields. After the file is written,
 * the activity broadcasts a media scan and then shows either a notification or a Snackbar. Both
 * open the file through a FileProvider view intent. Every analytics event carries screen
 * parameters built from the news id and the photo URL.
 */
package etalon.sports.ru.content.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import core.R as CoreR
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.content.R
import etalon.sports.ru.content.databinding.ActivityImageFullscreenBinding
import etalon.sports.ru.extension.logException
import items.SubscriptionItem
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class ImageFullscreenActivity : BaseActivity() {

    /**
     * The binding is made by finding R.id.image_fullscreen_root; requireViewById throws if the
     * inflated layout has no view with that id.
     */
    private val viewBinding by viewBinding { activity: ComponentActivity ->
        val root = ActivityCompat.requireViewById<View>(activity, R.id.image_fullscreen_root)
        ActivityImageFullscreenBinding.bind(root)
    }

    override val layoutId = R.layout.activity_image_fullscreen

    /**
     * This is null when the extra is missing, and it is used for display, for download and for
     * analytics.
     */
    private val photoUrl by lazy { intent.getStringExtra(EXTRA_PHOTO_URL) }

    private val newsId by lazy { intent.getStringExtra(EXTRA_NEWS_ID) }

    /**
     * The same string serves as the folder name, the file name prefix and the notification text.
     */
    private val title: String by lazy { getString(R.string.photos_title) }

    /**
     * This field and filename are set in onResourceReady just before saveBitmap, and each download
     * overwrites them. They outlive the permission dialog so onRequestPermissionsResult can finish
     * a save that was waiting for permission.
     */
    private lateinit var image: Bitmap

    private lateinit var filename: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = viewBinding.toolbar
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.inflateMenu(R.menu.image_fullscreen)
        // The listener keeps a reference to this activity so it can reach its private members and
        // methods.
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener(toolbar, this))

        // Glide ties this request to the activity lifecycle and loads photoUrl into the image
        // view.
        Glide.with(this)
            .load(photoUrl)
            .Z(R.drawable.photo_stub)
            .into(viewBinding.imageView)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request code is handled; any other code is passed to super and
        // otherwise ignored.
        when (requestCode) {
            REQUEST_CODE_WRITE_STORAGE -> {
                // An empty grantResults means the request was interrupted, so it is tracked as
                // "denied" and nothing is saved.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    trackEvent(AnalyticsEvent.IMAGE_PERMISSION.withValue("accept"))
                    // The permission result can arrive when no bitmap was ever loaded, so both
                    // lateinit fields are checked before saving.
                    if (::image.isInitialized && ::filename.isInitialized) {
                        saveImageFile(image, filename)
                    }
                } else {
                    trackEvent(AnalyticsEvent.IMAGE_PERMISSION.withValue("denied"))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Ads are requested again on every resume, not only on first creation.
        showAds(AdsConfig.forImageScreen())
    }

    override fun trackEvent(event: Map<String, Any>) {
        // Each event is logged together with the screen parameters from getAnalyticsParams.
        Analytics.logEvent(event, getAnalyticsParams())
    }

    override fun getAnalyticsParams(): Map<String, Any> {
        // newsId and photoUrl may both be null if the extras were not supplied.
        return AnalyticsScreen.CONTENT_IMAGE.contentParams(newsId, photoUrl)
    }

    override fun getExtraItems(): List<SubscriptionItem> {
        return emptyList()
    }

    /**
     * If permission is already granted, the file is written at once. If not, both branches of the
     * rationale check make the same request with code 1000, and the save continues only in
     * onRequestPermissionsResult.
     */
    private fun saveBitmap(bitmap: Bitmap, filename: String) {
        // Check if we have an access to the storage.
        val checkPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE_WRITE_STORAGE
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE_WRITE_STORAGE
                )
            }
            // This screen is logged whenever the request is made, before the user has answered the
            // dialog.
            trackPermissionDenied()
        } else {
            saveImageFile(bitmap, filename)
        }
    }

    /**
     * Shows a notification which allows a user to launch an installed gallery app to view an image.
     *
     * @param path a path to the image file.
     */
    private fun showDownloadNotification(path: String) {
        // Notifications on API 26+ need an existing channel. Creating a channel whose id already
        // exists does not create a duplicate.
        createDownloadChannel()
        // FLAG_CANCEL_CURRENT cancels any existing pending intent that matches this one before
        // creating the new one.
        val clickIntent = PendingIntent.getActivity(
            this,
            0,
            createViewIntent(path),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val actionStyle = NotificationCompat.BigTextStyle()
            .h(title)
            .g(getString(R.string.image_saved_to, title))
        val builder = NotificationCompat.Builder(this, DOWNLOAD_CHANNEL_ID)
            .k(title)
            .setStyle(actionStyle)
            .j(getString(R.string.image_saved_to, title))
            .u(R.drawable.ic_download)
            .setLargeIcon(BitmapFactory.decodeResource(resources, CoreR.drawable.notification_large_icon))
            .i(clickIntent)
            .l(1)
            .f(true)
            .s(0)
        // The id comes from the activity's UUID filename, not from path, so separate downloads
        // usually get separate notifications instead of replacing one another.
        NotificationManagerCompat.from(this).notify(filename.hashCode(), builder.b())
    }

    /**
     * Creates a download channel for API>=26
     */
    private fun createDownloadChannel() {
        // Notification channels exist only from Android O (API 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.news_photo)
            val descriptionText = getString(R.string.news_photo)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel =
                NotificationChannel(DOWNLOAD_CHANNEL_ID, name, importance).apply {
                    description = descriptionText
                }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Tells the system to scan for an image.
     *
     * @param path a path to the image file.
     */
    private fun notifyGallery(path: String) {
        // The file Uri of the saved image is broadcast so media apps can pick it up.
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            data = Uri.fromFile(File(path))
        }
        sendBroadcast(scanIntent)
        // If the user has turned off notifications, a Snackbar with an "open" action is shown
        // instead.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            showDownloadNotification(path)
        } else {
            Snackbar.make(viewBinding.root, R.string.image_saved, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.d(this, R.color.snackbar_action))
                .setAction(R.string.open) {
                    startActivity(createViewIntent(path))
                }
                .R()
        }
    }

    private fun createViewIntent(path: String): Intent {
        // The authority is packageName + ".provider", and it must match a declared FileProvider
        // whose paths cover the save folder; otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            baseContext,
            packageName + ".provider",
            File(path)
        )
        return Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(uri, "image/*")
            // Assigning flags replaces any others. This flag lets the viewing app read the content
            // Uri.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
    }

    private fun trackPermissionDenied() {
        Analytics.logScreen(AnalyticsScreen.PERMISSION_IMAGE_DOWNLOAD.params())
    }

    private fun saveImageFile(bitmap: Bitmap, filename: String) {
        trackEvent(AnalyticsEvent.IMAGE_DOWNLOAD.event())
        // With title T and UUID u, the file becomes <app Pictures dir>/T/T_u.jpg.
        val filenameNew = "${title}_$filename.jpg"
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/" + title )
        var isSuccess = true
        if (!file.exists()) {
            // If mkdirs fails, the error is tracked and nothing is written.
            isSuccess = file.mkdirs()
        }
        if (isSuccess) {
            val imageFile = File(file, filenameNew)
            val savedImagePath = imageFile.absolutePath
            try {
                // The use block closes the stream even if compress throws. Quality 100 is the
                // highest JPEG setting.
                FileOutputStream(imageFile).use { fileOutputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }
            } catch (exception: Exception) {
                trackEvent(AnalyticsEvent.IMAGE_ERROR.withValue("Cannot compress image ${Log.getStackTraceString(exception)}"))
                logException(exception)
                // Returning here skips the media scan and the notification when writing fails.
                return
            }
            notifyGallery(savedImagePath)
        } else {
            trackEvent(AnalyticsEvent.IMAGE_ERROR.withValue("Cannot create a dir"))
        }
    }

    companion object {

        /**
         * The same code is checked in onRequestPermissionsResult to tell this request apart from
         * others.
         */
        private const val REQUEST_CODE_WRITE_STORAGE = 1000

        /**
         * This id is shared by the channel created in createDownloadChannel and the builder in
         * showDownloadNotification.
         */
        private const val DOWNLOAD_CHANNEL_ID = "download"

        /**
         * The intent extra key for the photo URL.
         */
        const val EXTRA_PHOTO_URL = "photo_url"

        /**
         * The intent extra key for the news ID.
         */
        const val EXTRA_NEWS_ID = "news_id"
    }

    /**
     * The download item starts an asynchronous bitmap load. All other items, such as standard menu
     * handling, are passed to the activity's onOptionsItemSelected.
     */
    private class ToolbarMenuListener(
        private val toolbar: Toolbar,
        private val activity: ImageFullscreenActivity
    ) : Toolbar.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            val result: Boolean
            if (item.itemId == R.id.action_download) {
                // The request is bound to the toolbar view, so Glide clears it if that view goes
                // away.
                Glide.with(toolbar)
                    .asBitmap()
                    .load(activity.photoUrl)
                    .into(object : CustomTarget<Bitmap>() {

                        // A failed load is only tracked; the user sees no message.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            activity.trackEvent(AnalyticsEvent.IMAGE_ERROR.withValue("Cannot create a bitmap"))
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            activity.image = resource
                            // A fresh UUID per download keeps earlier saved files from being
                            // overwritten.
                            activity.filename = UUID.randomUUID().toString()
                            activity.saveBitmap(activity.image, activity.filename)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                // The click counts as handled at once, even though the bitmap arrives later.
                result = true
            } else {
                result = activity.onOptionsItemSelected(item)
            }
            return result
        }
    }
}
