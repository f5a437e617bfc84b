/*
 * Returns null, not getInt's default 0, when the bundle is null or lacks the key.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.os.Bundle

fun Bundle?.getIntOrNull(key: String): Int? = this
    ?.takeIf { it.containsKey(key) }
    ?.getInt(key)
