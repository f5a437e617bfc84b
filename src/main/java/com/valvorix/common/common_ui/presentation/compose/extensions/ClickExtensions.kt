package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.IntSize

/**
 * A click that fires only the first time while the element stays in composition, so a second tap
 * during a closing animation does nothing.
 */
fun Modifier.clickableOnce(onClick: () -> Unit): Modifier = composed {
    val clicked = remember { mutableStateOf(false) }
    clickable {
        if (!clicked.value) {
            clicked.value = true
            onClick()
        }
    }
}

/** A remembered holder for a measured size (see captureSize); null until measured. */
@Composable
fun rememberSizeMutableState(): MutableState<IntSize?> = remember { mutableStateOf(null) }
