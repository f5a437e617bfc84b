/*
 * Builds a composable lambda that renders ContentBlocker with the given click callback whenever it
 * is composed.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.runtime.Composable
import com.valvorix.common.common_ui.presentation.compose.common.content_blocker.ContentBlocker

internal fun ContentBlockerComposable(onClick: () -> Unit): @Composable () -> Unit = {
    ContentBlocker(onClick)
}
