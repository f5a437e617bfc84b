package com.valvorix.common.common_ui.presentation.bitmap

import android.graphics.Bitmap
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * The widgets of one screen that take part in a shared picture. Each registered widget gives its
 * own bitmap; captureBitmaps returns them in list-position order. While capturing, isCapturing is
 * true, so widgets can hide what must not appear in the picture (highlights, buttons).
 */
class BitmapCapture {
    private val capturing = mutableStateOf(false)
    val isCapturing: State<Boolean> get() = capturing

    private val sources = mutableMapOf<String, Pair<Int, suspend () -> Bitmap?>>()

    /** Registering the same id again replaces its source and position. */
    fun register(id: String, position: Int, source: suspend () -> Bitmap?) {
        sources[id] = position to source
    }

    fun unregister(id: String) {
        sources.remove(id)
    }

    /** Widgets whose source gives null are left out. */
    suspend fun captureBitmaps(): List<Bitmap> {
        capturing.value = true
        return try {
            sources.values.sortedBy { it.first }.mapNotNull { it.second() }
        } finally {
            capturing.value = false
        }
    }
}
