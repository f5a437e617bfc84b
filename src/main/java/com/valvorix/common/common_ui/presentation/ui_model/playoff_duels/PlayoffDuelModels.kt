package com.valvorix.common.common_ui.presentation.ui_model.playoff_duels

import androidx.annotation.DrawableRes
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * One playoff duel: both teams with their scores per game and, when expanded, its games.
 */
data class PlayoffDuelModel(
    val duelId: String,
    val firstTeam: TeamModel,
    val secondTeam: TeamModel,
    val scoreItems: List<ScoreItem>,
    val isExpanded: Boolean,
) {
    /** A team of the duel; statusInfo stands in for a team not known yet. */
    data class TeamModel(
        val name: String,
        val shortName: String,
        val scores: List<String>,
        val isTeamLoser: Boolean,
        val statusInfo: StatusInfo?,
    )

    /** Why a team is not known yet, with an optional icon. */
    data class StatusInfo(
        @DrawableRes val icon: Int?,
        val message: String,
    )

    /** One game of the duel. */
    data class ScoreItem(
        val id: String,
        val date: String,
        val score: String,
        val homeName: String,
        val awayName: String,
        val type: BorderDrawItemType,
    )
}

/** Two duels side by side in the playoff bracket. */
data class DuelPairUiModel(
    override val id: String,
    val background: BackgroundMainType,
    val firstDuel: PlayoffDuelModel,
    val secondDuel: PlayoffDuelModel?,
) : FeedItem(id)

/** The round switcher above the playoff duels. */
data class PlayoffDuelsUIModel(
    override val id: String,
    val background: BackgroundMainType,
    val roundTitle: String,
    val isSwitchLeftEnabled: Boolean,
    val isSwitchRightEnabled: Boolean,
) : FeedItem(id)
