/*
 * Shows a new-items count as a label pinned to the top centre of a parent view. The label is
 * created on the first show and reused by later ones until hide detaches it. Clicking the label
 * hides it before running the caller's action.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen.update_indicator

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feed.feature_feed_core.R

/**
 * Adds one TextView at the top of the parent, updates its count on each show and removes it on
 * hide or on click.
 */
class UpdateIndicatorImpl(
    private val resourceManager: ResourceManager,
) : UpdateIndicator {

    /**
     * Null whenever no label is attached, so a show after hide builds a fresh view.
     */
    private var indicator: TextView? = null

    override fun show(parent: View, indicatorText: Int, onClick: () -> Unit) {
        // The cast throws if the parent is not a ViewGroup. Once a label exists, this block is
        // skipped, even when a different parent is passed.
        val view = indicator ?: TextView(parent.context).also { textView ->
            (parent as ViewGroup).addView(
                textView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                ),
            )
            indicator = textView
        }
        // indicatorText is a count, used both to pick the plural form and as its format argument;
        // for example, 3 selects the form for three and fills in 3.
        view.text = resourceManager.getQuantityString(R.plurals.news_feed_update_indicator, indicatorText, indicatorText)
        // Each show replaces the listener, so only the latest onClick runs.
        view.setOnClickListener {
            hide()
            onClick()
        }
    }

    override fun hide() {
        // Removes the label from whatever parent it has now; `as?` skips a label that has no
        // parent.
        indicator?.let { (it.parent as? ViewGroup)?.removeView(it) }
        indicator = null
    }
}
