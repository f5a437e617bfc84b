/*
 * Draws a full-width "show all" button at the foot of a match teasers widget and reports the
 * model's relatedTagId to the caller when tapped. A chain of modifiers on one Box builds the
 * bottom-rounded background, an inset that depends on model.expanded, a bottom border, the
 * clickable area and the inner padding. A centered Row inside the Box holds the label and a tinted
 * arrow icon.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.drawBorder
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.RelatedTagTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import compose.ThemeColors
import compose.Typography

@Composable
fun MatchTeasersWidgetBottomButtonView(
    modifier: Modifier = Modifier,
    model: RelatedTagTeaserUIModel,
    onButtonClick: (tagId: String) -> Unit,
) {
    // Modifier order sets what each step covers. The background is applied before the optional
    // padding, so it spans the full width. The border, the ripple and the content come after that
    // padding, so they sit inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(
                backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED
            )
            .optional(model.expanded) {
                padding(horizontal = 8.dp)
                    .padding(bottom = 8.dp)
            }
            .drawBorder(
                BorderDrawItemType.BOTTOM,
                ColorResolver(ThemeColors.borderColor),
                1.dp,
                12.dp,
            )
            .clickableWithLightRipple(
                backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                onClick = { onButtonClick(model.relatedTagId) },
            )
            .padding(
                all = 12.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = CommonStringIds.show_all),
                color = ColorResolver(ThemeColors.textPrimaryColor),
                style = Typography.labelEmphasisSmall,
            )
            HorizontalSpacer(4.dp)
            // The icon has a null contentDescription because the Text beside it already carries
            // the meaning.
            Image(
                painter = painterResource(id = CommonDrawables.ic_show_all),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    ColorResolver(ThemeColors.iconTintColor)
                )
            )
        }
    }
}
