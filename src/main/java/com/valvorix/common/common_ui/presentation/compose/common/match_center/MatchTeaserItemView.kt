/*
 * Draws one match row of the match center: team, centre info, team, then action icons. The row's
 * corner rounding comes from the item's place in its group. The whole row opens the match, while
 * each icon runs onTeaserAction before its own handler. When tracking is on, the row's layout
 * coordinates are stored under the match id in the caller's state. Team, ScoreText and StatusText
 * are small private pieces that keep both sides and the centre column the same.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match_center

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.presentation.compose.common.CommonIcon
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.ResourceIcon
import com.valvorix.common.common_ui.presentation.compose.extensions.LayoutCoordinatesModel
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.captureCoordinatesByKey
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.extensions.optional
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import compose.ThemeColors
import compose.Typography

/**
 * One match of the match center: home team, score (or date) with status or live minute, away
 * team, then the favorite, subscribe and add-to-calendar buttons. Each button first reports
 * onTeaserAction, then its own click. With trackPosition the row's place on screen is kept in
 * positionState (the anchor of the match center hint).
 */
@Composable
fun MatchTeaserItemView(
    modifier: Modifier = Modifier,
    item: MatchShortTeaserUIModel,
    onMatchClick: (MatchShortTeaserUIModel) -> Unit,
    trackPosition: Boolean = false,
    positionState: MutableState<LayoutCoordinatesModel?>? = null,
    onTeaserAction: () -> Unit = {},
    onFavoriteClick: (MatchShortTeaserUIModel) -> Unit,
    onSubscribeClick: (MatchShortTeaserUIModel) -> Unit,
    onAddToCalendarClick: (MatchShortTeaserUIModel) -> Unit,
) {
    // Maps the item's place in its group to corner rounding. FIRST rounds the top, LAST the
    // bottom, SINGLE all corners and MIDDLE none. As an expression, the when must cover every
    // BackgroundType.
    val background = when (item.backgroundType) {
        BackgroundType.SINGLE -> BackgroundMainType.ROUNDED
        BackgroundType.FIRST -> BackgroundMainType.TOP_ROUNDED
        BackgroundType.LAST -> BackgroundMainType.BOTTOM_ROUNDED
        BackgroundType.MIDDLE -> BackgroundMainType.FLAT
    }
    // The item's horizontal margin is applied first, so it lies outside the background, the click
    // area and the captured coordinates. The 8dp inner padding comes last.
    Row(
        modifier = modifier
            .padding(horizontal = item.horizontalMargin.dp)
            .optional(trackPosition && positionState != null) {
                // The condition already ensures positionState is non-null; checkNotNull gives it a
                // non-null type inside the block. Coordinates are stored under matchId.
                captureCoordinatesByKey(item.matchId, checkNotNull(positionState))
            }
            .applyMainBackground(background)
            .clickableWithLightRipple(backgroundMainType = background) { onMatchClick(item) }
            .fillMaxWidth()
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The home team puts its logo first and the away team puts it last, so both names face the
        // centre.
        Team(Modifier.weight(1f), item.homeTeamName, item.homeTeamIcon, iconFirst = true)
        // A fixed 72dp centre keeps both weighted team sides the same width, whatever the score or
        // date text.
        Column(
            modifier = Modifier.width(72.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // These flags are independent. Any that are true stack in this order: score, date,
            // live minute, status.
            if (item.showScore) ScoreText(item.score)
            if (item.showDate) ScoreText(item.date)
            if (item.showLiveMinute) StatusText(item.liveMinute)
            if (item.showStatus) StatusText(item.statusText)
        }
        // Same weight as the home side, so the centre column stays centred between the teams.
        Team(Modifier.weight(1f), item.awayTeamName, item.awayTeamIcon, iconFirst = false)
        // Keeps 8dp between the away team and the action icons.
        HorizontalSpacer(8.dp)
        // The icons sit outside the weighted areas and keep their natural width at the row's end.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ResourceIcon(
                modifier = Modifier.clickableWithLightRipple {
                    // onTeaserAction runs before the favorite handler. The same order applies to
                    // every icon.
                    onTeaserAction()
                    onFavoriteClick(item)
                },
                icon = if (item.isFavorite) CommonDrawables.ic_favorite_selected else CommonDrawables.ic_favorite,
            )
            // The icon shows active or plain notification by isSubscribed; a tap calls
            // onTeaserAction, then onSubscribeClick.
            ResourceIcon(
                modifier = Modifier.clickableWithLightRipple {
                    onTeaserAction()
                    onSubscribeClick(item)
                },
                icon = if (item.isSubscribed) CommonDrawables.ic_notification_active else CommonDrawables.ic_notification,
            )
            // The calendar icon shows only when showSaveToDeviceCalendar is true.
            if (item.showSaveToDeviceCalendar) {
                ResourceIcon(
                    modifier = Modifier.clickableWithLightRipple(enabled = !item.isSavedToDeviceCalendar) {
                        onTeaserAction()
                        onAddToCalendarClick(item)
                    },
                    icon = R.drawable.ic_add_to_calendar,
                )
            }
        }
    }
}

/**
 * Score or date in the emphasis style, on one line.
 */
@Composable
private fun ScoreText(text: String) = Text(
    text = text,
    style = Typography.bodyEmphasisMedium,
    color = resolveColor(ThemeColors.textPrimary),
    maxLines = 1,
)

/**
 * Live minute or status in a secondary caption, on one line.
 */
@Composable
private fun StatusText(text: String) = Text(
    text = text,
    style = Typography.captionSmall,
    color = resolveColor(ThemeColors.textSecondary),
    maxLines = 1,
)

/**
 * The same layout serves both sides. iconFirst picks logo then start-aligned name, or end-aligned
 * name then logo.
 */
@Composable
private fun Team(modifier: Modifier, name: String, icon: String, iconFirst: Boolean) = Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The logo is wrapped as a composable so one definition can be placed before or after the
    // text.
    val logo = @Composable { CommonIcon(icon = icon, size = ImageSize(width = 24, height = 24)) }
    if (iconFirst) {
        logo()
        HorizontalSpacer(8.dp)
    }
    // The weighted name takes the space the logo leaves and is cut with an ellipsis on one line.
    Text(
        modifier = Modifier.weight(1f),
        text = name,
        style = Typography.bodyMedium,
        color = resolveColor(ThemeColors.textPrimary),
        textAlign = if (iconFirst) TextAlign.Start else TextAlign.End,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
    // The away side puts the spacer before the logo, mirroring the home side.
    if (!iconFirst) {
        HorizontalSpacer(8.dp)
        logo()
    }
}
