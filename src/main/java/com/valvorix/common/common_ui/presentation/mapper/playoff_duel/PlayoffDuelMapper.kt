/*
 * Turns a playoff round's domain data into list items for a bracket screen: a header with
 * round-switch flags, and one row per pair of duels, each duel holding two team blocks and a list
 * of legs. mapDuels pairs the round's duels, and for each duel buildDuelModel calls mapTeam,
 * buildScores and mapTeamItems. Text comes from the resource manager, and dates go through the two
 * formatters. The mapper keeps no state: which duels are expanded comes from the caller's id set,
 * so a change in expansion means calling mapDuels again.
 */
package com.valvorix.common.common_ui.presentation.mapper.playoff_duel

import com.valvorix.common.common_models.domain.extensions.toDuelPairs
import com.valvorix.common.common_models.domain.playoff_brackets.BracketDuel
import com.valvorix.common.common_models.domain.playoff_brackets.BracketEntry
import com.valvorix.common.common_models.domain.playoff_brackets.BracketTeam
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRound
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.UiDateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.DuelPairUiModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PlayoffDuelMapper(
    private val dateUtils: UiDateFormatter,
    private val dateFormat: DateFormatter,
    private val resourceManager: ResourceManager
) {

    fun mapDuels(
        model: PlayoffRound, expandedIds: Set<String>
    ): List<DuelPairUiModel> {
        // Each pair holds up to two duels, and the second slot may be null; the row id is built
        // from the first duel's id.
        val pairs = model.duels.toDuelPairs()

        // Only the final pair gets the rounded bottom, so with three pairs indices 0 and 1 are
        // FLAT and index 2 is BOTTOM_ROUNDED.
        return pairs.mapIndexed { index, (home, away) ->
            DuelPairUiModel(
                id = "${home?.id}_item_id",
                background = if (index == pairs.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                firstDuel = buildDuelModel(home, model, expandedIds),
                secondDuel = away?.let { buildDuelModel(it, model, expandedIds) }
            )
        }
    }

    fun createRoundHeader(
        playoffRoundsStages: List<PlayoffRound>, roundId: String, backgroundMainType: BackgroundMainType
    ): PlayoffDuelsUIModel? {
        // An unknown roundId gives -1, which getOrNull turns into null, so no header is built and
        // nothing throws.
        val index = playoffRoundsStages.indexOfFirst { it.id == roundId }
        val round = playoffRoundsStages.getOrNull(index) ?: return null

        // The switch arrows follow the round's position: with three rounds, index 0 enables only
        // right, index 1 enables both, and index 2 enables only left.
        return PlayoffDuelsUIModel(
            id = "playoff_duels_header_item_id",
            background = backgroundMainType,
            roundTitle = round.title,
            isSwitchLeftEnabled = index > 0,
            isSwitchRightEnabled = index < playoffRoundsStages.lastIndex
        )
    }

    private fun buildDuelModel(
        duel: BracketDuel?, round: PlayoffRound, expandedIds: Set<String>
    ): PlayoffDuelModel = PlayoffDuelModel(
        duelId = duel?.id.orEmpty(),
        firstTeam = mapTeam(duel, round.date, isHome = true),
        secondTeam = mapTeam(duel, round.date, isHome = false),
        scoreItems = mapTeamItems(duel?.entries),
        isExpanded = expandedIds.contains(duel?.id.orEmpty())
    )

    private fun mapTeam(
        duel: BracketDuel?, date: String?, isHome: Boolean
    ): PlayoffDuelModel.TeamModel {
        val team = when {
            duel == null -> null
            isHome -> duel.homeTeam
            else -> duel.awayTeam
        }

        // A team counts as the loser only once a winner is set and its id differs from the
        // winner's. An empty slot in a decided duel is also marked as the loser, while a null duel
        // never is.
        val isLoser = duel?.winnerId != null && team?.id != duel.winnerId

        return PlayoffDuelModel.TeamModel(
            name = team?.name.orEmpty(),
            shortName = team?.shortName.orEmpty(),
            scores = buildScores(duel, isHome),
            isTeamLoser = isLoser,
            statusInfo = buildStatusLabel(team, date)
        )
    }

    private fun buildStatusLabel(
        team: BracketTeam?, date: String?
    ): PlayoffDuelModel.StatusInfo? {
        if (team != null) return null

        // A status label exists only for an empty slot. A missing or unparseable round date
        // becomes 0, which is in the past, so the slot shows the placeholder icon and text instead
        // of the pre-game message.
        val timestamp = dateFormat.parseToTimeMs(date) ?: 0L
        val isUpcoming = timestamp > System.currentTimeMillis()

        return if (isUpcoming) {
            PlayoffDuelModel.StatusInfo(
                icon = null, message = resourceManager.getString(CommonStringIds.pre_game_status)
            )
        } else {
            PlayoffDuelModel.StatusInfo(
                icon = CommonDrawables.ic_team_placeholder, message = resourceManager.getString(CommonStringIds.team_placeholder)
            )
        }
    }

    // Even-indexed legs list the home side first, odd-indexed legs the reverse.
    private fun buildScores(duel: BracketDuel?, isHome: Boolean): List<String> =
        duel?.entries?.mapIndexed { index, entry ->
            val isTeamEntry = index % 2 == 0

            // This picks this team's side for each leg. With legs scored home 2–1 and then 0–3,
            // the home team gets ["2", "3"] and the away team gets ["1", "0"].
            val score = when {
                isHome && isTeamEntry -> entry.homeScore
                isHome -> entry.awayScore
                isTeamEntry -> entry.awayScore
                else -> entry.homeScore
            }

            // A leg with no score shows "-", so both teams' lists keep one item per leg.
            score?.formatInt() ?: "-"
        }.orEmpty()

    /**
     * Only the last leg gets the BOTTOM border. Team names come from each leg's own home and away
     * teams, so they follow that leg's order.
     */
    private fun mapTeamItems(entries: List<BracketEntry>?): List<PlayoffDuelModel.ScoreItem> =
        entries?.mapIndexed { index, entry ->
            PlayoffDuelModel.ScoreItem(
                id = entry.id,
                date = formatDate(entry.date),
                score = formatScore(entry),
                homeName = entry.homeTeam.name,
                awayName = entry.awayTeam.name,
                type = if (entries.lastIndex == index) BorderDrawItemType.BOTTOM else BorderDrawItemType.MIDDLE
            )
        }.orEmpty()

    private fun formatDate(date: Long?): String = date?.let {
        dateUtils.formatDottedDate(it)
    }.orEmpty()

    private fun formatScore(entry: BracketEntry): String {
        val home = entry.homeScore
        val away = entry.awayScore

        if (home == null || away == null) return "-:-"

        val base = resourceManager.getString(
            CommonStringIds.winner_single_leg,
            home,
            away
        )

        val aggHome = entry.homeAggregate
        val aggAway = entry.awayAggregate

        // The aggregate format is used only for a finished leg with both aggregates present;
        // otherwise the plain leg score is kept.
        return if (!entry.isFinished || aggHome == null || aggAway == null) base else {
            resourceManager.getString(
                CommonStringIds.winner_double_leg,
                home,
                away,
                aggHome,
                aggAway
            )
        }
    }
}
