/*
 * Draws one match teaser as a card. It has an optional tournament line, then a row with the home
 * team, a 72dp centre column, the away team and an optional favorite icon, then an optional
 * betting odds row. Each optional part is switched by its own show flag in the teaser. The card,
 * the tournament name, each team, the favorite icon and the odds row have their own click
 * handlers. Every callback except the odds one receives the whole teaser.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.CommonIcon
import com.valvorix.common.common_ui.presentation.compose.common.HorizontalSpacer
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.ResourceIcon
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import compose.ThemeColors
import compose.Typography

/**
 * One match row: optional tournament name, then home team, score or date with status, away team
 * and the optional favorite icon, then the optional betting odds row.
 */
@Composable
fun MatchItemView(
    teaser: MatchTeaserUIModel,
    onMatchClick: (MatchTeaserUIModel) -> Unit,
    onTeamClick: (MatchTeaserUIModel) -> Unit,
    onLeagueClick: (MatchTeaserUIModel) -> Unit,
    modifier: Modifier = Modifier,
    onFavoriteClick: (MatchTeaserUIModel) -> Unit = {},
    onMatchBettingOddsClick: () -> Unit = {},
) = Column(
    modifier = modifier
        .optionalPadding(teaser.withPadding)
        .applyMainBackground(backgroundMainType = teaser.backgroundMainType)
        .clickableWithLightRipple(backgroundMainType = teaser.backgroundMainType) { onMatchClick(teaser) }
        .fillMaxWidth()
        .padding(8.dp),
) {
    // Tapping the tournament name goes to onLeagueClick, not the card's onMatchClick. The name is
    // cut to one line with an ellipsis.
    if (teaser.showTournamentName) {
        Text(
            modifier = Modifier.clickableWithLightRipple { onLeagueClick(teaser) },
            text = teaser.tournamentName,
            style = Typography.captionMedium,
            color = resolveColor(ThemeColors.textSecondary),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Both teams take weight 1, so they split equally the width left after the 72dp centre
        // column and the optional favorite icon. Both pass the same teaser to onTeamClick, so the
        // callback cannot tell from its argument which side was tapped.
        Team(
            modifier = Modifier.weight(1f),
            name = teaser.homeTeamName,
            icon = teaser.homeTeamIcon,
            maxLines = teaser.homeTeamNameMaxLines,
            onClick = { onTeamClick(teaser) },
        )
        Column(
            modifier = Modifier.width(72.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With showScore, the centre shows the totals: home 2 and away 1 gives "2 : 1".
            // Otherwise it shows the date string.
            Text(
                text = if (teaser.showScore) "${teaser.homeTotalScore} : ${teaser.awayTotalScore}" else teaser.date,
                style = Typography.bodyEmphasisMedium,
                color = resolveColor(ThemeColors.textPrimary),
            )
            // Penalty totals add a bracketed second line, for example "(4 : 3)", under the score
            // or date. showPenaltyScore is checked separately from showScore.
            if (teaser.showPenaltyScore) {
                Text(
                    text = "(${teaser.homePenaltyScore} : ${teaser.awayPenaltyScore})",
                    style = Typography.captionSmall,
                    color = resolveColor(ThemeColors.textSecondary),
                )
            }
            // The status line takes its color from the teaser's statusTextColor, not from a fixed
            // theme color.
            if (teaser.showStatus) {
                Text(
                    text = teaser.statusText,
                    style = Typography.captionSmall,
                    color = resolveColor(teaser.statusTextColor),
                )
            }
        }
        Team(
            modifier = Modifier.weight(1f),
            name = teaser.awayTeamName,
            icon = teaser.awayTeamIcon,
            maxLines = teaser.awayTeamNameMaxLines,
            onClick = { onTeamClick(teaser) },
            iconFirst = false,
        )
        // The icon switches between the selected and unselected favorite drawables. The tap only
        // passes the teaser; updating favoriteSelected is up to the caller.
        if (teaser.showFavoriteIcon) {
            HorizontalSpacer(8.dp)
            ResourceIcon(
                modifier = Modifier.clickableWithLightRipple { onFavoriteClick(teaser) },
                icon = if (teaser.favoriteSelected) CommonDrawables.ic_favorite else CommonDrawables.favorite_unselected,
            )
        }
    }
    // The odds row shows home win, draw and away win; a tap anywhere on it opens the odds.
    if (teaser.showBettingSection) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithLightRipple { onMatchBettingOddsClick() },
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // The three odds strings are shown as given, spaced evenly across the full width.
            listOf(teaser.bettingHomeWin, teaser.bettingDraw, teaser.bettingAwayWin).forEach { odds ->
                Text(text = odds, style = Typography.captionMedium, color = resolveColor(ThemeColors.textSecondary))
            }
        }
    }
}

/**
 * This runs first in the card's chain, so the optional 8dp side margin lies outside the background
 * and the tap area.
 */
private fun Modifier.optionalPadding(withPadding: Boolean) =
    if (withPadding) padding(horizontal = 8.dp) else this

/**
 * One team of the match row. With iconFirst true, it draws logo, gap, then the name aligned to
 * Start, for the home side. With false, it mirrors this: name aligned to End, gap, then logo.
 * Either way, both names lean toward the centre column.
 */
@Composable
private fun Team(
    modifier: Modifier,
    name: String,
    icon: String,
    maxLines: Int,
    onClick: () -> Unit,
    iconFirst: Boolean = true,
) = Row(
    modifier = modifier.clickableWithLightRipple(onClick = onClick),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The logo is held as a composable lambda, so the same 24dp icon call serves both branches
    // below.
    val logo = @Composable { CommonIcon(icon = icon, size = ImageSize(width = 24, height = 24)) }
    if (iconFirst) {
        logo()
        HorizontalSpacer(8.dp)
    }
    // The name takes the row's leftover width and is cut to the teaser's maxLines with an
    // ellipsis.
    Text(
        modifier = Modifier.weight(1f),
        text = name,
        style = Typography.bodyMedium,
        color = resolveColor(ThemeColors.textPrimary),
        textAlign = if (iconFirst) TextAlign.Start else TextAlign.End,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
    if (!iconFirst) {
        HorizontalSpacer(8.dp)
        logo()
    }
}
