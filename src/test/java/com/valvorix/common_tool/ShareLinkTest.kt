/*
 * Builds ScreenWidgetsImageShareHandlerImpl with inline default and io dispatchers and reads the
 * intent that the activity started. With no widget keys, sharing falls back to a chooser around a
 * plain-text send of the link. The second test checks order across calls. A picture share
 * requested before showShareSheet and registerCapture is dropped. A share made after both runs the
 * registered capture exactly once.
 */
package com.valvorix.common_tool

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import com.valvorix.common.common_ui.presentation.bitmap.BitmapCapture
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.util.image.GalleryUtil
import com.valvorix.common_tool.share.ScreenWidgetsImageShareHandlerImpl
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * With no widget to capture, sharing sends the link as plain text.
 */
@RunWith(RobolectricTestRunner::class)
class ShareLinkTest {

    @Test
    fun sharingWithoutCapturedWidgetsSendsTheLinkAsText() {
        val app = RuntimeEnvironment.getApplication()
        // Unconfined runs default and io work on the calling thread, so it finishes before the
        // assertions. Only appDispatcher gets its own thread.
        val dispatchers = object : DispatcherProvider {
            override val defaultDispatcher = Dispatchers.Unconfined
            override val ioDispatcher = Dispatchers.Unconfined
            override val appDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        }
        val handler = ScreenWidgetsImageShareHandlerImpl(app, dispatchers, GalleryUtil(app, DateFormatterImpl()))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // An empty list of widget keys means nothing is captured, so the link is sent as text.
        handler.shareFiles(emptyList(), "https://club.example/news/1", activity)

        // The shadow records started activities; the next one here is the chooser that wraps the
        // send intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The actual ACTION_SEND intent sits inside the chooser's EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://club.example/news/1", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A picture share dropped while no screen had opened the share sheet does not block the next screen's shares. */
    @Test
    fun aDroppedPictureShareDoesNotBlockTheNextScreen() {
        val app = RuntimeEnvironment.getApplication()
        val dispatchers = object : DispatcherProvider {
            override val defaultDispatcher = Dispatchers.Unconfined
            override val ioDispatcher = Dispatchers.Unconfined
            override val appDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        }
        val handler = ScreenWidgetsImageShareHandlerImpl(app, dispatchers, GalleryUtil(app, DateFormatterImpl()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat) }
        val drawn = mutableListOf<String>()
        // The draw callback records "a" and returns null, so the test sees whether the capture ran
        // without producing a bitmap.
        val capture = BitmapCapture().apply { register("table/a", 0) { drawn += "a"; null } }
        // This share comes before any share sheet or capture for "table" exists, and it must not
        // leave anything pending.
        handler.shareFiles(listOf("table"), "https://club.example/news/1", activity)

        // Order matters: the sheet is shown, the capture is registered under "table", and only
        // then is the second share made.
        handler.showShareSheet(activity, "match")
        handler.registerCapture("table", activity, capture)
        handler.shareFiles(listOf("table"), "https://club.example/news/1", activity)
        // Idling the main looper runs work the share posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // A single "a" means the second share drew once. Had the dropped share run later, the list
        // would hold two entries.
        assertEquals(listOf("a"), drawn)
    }
}
