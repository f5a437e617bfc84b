/*
 * Lays out one news card as a column: an optional full-width image, then a padded block with an
 * optional label, the title, and a row with the time and comment count. The outer modifier puts an
 * 8dp side margin outside the card's background. It also makes the whole card a tap target that
 * passes model.id to onNewsClick.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.feed.NewsFeedItemUIModel
import compose.ThemeColors
import compose.Typography

/**
 * A news row of a feed, the twin of PostsFeedItemView: image, title, time and comment count.
 * Tapping the card opens the news; tapping the comment count opens its comments.
 */
@Composable
fun FeedItemView(
    model: NewsFeedItemUIModel,
    onNewsClick: (String) -> Unit,
    onNewsCommentsClick: (String) -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .applyMainBackground(model.backgroundMainType)
        .clickableWithLightRipple(backgroundMainType = model.backgroundMainType) { onNewsClick(model.id) },
) {
    // An empty image string means no picture, and the text block then starts at the card's top
    // edge. Otherwise the image takes the full width at a fixed 193dp height.
    if (model.image.isNotEmpty()) {
        CommonImage(
            Modifier
                .fillMaxWidth()
                .height(193.dp),
            model.image,
        )
    }
    Column(modifier = Modifier.padding(8.dp)) {
        if (model.specialLabel.isNotEmpty()) {
            Text(text = model.specialLabel, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
        }
        Text(text = model.title, color = resolveColor(ThemeColors.textPrimary), style = Typography.labelLarge)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = model.time, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
            // The comment count and its spacer appear only when hasComments is set. commentsCount
            // is shown as given, with no check that it is non-empty.
            if (model.hasComments) {
                HorizontalSpacer(8.dp)
                // This inner click handler takes the tap on the count. It fires
                // onNewsCommentsClick with the same model.id, instead of the card's onNewsClick.
                Text(
                    text = model.commentsCount,
                    modifier = Modifier.clickableWithLightRipple { onNewsCommentsClick(model.id) },
                    color = resolveColor(ThemeColors.textSecondary),
                    style = Typography.captionLarge,
                )
            }
        }
    }
}
