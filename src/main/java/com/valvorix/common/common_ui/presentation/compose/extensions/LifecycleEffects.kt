package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

/**
 * Runs block each time the screen's lifecycle reaches ON_START, so a page shown again after the app
 * returns from the background counts again.
 */
@Composable
fun LifecycleOnStartEffect(block: () -> Unit) {
    LifecycleEventEffect(Lifecycle.Event.ON_START) { block() }
}
