/*
 * Holds one match row for a feed as ready-to-show values: visibility flags, preformatted text for
 * names, scores, odds and date, colour tokens and layout choices, all fixed at construction and
 * with the id passed up to FeedItem.
 */
package com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import compose.ColorToken

/**
 * Equality, hashCode and copy span every constructor property, including the three private ones,
 * so two teasers differing only in bell flag or bookmaker name still compare unequal.
 */
data class MatchTeaserUIModel(
    override val id: String,
    val matchId: String,
    val statusType: StatusType,
    val showDate: Boolean,
    private val showBellIcon: Boolean,
    val showPenaltyScore: Boolean,
    val showStatus: Boolean,
    val showTournamentName: Boolean,
    val showBettingSection: Boolean,
    val showFavoriteIcon: Boolean,
    val favoriteSelected: Boolean,
    val tournamentName: String,
    val date: String,
    val statusText: String,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamIcon: String,
    val awayTeamIcon: String,
    val homeTotalScore: String,
    val awayTotalScore: String,
    val homePenaltyScore: String,
    val awayPenaltyScore: String,
    private val bookmakerName: String,
    val bettingHomeWin: String,
    val bettingAwayWin: String,
    val bettingDraw: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType?,
    val withPadding: Boolean,
    val timeMs: Long,
    private val scoreContainerColor: ColorToken,
    val penaltyScoreContainerColor: ColorToken,
    val showScore: Boolean,
    val scoreCentralIconResId: Int?,
    val statusTextColor: ColorToken,
    val headerId: String,
    val showScoreUnderlay: Boolean,
    val scoreUnderlayColor: ColorToken,
    val scoreUnderlayType: ScoreUnderlayType,
    val homeTeamNameMaxLines: Int,
    val awayTeamNameMaxLines: Int
) : FeedItem(id) {

    /**
     * Six match states, set independently of statusText and statusTextColor, which are supplied
     * separately.
     */
    enum class StatusType {
        LIVE, FINISHED, FUTURE, POSTPONED, CANCELED, ABANDONED
    }

    /**
     * Outcome kind for the score underlay, stored beside its own showScoreUnderlay flag and
     * scoreUnderlayColor.
     */
    enum class ScoreUnderlayType {
        WIN, LOSE, DRAW
    }
}
