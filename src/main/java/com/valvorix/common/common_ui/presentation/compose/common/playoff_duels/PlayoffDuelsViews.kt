/*
 * The playoff bracket rows: the round switcher and the pairs of duels with their games.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.resolveColor
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelPairUiModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsUIModel
import compose.ThemeColors
import compose.Typography

/** The round title between the previous and next arrows; a disabled arrow is dimmed and inert. */
@Composable
fun renderHeader(
    playoffDuelsHeaderUiModel: PlayoffDuelsUIModel,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .applyMainBackground(playoffDuelsHeaderUiModel.background)
        .padding(16.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Arrow("<", playoffDuelsHeaderUiModel.isSwitchLeftEnabled, onPreviousRoundClick)
    Text(
        text = playoffDuelsHeaderUiModel.roundTitle,
        modifier = Modifier.weight(1f),
        color = resolveColor(ThemeColors.textPrimary),
        style = Typography.titleMedium,
    )
    Arrow(">", playoffDuelsHeaderUiModel.isSwitchRightEnabled, onNextRoundClick)
}

@Composable
private fun Arrow(text: String, enabled: Boolean, onClick: () -> Unit) = Text(
    text = text,
    modifier = Modifier
        .clickableWithLightRipple(enabled = enabled, onClick = onClick)
        .padding(horizontal = 8.dp),
    color = resolveColor(if (enabled) ThemeColors.textPrimary else ThemeColors.textSecondary),
    style = Typography.titleMedium,
)

/**
 * The two duels of a pair, one under the other. A tap on a duel sends its id and the opposite of
 * its expanded state to onDuelExpandToggle; an expanded duel lists its games, and a tap on a game
 * sends the pair to onMatchClick.
 */
@Composable
fun renderDuelPair(
    duelPairUiModel: DuelPairUiModel,
    onMatchClick: (DuelPairUiModel) -> Unit,
    onDuelExpandToggle: (id: String, expanded: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .applyMainBackground(duelPairUiModel.background)
        .padding(horizontal = 16.dp, vertical = 8.dp),
) {
    listOfNotNull(duelPairUiModel.firstDuel, duelPairUiModel.secondDuel).forEach { duel ->
        Column(modifier = Modifier.clickableWithLightRipple { onDuelExpandToggle(duel.duelId, !duel.isExpanded) }) {
            DuelTeam(duel.firstTeam)
            DuelTeam(duel.secondTeam)
        }
        if (duel.isExpanded) {
            duel.scoreItems.forEach { game ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithLightRipple { onMatchClick(duelPairUiModel) }
                        .padding(vertical = 4.dp),
                ) {
                    Text(game.date, color = resolveColor(ThemeColors.textSecondary), style = Typography.captionLarge)
                    Text(
                        text = "${game.homeName} ${game.score} ${game.awayName}",
                        modifier = Modifier.weight(1f).padding(start = 8.dp),
                        color = resolveColor(ThemeColors.textPrimary),
                        style = Typography.captionLarge,
                    )
                }
            }
        }
    }
}

// A team not known yet shows its status message instead of its name.
@Composable
private fun DuelTeam(team: PlayoffDuelModel.TeamModel) = Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
    Text(
        text = team.statusInfo?.message ?: team.name,
        modifier = Modifier.weight(1f),
        color = resolveColor(if (team.isTeamLoser) ThemeColors.textSecondary else ThemeColors.textPrimary),
        style = Typography.bodyMedium,
    )
    team.scores.forEach { score ->
        Text(
            text = score,
            modifier = Modifier.padding(start = 8.dp),
            color = resolveColor(ThemeColors.textPrimary),
            style = Typography.bodyMedium,
        )
    }
}
