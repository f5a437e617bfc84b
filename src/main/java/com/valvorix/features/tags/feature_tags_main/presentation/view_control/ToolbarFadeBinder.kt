/*
 * bind drops the listeners stored by an earlier bind from the given app bar. It then adds a fresh
 * offset listener, which sets the alpha, and an attach listener, which clears or restores the
 * stored references.
 */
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
    private var attachListener: View.OnAttachStateChangeListener? = null

    fun bind(appBar: AppBarLayout, toolbarBackground: View) {
        listener?.let(appBar::removeOnOffsetChangedListener)
        attachListener?.let(appBar::removeOnAttachStateChangeListener)
        val newListener = AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val range = layout.totalScrollRange
            // verticalOffset goes from 0 to -range, so range 200 with offset -50 gives alpha 0.25.
            // A zero range gives 0 instead of dividing by zero.
            toolbarBackground.alpha = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        }
        listener = newListener
        appBar.addOnOffsetChangedListener(newListener)
        val newAttachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (attachListener == null) {
                    listener = newListener
                    attachListener = this
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Only the current binding clears the fields, so an older binding's detach leaves
                // a newer one intact.
                if (attachListener === this) {
                    listener = null
                    attachListener = null
                }
            }
        }
        attachListener = newAttachListener
        appBar.addOnAttachStateChangeListener(newAttachListener)
    }
}
