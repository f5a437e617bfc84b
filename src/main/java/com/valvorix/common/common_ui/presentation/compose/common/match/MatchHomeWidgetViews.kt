/*
 * Collects the card rows of a match's home tab: statistics, head-to-head history, a teams
 * information widget, betting factoids and content-feed rows. Most rows share widgetRow for
 * margins, background and padding. They take the background type from their model, except the
 * statistics header and the teams information components, which use a fixed top- or bottom-rounded
 * type. Private helpers give each logo drawn through TeamLogo the same 24dp size, and each
 * CellText a single ellipsized line. Callers receive only ids or payloads through their callbacks,
 * and nothing here keeps state.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.common.CommonIcon
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.tag.TagInformationItems
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.FeedTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFactoidItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryMatchesUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryOverallUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchHistoryTeamUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInfoWidgetComponentsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInfoWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.TeamContentItem
import compose.ThemeColors
import compose.Typography

/** A card row of the match home tab: side margins, the row's background and inner padding. */
private fun Modifier.widgetRow(background: BackgroundMainType): Modifier = fillMaxWidth()
    .padding(horizontal = 8.dp)
    .applyMainBackground(background)
    .padding(8.dp)

/**
 * Draws a team logo at a fixed 24dp and passes ImageSize(24, 24). The url may be null.
 */
@Composable
private fun TeamLogo(url: String?) = CommonIcon(Modifier.size(24.dp), url, ImageSize(24, 24))

/**
 * A one-line table cell. Without a weight, it is at least 40dp wide and otherwise wraps its text;
 * with a weight, it shares the row's leftover width. In MatchStatisticsWidgetItem, for example,
 * the two values keep their own widths of at least 40dp, and the title, with weight 1, takes all
 * the rest. Text longer than its cell ends in an ellipsis.
 */
@Composable
private fun RowScope.CellText(text: String, weight: Float? = null, textAlign: TextAlign = TextAlign.Center) = Text(
    text = text,
    modifier = if (weight != null) Modifier.weight(weight) else Modifier.widthIn(min = 40.dp),
    color = resolveColor(ThemeColors.textPrimary),
    textAlign = textAlign,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    style = Typography.captionLarge,
)

/** The statistics widget's head: its title between the two teams' logos. */
@Composable
fun MatchStatisticsWidgetHeader(modifier: Modifier = Modifier, model: MatchStatisticsHeaderUIModel) = Row(
    modifier = modifier.widgetRow(BackgroundMainType.TOP_ROUNDED),
    verticalAlignment = Alignment.CenterVertically,
) {
    TeamLogo(model.firstTeamLogo)
    // The two logos keep their 24dp, and the weighted title between them fills the remaining
    // width, centred.
    Text(
        text = model.title,
        modifier = Modifier.weight(1f),
        color = resolveColor(ThemeColors.textPrimary),
        textAlign = TextAlign.Center,
        style = Typography.labelLarge,
    )
    TeamLogo(model.secondTeamLogo)
}

/** One stat: the first team's value, the stat's name, the second team's value. */
@Composable
fun MatchStatisticsWidgetItem(modifier: Modifier = Modifier, model: MatchUiModel) = Row(
    modifier = modifier.widgetRow(model.backgroundMainType),
    verticalAlignment = Alignment.CenterVertically,
) {
    // The order is value, name, value. The name's weight pushes the two value cells out to the
    // row's edges.
    CellText(model.firstValue)
    CellText(model.title, weight = 1f)
    CellText(model.secondValue)
}

/** The wins of each team and the draws over their past meetings. */
@Composable
fun MatchMeetingsHistoryOverallView(modifier: Modifier = Modifier, model: MatchHistoryOverallUIModel) = Row(
    modifier = modifier.widgetRow(model.backgroundMainType),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
) {
    // Order across the row: left logo, left name, left wins, draws, right wins, right name, right
    // logo. Both names carry weight 1, so they split the leftover width equally and align outward,
    // Start on the left and End on the right. The three counts stay centred in cells at least 40dp
    // wide.
    TeamLogo(model.leftTeamLogoImageUrl)
    CellText(model.leftTeamName, weight = 1f, textAlign = TextAlign.Start)
    CellText(model.leftTeamWinMatchesCount)
    CellText(model.drawMatchesCount)
    CellText(model.rightTeamWinMatchesCount)
    CellText(model.rightTeamName, weight = 1f, textAlign = TextAlign.End)
    TeamLogo(model.rightTeamLogoImageUrl)
}

/** The past meetings of the two teams, one row each; a tap sends the match id to onMatchClick. */
@Composable
fun MatchMeetingsHistoryView(
    modifier: Modifier = Modifier,
    model: MatchHistoryMatchesUIModel,
    onMatchClick: (String) -> Unit,
) = Column(modifier = modifier.widgetRow(model.backgroundMainType), verticalArrangement = Arrangement.spacedBy(8.dp)) {
    // An empty title is skipped, so the first match block then starts at the top of the card.
    if (model.title.isNotEmpty()) {
        Text(text = model.title, color = resolveColor(ThemeColors.textPrimary), style = Typography.labelLarge)
    }
    // Each past match becomes a tappable block with the date, one row per team and an optional
    // result. An empty matches list leaves only the title, or an empty card.
    model.matches.forEach { match ->
        Column(modifier = Modifier.fillMaxWidth().clickableWithLightRipple { onMatchClick(match.id) }) {
            Text(text = match.date, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
            HistoryTeamRow(match.leftTeam)
            HistoryTeamRow(match.rightTeam)
            if (match.result.isNotEmpty()) {
                Text(text = match.result, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
            }
        }
    }
}

/**
 * One team line of a past match: a 24dp logo, the name taking the remaining width, then the score
 * at its own width. Only the name's color changes: primary for the winner, secondary otherwise. So
 * in a draw where neither team is flagged, both names show in the secondary color.
 */
@Composable
private fun HistoryTeamRow(team: MatchHistoryTeamUIModel) = Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
) {
    TeamLogo(team.logoImageUrl)
    Text(
        text = team.name,
        modifier = Modifier.weight(1f),
        color = resolveColor(if (team.isWinner) ThemeColors.textPrimary else ThemeColors.textSecondary),
        style = Typography.captionLarge,
    )
    Text(text = team.score, color = resolveColor(ThemeColors.textPrimary), style = Typography.captionLarge)
}

/** The team picker of the teams information widget; a tap sends the team id to onTeamSelected. */
@Composable
fun MatchTeamsInfoWidgetTitle(model: MatchTeamsInfoWidgetUIModel, onTeamSelected: (String) -> Unit) = Row(
    modifier = Modifier.widgetRow(model.backgroundMainType),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
) {
    // Builds the home and away teams as id, name and logo triples and draws each one as an equally
    // wide pill. The pill whose id equals selectedTeamId gets widgetBackground, and the other gets
    // surface. If selectedTeamId matches neither, both show surface. Padding comes after the click
    // handler, so the whole pill is the tap target.
    listOf(
        Triple(model.homeId, model.homeName, model.homeLogo),
        Triple(model.awayId, model.awayName, model.awayLogo),
    ).forEach { (id, name, logo) ->
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    resolveColor(if (id == model.selectedTeamId) ThemeColors.widgetBackground else ThemeColors.surface),
                    RoundedCornerShape(8.dp),
                )
                .clickableWithLightRipple { onTeamSelected(id) }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TeamLogo(logo)
            // Names are cut to one line without an ellipsis.
            Text(text = name, color = resolveColor(ThemeColors.textPrimary), maxLines = 1, style = Typography.captionLarge)
        }
    }
}

/**
 * The selected team's tags and information lines; a tapped tag sends its id to onTagClick, an
 * information item its payload to onItemClick.
 */
@Composable
fun MatchTeamsInfoWidgetComponents(
    model: MatchTeamsInfoWidgetComponentsUIModel,
    onTagClick: (String) -> Unit,
    onItemClick: (Any) -> Unit,
) = Column(
    modifier = Modifier.widgetRow(BackgroundMainType.BOTTOM_ROUNDED),
    verticalArrangement = Arrangement.spacedBy(8.dp),
) {
    // Whatever TagInformationItems passes to onAdd is turned into a String with toString before it
    // reaches onTagClick. onClick payloads are passed through unchanged as Any.
    TagInformationItems(model.components, onAdd = { onTagClick(it.toString()) }, onClick = onItemClick)
}

/** A betting factoid: its title, subtitle and text, with a divider under all but the last. */
@Composable
fun MatchFactoidView(model: MatchFactoidItem) = Column(modifier = Modifier.widgetRow(model.backgroundType)) {
    Text(text = model.title, color = resolveColor(ThemeColors.textPrimary), style = Typography.labelLarge)
    Text(text = model.subtitle, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
    Text(text = model.description, color = resolveColor(ThemeColors.textPrimary), style = Typography.captionLarge)
    // The divider is an empty 1dp Column filled with the border color. Its 8dp top padding comes
    // before the background, so the gap above the line stays uncolored.
    if (model.divider) {
        Column(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(resolveColor(ThemeColors.border)),
        ) {}
    }
}

/** A team's "more content" row of the match content feed; a tap sends the team id. */
@Composable
fun TeamContentView(model: TeamContentItem, onTeamMoreContentClick: (String) -> Unit) = Row(
    modifier = Modifier
        .widgetRow(BackgroundMainType.ROUNDED)
        .clickableWithLightRipple { onTeamMoreContentClick(model.teamId) },
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
) {
    // The click handler follows widgetRow's inner 8dp padding, so the tap area is the logo and
    // name inside that padding, not the card's padded edge.
    TeamLogo(model.teamImage)
    Text(text = model.teamName, color = resolveColor(ThemeColors.textPrimary), style = Typography.labelLarge)
}

/** The title row of the match content feed. */
@Composable
fun FeedTitleView(model: FeedTitleItem) = Text(
    text = model.title,
    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    color = resolveColor(ThemeColors.textPrimary),
    style = Typography.labelLarge,
)
