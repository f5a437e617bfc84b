/*
 * Builds the match statistics widgets: switchers for the average game stats and best players tabs,
 * team headers, per-stat rows, goals-per-quarter bars and a team chooser. Two private helpers give
 * every switcher slot and every team header the same look: StatsSwitcherTitle and StatsTeam.
 * Switchers report a Boolean or an Int position, and each widget maps that to a button type from
 * its model. Team headers report a team id. These views hold no state of their own beyond click
 * lambdas remembered per model; everything shown comes from the model passed in.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.switcher.ThreeButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.common.switcher.TwoButtonsSwitcher
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithNoEffect
import com.valvorix.common.common_ui.presentation.compose.themeColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsTeamsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsThreeButtonsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.AvgGameStatsTwoButtonsUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.LastFiveTeamsChooserItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsGoalsPerQuarterWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.ThreeButtonsItem
import com.valvorix.common.common_ui.presentation.ui_model.match.TwoButtonsItem
import compose.ThemeColors
import compose.Typography

/** One switcher slot: the title on one line, primary colour when selected. */
@Composable
private fun StatsSwitcherTitle(title: String, selected: Boolean) {
    // The horizontal padding keeps the title off the switcher's edges. Long titles are cut with an
    // ellipsis on one line.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The selected flag only switches between primary and secondary text colour; the style
        // stays the same.
        Text(
            text = title,
            style = Typography.labelLarge,
            color = if (selected) themeColor(ThemeColors.textPrimary) else themeColor(ThemeColors.textSecondary),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/** A team's logo and name; a tap reports the team. */
@Composable
private fun StatsTeam(
    modifier: Modifier,
    name: String,
    logo: String?,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The tap has no ripple, and the whole row, logo included, is the tap target.
    Row(
        modifier = modifier.clickableWithNoEffect { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // With a null logo only the name is drawn, with no space kept for an image.
        if (logo != null) {
            // The image is clipped to rounded corners, and its 32dp box matches the 32×32 size
            // requested from CommonImage, along with a team placeholder drawable.
            CommonImage(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .size(32.dp),
                url = logo,
                size = ImageSize(width = 32, height = 32),
                placeholder = R.drawable.ic_team_placeholder
            )
        }
        // Same colour rule as the switcher titles: primary when selected, secondary otherwise.
        Text(
            text = name,
            style = Typography.labelLarge,
            color = if (selected) themeColor(ThemeColors.textPrimary) else themeColor(ThemeColors.textSecondary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Both teams above the average game stats rows. The model holds no team ids, so a tap reports
 * nothing.
 */
@Composable
fun AvgGameStatsTeams(
    model: AvgGameStatsTeamsUiModel,
    onTeamClick: (String) -> Unit,
) {
    // The background is applied before the padding, so the padding lies inside the background.
    Row(
        modifier = Modifier
            .applyMainBackground(backgroundMainType = model.backgroundMainType)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both teams are passed as selected, so both names use the primary colour.
        StatsTeam(Modifier, model.firstTeamName, model.firstTeamLogo, true) {}
        // The weighted spacer takes all free width, pushing the second team to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        StatsTeam(Modifier, model.secondTeamName, model.secondTeamLogo, true) {}
    }
}

/** true from the switcher is the first button. */
@Composable
fun AvgGameStatsTwoButtons(
    model: AvgGameStatsTwoButtonsUiModel,
    onAvgGameStatsButtonClick: (MatchAvgGameStatsButtonType) -> Unit,
) {
    // The lambda is built again only when the model changes, so the switcher gets the same onClick
    // across recompositions with an equal model.
    val onButtonClick: (Boolean) -> Unit = remember(model) {
        { first: Boolean ->
            onAvgGameStatsButtonClick(if (first) model.firstButtonItem.type else model.secondButtonItem.type)
        }
    }
    // A flat background with vertical padding; the switcher itself gets an 8dp buttonSize.
    TwoButtonsSwitcher(
        modifier = Modifier
            .applyMainBackground(backgroundMainType = BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        buttonSize = 8.dp,
        isRightSwitcherOut = model.selectedTabType == model.firstButtonItem.type,
        leftSwitcherOut = { StatsSwitcherTitle(model.firstButtonItem.name, it) },
        rightSwitcherOut = { StatsSwitcherTitle(model.secondButtonItem.name, it) },
        onClick = onButtonClick,
    )
}

/** Positions 0, 1 and 2 are the first, second and third buttons. */
@Composable
fun AvgGameStatsThreeButtons(
    model: AvgGameStatsThreeButtonsUiModel,
    onAvgGameStatsButtonClick: (MatchAvgGameStatsButtonType) -> Unit,
) {
    // Built again only when the model changes. The switcher's Int position is turned into the
    // model's button type here.
    val onButtonClick: (Int) -> Unit = remember(model) {
        { selected: Int ->
            when (selected) {
                // Position 1 is the centre slot, which shows the second button's name.
                1 -> onAvgGameStatsButtonClick(model.secondButtonItem.type)
                // Position 2 is the right slot. Any position other than 1 or 2, including 0, falls
                // to the first button.
                2 -> onAvgGameStatsButtonClick(model.thirdButtonItem.type)
                else -> onAvgGameStatsButtonClick(model.firstButtonItem.type)
            }
        }
    }
    // tabIndex sets the marked slot. The switcher hands each slot's selected flag to
    // StatsSwitcherTitle.
    ThreeButtonsSwitcher(
        modifier = Modifier
            .applyMainBackground(backgroundMainType = BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        selectedIndex = model.tabIndex,
        buttonSize = 8.dp,
        leftSwitcherOut = { StatsSwitcherTitle(model.firstButtonItem.name, it) },
        centerSwitcherOut = { StatsSwitcherTitle(model.secondButtonItem.name, it) },
        rightSwitcherOut = { StatsSwitcherTitle(model.thirdButtonItem.name, it) },
        onClick = onButtonClick,
    )
}

/**
 * One team's value with its rank underneath, aligned toward that team's edge. The value turns
 * accent green when green is true and is primary otherwise. The rank turns accent green when
 * rankGreen is true and is secondary otherwise. A null rank leaves only the value.
 */
@Composable
private fun AvgGameStatsValue(value: String, green: Boolean, rank: String?, rankGreen: Boolean, alignment: Alignment.Horizontal) {
    // horizontalAlignment puts the rank under the value's start or end edge, on the team's side.
    Column(horizontalAlignment = alignment) {
        Text(
            text = value,
            style = Typography.bodyMedium,
            color = if (green) themeColor(ThemeColors.accentGreen1) else themeColor(ThemeColors.textPrimary),
        )
        // With no rank, the Column holds only the value, so the row is shorter.
        if (rank != null) {
            Text(
                text = rank,
                style = Typography.captionMedium,
                color = if (rankGreen) themeColor(ThemeColors.accentGreen1) else themeColor(ThemeColors.textSecondary),
            )
        }
    }
}

/** One stat of both teams: values at the edges, the title between, ranks under the values. */
@Composable
fun AvgGameStatsItem(model: AvgGameStatsItemUiModel) {
    // Both the stat row and its optional divider sit inside the model's background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(backgroundMainType = model.backgroundMainType)
    ) {
        // The 16dp horizontal padding here is matched by the divider's inset below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When showRanks is false the rank becomes null, so no rank line is drawn and
            // firstTeamRankGreen has no effect.
            AvgGameStatsValue(
                model.firstTeamValue,
                model.firstTeamValueGreen,
                model.firstTeamRank.takeIf { model.showRanks },
                model.firstTeamRankGreen,
                Alignment.Start
            )
            // The weighted title takes whatever width both values leave after they are measured.
            // It is centred between them, and a long title wraps instead of pushing the values.
            Text(
                modifier = Modifier.weight(1f),
                text = model.title,
                style = Typography.bodyMedium,
                color = themeColor(ThemeColors.textSecondary),
                textAlign = TextAlign.Center,
            )
            // Mirrors the first team: end-aligned, rank null unless showRanks.
            AvgGameStatsValue(
                model.secondTeamValue,
                model.secondTeamValueGreen,
                model.secondTeamRank.takeIf { model.showRanks },
                model.secondTeamRankGreen,
                Alignment.End
            )
        }
        // The divider is drawn under the row, inset 16dp on both sides like the row's content.
        if (model.showDivider) {
            // A 1dp line filled with the divider colour.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(1.dp)
                    .background(themeColor(ThemeColors.divider))
            )
        }
    }
}

/** The title and both teams; a tap on a team reports its id. */
@Composable
fun MatchBestPlayersStatsTeams(
    model: MatchBestPlayersStatsTeamsUIModel,
    onBestPlayersTeamClick: (String) -> Unit,
) {
    // Full width, with the model's background and 8dp inner padding around the title and team row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(backgroundMainType = model.backgroundMainType)
            .padding(8.dp)
    ) {
        // The widget title sits above the team row.
        Text(
            text = model.title,
            style = Typography.titleSmall,
            color = themeColor(ThemeColors.textPrimary),
        )
        // Teams on the same line, vertically centred.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // No logo is passed, so only names appear. Both teams are marked selected, so no
            // highlight tells them apart.
            StatsTeam(Modifier.padding(vertical = 8.dp), model.homeTeamName, null, true) {
                onBestPlayersTeamClick(model.homeTeamId)
            }
            // The spacer takes the free width, so the away team sits at the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // A tap sends awayTeamId; the home team's tap sends homeTeamId.
            StatsTeam(Modifier.padding(vertical = 8.dp), model.awayTeamName, null, true) {
                onBestPlayersTeamClick(model.awayTeamId)
            }
        }
    }
}

/** true from the switcher is the five matches button. */
@Composable
fun MatchBestPlayersStatsTwoButtons(
    model: TwoButtonsItem,
    onBestPlayersStatsButtonClick: (MatchBestPlayersStatsButtonType) -> Unit,
) {
    // Rebuilt only with a new model. The switcher's Boolean picks between the five matches and
    // season button types.
    val onButtonClick: (Boolean) -> Unit = remember(model) {
        { first: Boolean ->
            onBestPlayersStatsButtonClick(if (first) model.fiveMatchesButton.type else model.seasonButton.type)
        }
    }
    // Left slot is five matches, right slot is season, each titled from its button's name.
    TwoButtonsSwitcher(
        modifier = Modifier
            .applyMainBackground(backgroundMainType = BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        buttonSize = 8.dp,
        isRightSwitcherOut = model.selectedType == model.fiveMatchesButton.type,
        leftSwitcherOut = { StatsSwitcherTitle(model.fiveMatchesButton.name, it) },
        rightSwitcherOut = { StatsSwitcherTitle(model.seasonButton.name, it) },
        onClick = onButtonClick,
    )
}

/** Positions 0, 1 and 2 are the ten matches, five matches and season buttons. */
@Composable
fun MatchBestPlayersStatsThreeButtons(
    model: ThreeButtonsItem,
    onBestPlayersStatsButtonClick: (MatchBestPlayersStatsButtonType) -> Unit,
) {
    // Rebuilt only with a new model. The slots run ten matches, five matches, season, and the
    // mapping follows that order.
    val onButtonClick: (Int) -> Unit = remember(model) {
        { selected: Int ->
            when (selected) {
                // The centre slot (1) is five matches.
                1 -> onBestPlayersStatsButtonClick(model.fiveMatchesButton.type)
                // The right slot (2) is season. Any other position falls to ten matches.
                2 -> onBestPlayersStatsButtonClick(model.seasonButton.type)
                else -> onBestPlayersStatsButtonClick(model.tenMatchesButton.type)
            }
        }
    }
    // getSelectedPosition sets which of the three slots is marked.
    ThreeButtonsSwitcher(
        modifier = Modifier
            .applyMainBackground(backgroundMainType = BackgroundMainType.FLAT)
            .padding(vertical = 8.dp),
        selectedIndex = model.getSelectedPosition,
        buttonSize = 8.dp,
        leftSwitcherOut = { StatsSwitcherTitle(model.tenMatchesButton.name, it) },
        centerSwitcherOut = { StatsSwitcherTitle(model.fiveMatchesButton.name, it) },
        rightSwitcherOut = { StatsSwitcherTitle(model.seasonButton.name, it) },
        onClick = onButtonClick,
    )
}

/** Bars of one team's goals per quarter, each scaled to maxValue, the quarter's bounds under it. */
@Composable
private fun GoalsPerQuarterBars(modifier: Modifier, item: MatchTeamsGoalsPerQuarterItemUIModel) {
    // Bottom alignment stands every column on one baseline, so the bars grow upward and the bound
    // labels line up.
    Row(
        modifier = modifier.padding(8.dp),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // One column per quarter, in the list's order.
        item.quarters.forEach { quarter ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The raw goal count is shown above the bar, even when the bar is hidden.
                Text(
                    text = quarter.value.toString(),
                    style = Typography.captionMedium,
                    color = themeColor(ThemeColors.textPrimary),
                )
                // With showBar false the column shows only the count and the bound label.
                if (quarter.showBar) {
                    // A bar's share of the tallest bar. For example, maxValue 4 and value 3 give
                    // 0.75, which is a 60dp bar. A zero maxValue gives 0 instead of a non-finite
                    // float division.
                    val fraction = if (item.maxValue > 0) quarter.value.toFloat() / item.maxValue else 0f
                    // A fixed 16dp width; the height scales to at most 80dp.
                    Box(
                        modifier = Modifier
                            .width(16.dp)
                            .height((80 * fraction).dp)
                            .background(themeColor(ThemeColors.accent), RoundedCornerShape(2.dp))
                    )
                }
                // Only the last quarter shows its full range. For example, quarterStart "76" and
                // quarterEnd "90" give "76-90"; other quarters show just their start.
                Text(
                    text = if (quarter.lastQuarter) "${quarter.quarterStart}-${quarter.quarterEnd}" else quarter.quarterStart,
                    style = Typography.captionMedium,
                    color = themeColor(ThemeColors.textSecondary),
                )
            }
        }
    }
}

/** Scored goals on the left, conceded goals on the right. */
@Composable
fun MatchTeamsGoalsPerQuarterWidget(model: MatchTeamsGoalsPerQuarterWidgetUIModel) {
    // One flat background covers both halves.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(backgroundMainType = BackgroundMainType.FLAT)
    ) {
        // Equal weights split the row evenly between scored and conceded goals.
        GoalsPerQuarterBars(Modifier.weight(1f), model.scoredGoals)
        // The second half has the same weight, so both halves match in width.
        GoalsPerQuarterBars(Modifier.weight(1f), model.concededGoals)
    }
}

/** The title and both teams; the selected team is highlighted, a tap reports the team's id. */
@Composable
fun MatchTeamsGoalsPerQuarterTeams(
    model: MatchTeamsGoalsPerQuarterTeamsUIModel,
    onGoalsPerQuarterTeamSelected: (String) -> Unit,
) {
    // Title above the team row, with the model's background and 8dp padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(backgroundMainType = model.backgroundMainType)
            .padding(8.dp)
    ) {
        // The widget title is shown above the two teams.
        Text(
            text = model.title,
            style = Typography.titleSmall,
            color = themeColor(ThemeColors.textPrimary),
        )
        // The team pair sits on one line, centred vertically.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The home team is highlighted only when selectedTeamId equals homeTeamId. If the id
            // matches neither team, both stay secondary.
            StatsTeam(
                Modifier.padding(vertical = 8.dp),
                model.homeTeamName,
                model.homeTeamLogo,
                model.selectedTeamId == model.homeTeamId
            ) { onGoalsPerQuarterTeamSelected(model.homeTeamId) }
            // The spacer pushes the away team to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // The away team is highlighted by the same id check, and a tap sends awayTeamId.
            StatsTeam(
                Modifier.padding(vertical = 8.dp),
                model.awayTeamName,
                model.awayTeamLogo,
                model.selectedTeamId == model.awayTeamId
            ) { onGoalsPerQuarterTeamSelected(model.awayTeamId) }
        }
    }
}

/** Both teams; the selected team is highlighted, a tap reports the team's id. */
@Composable
fun MatchTeamsLastFiveTeamsChooser(
    item: LastFiveTeamsChooserItem,
    onTeamSelected: (String) -> Unit,
) {
    // The background is applied before the padding, so the padding stays inside the background.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(backgroundMainType = item.backgroundMainType)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Highlighted when selectedTeamId equals firstTeamId; a tap sends firstTeamId.
        StatsTeam(Modifier, item.firstTeamName, item.firstTeamLogo, item.selectedTeamId == item.firstTeamId) {
            onTeamSelected(item.firstTeamId)
        }
        // The spacer takes the free width between the two teams.
        Spacer(modifier = Modifier.weight(1f))
        // Same id check for the second team. A tap sends secondTeamId even when that team is
        // already selected.
        StatsTeam(Modifier, item.secondTeamName, item.secondTeamLogo, item.selectedTeamId == item.secondTeamId) {
            onTeamSelected(item.secondTeamId)
        }
    }
}
