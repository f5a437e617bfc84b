/*
 * Runs BitmapCapture under Robolectric so real Bitmaps can be created and measured by height. The
 * first test covers a height cap layer, position ordering, the ready callback and the capturing
 * flag going back to false. The second shows that a padding style applies only to keys under its
 * screen prefix.
 */
package com.valvorix.common.common_ui.presentation.bitmap

import android.graphics.Bitmap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A capture runs the screen's action, waits until the off-screen copy reports ready, then draws
 * the widgets in position order through the layers and removes the copy.
 */
@RunWith(RobolectricTestRunner::class)
class BitmapCaptureTest {

    /**
     * Every picture is 10 px wide, so height alone tells the outputs apart.
     */
    private fun picture(height: Int) = Bitmap.createBitmap(10, height, Bitmap.Config.ARGB_8888)

    @Test
    fun widgetsOfTheOffScreenCopyComeInOrderThroughTheLayers() = runBlocking {
        val capture = BitmapCapture()
        var disposed = false
        // Caps heights at 20: the 30-tall picture comes out 20 and the 10-tall one stays 10.
        capture.addLayer(SizeConfig(maxHeight = 20))
        capture.setCaptureAction {
            // Widgets are registered out of order; output follows position, so position 0 (height
            // 10) comes before position 1.
            capture.register("screen/second", 1) { picture(30) }
            capture.register("screen/first", 0) { picture(10) }
            capture.captureItems().onReady { disposed = true }
        }

        assertEquals(listOf(10, 20), capture.captureBitmaps().map { it.height })
        assertTrue(disposed)
        // After captureBitmaps returns, isCapturing is back to false.
        assertFalse(capture.isCapturing.value)
    }

    @Test
    fun aStylePadsOnlyTheWidgetsOfItsScreen() = runBlocking {
        val capture = BitmapCapture()
        // Only keys starting with "table" get 5 px above and 5 below: "table/row" grows from 10 to
        // 20 and "header/title" stays 10.
        capture.setStyle(PaddingTransformation(widgetKey = "table", topPx = 5, bottomPx = 5))
        capture.register("table/row", 0) { picture(10) }
        capture.register("header/title", 1) { picture(10) }

        assertEquals(listOf(20, 10), capture.captureBitmaps().map { it.height })
    }
}
