/*
 * Draws one full-width line of secondary-colored body text from a fixed string resource, inset
 * 16dp at each side. It takes no data, so it looks the same on every tab.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.common.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.features.tags.feature_tag_cost.R
import compose.ThemeColors
import compose.Typography

/**
 * The row under a cost tab's data that names where the cost figures come from.
 */
@Composable
fun CostEmptyView(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its settings apply before the fill and
    // padding added here.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        text = stringResource(R.string.tag_cost_data_provider),
        color = resolveColor(ThemeColors.textSecondary),
        style = Typography.bodyMedium,
    )
}
