/*
 * Runs a callback once when the composable enters composition and another when it leaves; keyed on
 * Unit, neither effect restarts.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect

@Composable
fun OnStart(run: () -> Unit) {
    LaunchedEffect(Unit) { run() }
}

@Composable
fun OnDispose(run: () -> Unit) {
    DisposableEffect(Unit) {
        onDispose { run() }
    }
}
