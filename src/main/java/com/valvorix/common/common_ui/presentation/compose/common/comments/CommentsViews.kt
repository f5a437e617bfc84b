/*
 * Compose rows of the comments list: the other-app comments panel and the tag filters.
 */
package com.valvorix.common.common_ui.presentation.compose.common.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.NetworkImage
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentTagFiltersUiModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentUiModel
import compose.ThemeColors
import compose.Typography

/** The app's logo, when there is a badge, before the panel text; a tap sends the item. */
@Composable
fun OtherAppComment(item: CommentUiModel, onClick: (CommentUiModel) -> Unit) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp)
        .applyMainBackground(BackgroundMainType.ROUNDED)
        .clickableWithLightRipple(backgroundMainType = BackgroundMainType.ROUNDED) { onClick(item) }
        .padding(12.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    // Without an appBadge, no logo and no spacer are emitted, so the text starts right at the
    // card's 12dp inner padding. The 8dp side margin comes before the background and the click
    // handler, so it stays outside both the card and its tap area. The 12dp padding lies inside
    // them.
    item.appBadge?.let { badge ->
        NetworkImage(modifier = Modifier.size(24.dp), imageUrl = badge.logoUrl)
        // The 8dp gap is emitted only together with the 24dp logo, which keeps the text flush left
        // when there is no badge.
        HorizontalSpacer(8.dp)
    }
    // The text has no line limit, so a long comment wraps and the row grows taller;
    // CenterVertically keeps the logo centred against it.
    Text(text = item.text, color = resolveColor(ThemeColors.textPrimary), style = Typography.bodyMedium)
}

/** One chip per filter, the selected one highlighted; a tap sends that filter. */
@Composable
fun TagFilters(filters: List<CommentTagFiltersUiModel>, onClick: (CommentTagFiltersUiModel) -> Unit) = LazyRow(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 8.dp),
) {
    // Each filter becomes one chip in a horizontally scrolling row, with 8dp between chips and 8dp
    // of content padding at both ends. Clip comes first, so both the fill and the ripple follow
    // the 16dp rounded shape. Padding comes last, so the whole chip, padding included, can be
    // tapped. Only isSelected changes the look: selectedBackground when true, backgroundSecondary
    // otherwise. Several selected filters, or none, are drawn exactly as given.
    items(filters) { filter ->
        Text(
            text = filter.title,
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(
                    resolveColor(if (filter.isSelected) ThemeColors.selectedBackground else ThemeColors.backgroundSecondary),
                )
                .clickableWithLightRipple { onClick(filter) }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = resolveColor(ThemeColors.textPrimary),
            style = Typography.labelLarge,
        )
    }
}
