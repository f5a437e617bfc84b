package com.valvorix.common.common_ui.presentation.extensions

import android.os.SystemClock
import android.view.View

/** Taps closer together than this after a handled tap are ignored. */
private const val SAFE_CLICK_INTERVAL_MS = 500L

/**
 * A click listener that ignores repeated taps: after a handled tap, further taps within
 * SAFE_CLICK_INTERVAL_MS do nothing, so a double tap opens a screen once.
 */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < SAFE_CLICK_INTERVAL_MS) return@setOnClickListener
        lastClickTime = now
        onClick(view)
    }
}
