package com.valvorix.features.tags.feature_tags_main.presentation.view_control

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Fades the toolbar background in as the app bar collapses: transparent when expanded, opaque
 * when fully collapsed.
 */
class ToolbarFadeBinder {
    private var listener: AppBarLayout.OnOffsetChangedListener? = null

    fun bind(appBar: AppBarLayout, toolbarBackground: View) {
        listener?.let(appBar::removeOnOffsetChangedListener)
        val newListener = AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val range = layout.totalScrollRange
            toolbarBackground.alpha = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        }
        listener = newListener
        appBar.addOnOffsetChangedListener(newListener)
    }
}
