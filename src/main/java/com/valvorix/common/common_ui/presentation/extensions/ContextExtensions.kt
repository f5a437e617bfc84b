/*
 * Context helpers for copying plain text to the clipboard, saving a setting and finding the
 * AppCompatActivity behind a context.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.preference.PreferenceManager
import androidx.appcompat.app.AppCompatActivity
import com.valvorix.common.common_models.domain.extensions.ensureNotNull

/**
 * The clip is stored with an empty label.
 */
fun Context.copyToClipboard(text: String) {
    (getSystemService(Context.CLIPBOARD_SERVICE).ensureNotNull() as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))
}

/**
 * Saves value's text under key in the app's default preferences.
 */
@Suppress("DEPRECATION")
fun Context.saveString(key: String, value: Any) {
    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value.toString()).apply()
}

/**
 * Unwraps ContextWrapper layers through baseContext until an AppCompatActivity turns up. Returns
 * null once it reaches a context that is not a wrapper.
 */
fun Context.findAppCompatActivity(): AppCompatActivity? {
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is AppCompatActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }

    return null
}
