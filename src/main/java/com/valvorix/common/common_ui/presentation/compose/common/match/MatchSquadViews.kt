/*
 * Draws three stateless pieces of a match squad widget: a header row with a title and an optional
 * switch between the field and lineup views, a notice card saying the statistics come from the
 * last match, and a wrapping line of words built from a player string. The header only reports
 * taps through onMatchSquadViewTypeClick, so the highlight moves only when the caller passes a new
 * model with a changed currentViewType. Each view applies the caller's modifier first, so outer
 * padding or size sits outside the background.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayersStartInPrevMatchModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadPreviousMatchNoticeUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType

import compose.ThemeColors
import compose.Typography

/**
 * The title and icon choice come from model, and taps go out through the callback.
 */
@Composable
fun MatchSquadWidgetHeaderView(
    modifier: Modifier = Modifier,
    model: MatchSquadHeaderItem,
    onMatchSquadViewTypeClick: (MatchSquadViewType) -> Unit,
) {
    // applyMainBackground comes before padding(8.dp), so the rounded background also covers the
    // padded area around the title and icons.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.TOP_ROUNDED)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // selectedModifier is the filled look and unselectedModifier the outlined one. Each icon
        // picks one by comparing its own type with model.currentViewType.
        val selectedModifier = Modifier
            .size(32.dp)
            .background(
                color = ColorResolver.resolve(ThemeColors.selectedBackground),
                shape = RoundedCornerShape(4.dp),
            )
            .clip(RoundedCornerShape(4.dp))

        // Both modifiers share the same 32dp size and clip shape, so switching between filled and
        // outlined never changes the layout. The border is drawn inside the bounds.
        val unselectedModifier = Modifier
            .size(32.dp)
            .border(
                width = 1.dp,
                color = ColorResolver.resolve(ThemeColors.unselectedBorder),
                shape = RoundedCornerShape(4.dp),
            )
            .clip(RoundedCornerShape(4.dp))
        // weight(1f) gives the title all the width left after the icons and the 8dp gaps, so a
        // long title is cut to one line with an ellipsis instead of pushing the icons off screen.
        Text(
            modifier = Modifier.weight(
                weight = 1f,
            ),
            text = model.title,
            color = ColorResolver.resolve(ThemeColors.primaryText),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.headlineMedium,
        )
        // When isTabVisible is false, no icons are drawn and currentViewType has no effect, so the
        // title takes the full row width.
        if (model.isTabVisible) {
            // The clip comes before clickableWithLightRipple, so the ripple stays inside the
            // rounded 32dp box. The 2dp padding comes after the click handler, so the whole box
            // stays tappable while the glyph draws in 28dp. A tap on the already selected icon
            // still sends FIELD to the callback.
            Icon(
                modifier = (
                    if (model.currentViewType == MatchSquadViewType.FIELD) {
                        selectedModifier
                    } else {
                        unselectedModifier
                    }
                    )
                    .clickableWithLightRipple(
                        onClick = { onMatchSquadViewTypeClick(MatchSquadViewType.FIELD) },
                    )
                    .padding(2.dp),
                painter = painterResource(CommonDrawables.ic_squad_field),
                contentDescription = null,
                tint = if (model.currentViewType == MatchSquadViewType.FIELD) {
                    // The tint uses the same comparison as the modifier, so the fill and the icon
                    // color always change together.
                    ColorResolver.resolve(ThemeColors.selectedIcon)
                } else {
                    ColorResolver.resolve(ThemeColors.unselectedIcon)
                },
            )
            // Same chain as the field icon, but the 8dp padding leaves only a 16dp drawing area
            // inside the 32dp tap box.
            Icon(
                modifier = (
                    if (model.currentViewType == MatchSquadViewType.LINEUP) {
                        // The lineup icon takes the selected look only when model.currentViewType is LINEUP.
                        selectedModifier
                    } else {
                        unselectedModifier
                    }
                    )
                    .clickableWithLightRipple(
                        onClick = { onMatchSquadViewTypeClick(MatchSquadViewType.LINEUP) },
                    )
                    .padding(8.dp),
                painter = painterResource(CommonDrawables.ic_squad_lineup),
                contentDescription = null,
                tint = if (model.currentViewType == MatchSquadViewType.LINEUP) {
                    ColorResolver.resolve(ThemeColors.selectedIcon)
                } else {
                    ColorResolver.resolve(ThemeColors.unselectedIcon)
                },
            )
        }
    }
}

/**
 * Only model.backgroundType comes from the model. Both lines of text are fixed string resources.
 */
@Composable
fun MatchSquadPreviousMatchNoticeView(
    modifier: Modifier = Modifier,
    model: MatchSquadPreviousMatchNoticeUIModel,
) {
    // Order of the chain: outer widget background, then 8dp inset, then a border and a 20% alpha
    // fill in the same 8dp rounded shape, then 16dp inner padding. The card therefore sits 8dp
    // inside the widget background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(model.backgroundType)
            .padding(8.dp)
            .border(
                width = 1.dp,
                color = ColorResolver.resolve(ThemeColors.noticeAccent),
                shape = RoundedCornerShape(8.dp),
            )
            .background(
                color = ColorResolver.resolve(ThemeColors.noticeAccent).copy(alpha = 0.2f),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(16.dp),
    ) {
        // The icon is decorative, has no content description and keeps a fixed 24dp size.
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(CommonDrawables.ic_previous_match_notice),
            contentDescription = null,
        )
        HorizontalSpacer(8.dp)
        // The title line and subtitle line stack with a 4dp gap.
        Column(
            modifier = Modifier,
        ) {
            Text(
                text = stringResource(CommonStringIds.no_statistics),
                color = ColorResolver.resolve(ThemeColors.primaryText),
                style = Typography.titleSmall,
            )
            VerticalSpacer(4.dp)
            Text(
                text = stringResource(CommonStringIds.statistics_from_last_match),
                color = ColorResolver.resolve(ThemeColors.primaryText),
                style = Typography.labelLarge,
            )
        }
    }
}

@Composable
fun MatchPlayersStartInPrevMatchView(
    modifier: Modifier = Modifier,
    model: MatchPlayersStartInPrevMatchModel,
) {
    // split(" ") splits only on single spaces. For example, "5 A B" gives ["5","A","B"]. A double
    // space gives an empty word, which still renders with its own 2dp gap. An empty players string
    // gives one empty word, which becomes an empty chip.
    val words = model.players.split(" ")
    // FlowRow moves words to a new line when the width runs out, and the horizontal padding keeps
    // them 8dp off the edges.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .applyMainBackground(model.backgroundType)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        words.forEachIndexed { index, word ->
            // The first word is shown as a highlighted chip.
            if (index == 0) {
                // The Box draws a surfacePair fill, and the Text draws chipBackground at 30% alpha
                // on top of it. The chip's final color mixes these two and does not depend on the
                // widget background under it.
                Box(
                    modifier = Modifier
                        .background(
                            color = ColorResolver.resolve(ThemeColors.surfacePair),
                            shape = RoundedCornerShape(5.dp),
                        ),
                ) {
                    Text(
                        modifier = Modifier
                            .background(
                                color = ColorResolver.resolve(ThemeColors.chipBackground).copy(alpha = 0.3f),
                                shape = RoundedCornerShape(5.dp),
                            )
                            .padding(horizontal = 5.dp, vertical = 1.dp),
                        text = word,
                        color = ColorResolver.resolve(ThemeColors.chipText),
                        style = Typography.captionSmall,
                    )
                }
            } else {
                // Every word after the first is plain secondary text with no background, so only
                // index 0 stands out.
                Text(
                    text = word,
                    color = ColorResolver.resolve(ThemeColors.secondaryText),
                    style = Typography.bodyEmphasisSmall,
                )
            }
        }
    }
}
