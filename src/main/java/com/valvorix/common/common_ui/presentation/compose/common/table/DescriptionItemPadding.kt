/*
 * Supplies a composable modifier extension that adds 8 dp of padding below whatever modifier it is
 * applied to.
 */
package com.valvorix.common.common_ui.presentation.compose.common.table

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val DescriptionItemPadding: @Composable Modifier.() -> Modifier = {
    this.padding(
        bottom = 8.dp
    )
}
