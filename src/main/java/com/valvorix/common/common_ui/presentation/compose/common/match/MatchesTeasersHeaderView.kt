/*
 * Draws a full-width title header for a group of match teasers. The background shape comes from
 * the model, and the title uses primary text styling.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTitleTeaserUIModel
import compose.ThemeColors
import compose.Typography

@Composable
fun MatchesTeasersHeaderView(
    modifier: Modifier = Modifier,
    model: MatchTitleTeaserUIModel,
) {
    // The background type is read from model.backgroundMainType, so the caller picks the shape.
    // The 8dp padding is applied after the background, so the title sits inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(
                backgroundMainType = model.backgroundMainType
            )
            .padding(8.dp),
    ) {
        Text(
            text = model.title,
            color = ColorResolver(ThemeColors.textPrimaryColor),
            style = Typography.labelMedium
        )
    }
}
