package com.valvorix.core.core_ads.presentation.control

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.valvorix.core.core_ads.databinding.InlineAdsBinding

/**
 * Holds the web view of the dugout ad, an HTML ad from remote config, and places it in the
 * screen's inline ads view or in a list row.
 */
class AdsDugoutViewController {

    /**
     * The web view of the last shown dugout content; null until show is first called.
     */
    var webView: WebView? = null
        private set

    private var content: String? = null

    private var onCloseClick: (() -> Unit)? = null

    /**
     * The web view is made on the first show and loaded again only when contentInfo changes, so
     * repeated renders keep the ad that is already on screen.
     */
    fun show(binding: InlineAdsBinding, contentInfo: String, onCloseClick: () -> Unit) {
        this.onCloseClick = onCloseClick
        val view = webView ?: WebView(binding.root.context).also {
            // The dugout content is an ad script; it renders only with JavaScript on.
            it.settings.javaScriptEnabled = true
            webView = it
        }
        if (content != contentInfo) {
            content = contentInfo
            view.loadDataWithBaseURL(null, contentInfo, MIME_TYPE, ENCODING, null)
        }
        if (view.parent !== binding.adContainer) {
            release()
            binding.adContainer.addView(
                view,
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
        }
        binding.close.setOnClickListener { closeDugout() }
        binding.root.visibility = View.VISIBLE
    }

    fun hide(binding: InlineAdsBinding) {
        binding.root.visibility = View.GONE
        if (webView?.parent === binding.adContainer) {
            release()
        }
    }

    /**
     * The close button of the inline view or of a list row: the screen that last showed the ad
     * hides it.
     */
    fun closeDugout() {
        onCloseClick?.invoke()
    }

    /**
     * Takes the web view out of its parent, so another view can hold it; the loaded ad is kept.
     */
    fun release() {
        webView?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }
    }

    private companion object {
        const val MIME_TYPE = "text/html"
        const val ENCODING = "UTF-8"
    }
}
