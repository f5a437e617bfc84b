package com.valvorix.common_tool

import android.view.View
import com.valvorix.common_tool.share.bitmap_capture.android_view.AndroidViewBitmapCaptureFactory
import com.valvorix.common_tool.share.bitmap_capture.android_view.captureBitmap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Rows registered for a shared picture come out in row order; a recycled row stands for its new
 * item only, and the hooks run around its drawing.
 */
@RunWith(RobolectricTestRunner::class)
class ViewCaptureTest {

    private fun row(height: Int) = View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 100, height) }

    @Test
    fun rowsAreDrawnInOrderAndARecycledRowCountsOnce() = runBlocking {
        val capture = AndroidViewBitmapCaptureFactory.create()
        val events = mutableListOf<String>()
        val first = row(10)
        val second = row(20)

        second.captureBitmap(capture, "table", "b", 1)
        first.captureBitmap(capture, "table", "a", 0, onStart = { events += "start" }, onFinish = { events += "finish" })
        second.captureBitmap(capture, "table", "c", 2)

        assertEquals(listOf(10, 20), capture.captureBitmaps().map { it.height })
        assertEquals(listOf("start", "finish"), events)
    }
}
