/*
 * Visibility, state, colour and image helpers for classic views.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target

private var viewImageLoader: ImageLoader? = null

/** Shows the view, or hides it as GONE. */
fun View.setVisible(visible: Boolean) = setVisibilityState(visible)

/** Shows the view, or hides it as GONE. */
fun View.setVisibleOrGone(visible: Boolean) = setVisibilityState(visible)

/** Shows or hides the pull-to-refresh indicator. */
fun SwipeRefreshLayout.setRefreshingState(isRefreshing: Boolean) {
    this.isRefreshing = isRefreshing
}

/** Enables the view, or disables it and draws it at half opacity. */
fun View.setEnabledState(isEnabled: Boolean) = setEnabledDimmed(isEnabled)

fun View.applyBackgroundColor(@ColorRes colorRes: Int) = setBackgroundColorRes(colorRes)

@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun ImageView.setImageRes(@DrawableRes drawableRes: Int) {
    setImageResource(drawableRes)
}

/**
 * Loads url into the view with Coil; the placeholder shows while it loads and when it fails or
 * the url is empty.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int? = null) {
    if (url.isNullOrBlank()) {
        if (placeholder != null) setImageResource(placeholder) else setImageDrawable(null)
        return
    }
    val loader = viewImageLoader ?: ImageLoader(context.applicationContext).also { viewImageLoader = it }
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            if (placeholder != null) {
                placeholder(placeholder)
                error(placeholder)
            }
        }
        .build()
    loader.enqueue(request)
}
