package com.valvorix.core.core_ads

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import com.valvorix.core.core_ads.databinding.InlineAdsBinding
import com.valvorix.core.core_ads.presentation.control.AdsController
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsControllersTest {

    /** The ads stand-in has no ad to serve: the load ends in "no fill" and the container is hidden. */
    @Test
    fun bannerWithoutFillHidesItsContainer() {
        val container = FrameLayout(RuntimeEnvironment.getApplication())

        AdsController().loadBanner(container, "/6499/example/banner")
        assertEquals(View.VISIBLE, container.visibility)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, container.visibility)
    }

    /** The dugout ad goes into the inline view, its close button asks the screen to hide it, and hide takes it out. */
    @Test
    fun dugoutShowsClosesAndHides() {
        val binding = InlineAdsBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val controller = AdsDugoutViewController()
        var closeClicks = 0

        controller.show(binding, "<div>ad</div>", onCloseClick = { closeClicks++ })
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertSame(controller.webView, binding.adContainer.getChildAt(0) as WebView)
        binding.close.performClick()
        assertEquals(1, closeClicks)

        controller.hide(binding)
        assertEquals(View.GONE, binding.root.visibility)
        assertEquals(0, binding.adContainer.childCount)
    }
}
