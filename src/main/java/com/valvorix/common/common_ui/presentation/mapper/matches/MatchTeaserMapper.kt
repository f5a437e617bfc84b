/*
 * Turns domain match models into match teaser UI items for lists. toTeaserUiModel does the core
 * work: from a match's state, scores and odds it derives status text, date, colors, score underlay
 * and betting cells through small per-state helpers. mapWithBottomButton and mapWithHeader call it
 * for every match and set background and border types by each item's position. Both append a
 * related-tag button item, and mapWithHeader also puts a title item first. Strings come from the
 * injected ResourceManager, and dates from DateFormatter in LanguageHelper's current locale. A
 * match in state UNKNOWN makes several helpers throw IllegalArgumentException, which ends the
 * whole list mapping.
 */
package com.valvorix.common.common_ui.presentation.mapper.matches

import com.valvorix.common.common_models.domain.match.MatchOddsModel
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.mainTypeToBorderItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTitleTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.RelatedTagTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.extension.countWords
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.extension.format
import com.valvorix.common.common_utils.extension.toAsciiDigits
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import compose.ColorToken
import compose.ThemeColors

/**
 * Holds no mutable state of its own, so each result depends only on the arguments and the three
 * injected collaborators.
 */
class MatchTeaserMapper(
    private val dateFormat: DateFormatter,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val resourceManager: ResourceManager
) {
    /**
     * Fills odds_format with the bet label passed through toAsciiDigits and the formatted odds.
     * toTeaserUiModel calls it for "1", "2" and "X", passing 0f when there is no odds model.
     */
    private fun formatOdds(betType: String, odds: Float): String {
        return resourceManager.getString(
            CommonStringIds.odds_format,
            betType.toAsciiDigits(),
            odds.format()
        )
    }

    /**
     * WIN maps to success and LOSE to error. DRAW, the only other value getScoreUnderlayType
     * returns, falls to neutral.
     */
    private fun getScoreUnderlayIcon(scoreUnderlayType: MatchTeaserUIModel.ScoreUnderlayType): ColorToken {
        return when (scoreUnderlayType) {
            MatchTeaserUIModel.ScoreUnderlayType.WIN -> ThemeColors.successColor
            MatchTeaserUIModel.ScoreUnderlayType.LOSE -> ThemeColors.errorColor
            else -> ThemeColors.neutralColor
        }
    }

    /**
     * Judges the result from the side whose team id equals relatedTagId. Example: home 2, away 1,
     * with relatedTagId set to the away team's id; isHome is false and away is not ahead, so the
     * scores differ and the result is LOSE. A 1–1 score gives DRAW. An id that matches neither
     * team is judged as the away side.
     */
    private fun getScoreUnderlayType(
        relatedTagId: String,
        item: TeaserMatchModel,
    ): MatchTeaserUIModel.ScoreUnderlayType {
        // Pairs the home team's scoreHome with the away team's scoreAway, the same two fields
        // toTeaserUiModel shows as totals.
        val (homeTotalScore, awayTotalScore) = item.homeTeamModel.scoreHome to item.awayTeamModel.scoreAway

        val isHome = item.homeTeamModel.team.id == relatedTagId
        return when {
            isHome && homeTotalScore > awayTotalScore -> MatchTeaserUIModel.ScoreUnderlayType.WIN
            !isHome && awayTotalScore > homeTotalScore -> MatchTeaserUIModel.ScoreUnderlayType.WIN
            // Reached only when the tracked side did not score more, so any remaining difference
            // means it lost.
            homeTotalScore != awayTotalScore -> MatchTeaserUIModel.ScoreUnderlayType.LOSE
            else -> MatchTeaserUIModel.ScoreUnderlayType.DRAW
        }
    }

    /**
     * Odds count only before or during a match. Ended, postponed and other states hide the betting
     * section even when odds are present.
     */
    private fun TeaserMatchModel.hasOdds(): Boolean {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED,
            MatchState.MATCH_LIVE -> bettingOdds.isNotEmpty()
            else -> false
        }
    }

    /**
     * True when either side has a penalty score. This feeds showPenaltyScore. The team models hold
     * no penalty scores, so none is shown.
     */
    private fun TeaserMatchModel.hasPlaceholderTeam(): Boolean {
        return false
    }

    /**
     * True only for not-started and live matches, and it drives showBellIcon.
     */
    private fun TeaserMatchModel.inFuture(): Boolean {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED,
            MatchState.MATCH_LIVE -> true
            else -> false
        }
    }

    /**
     * Feeds penaltyScoreContainerColor: live gets success, ended gets neutral and the rest get
     * inactive. With no else branch, every MatchState value must be listed for this when
     * expression to compile.
     */
    fun getStatusIcon(matchState: MatchState): ColorToken {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED,
            MatchState.MATCH_POSTPONED,
            MatchState.MATCH_CANCELED,
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED,
            MatchState.UNKNOWN -> {
                ThemeColors.inactiveColor
            }
            MatchState.MATCH_LIVE -> ThemeColors.successColor
            MatchState.MATCH_ENDED -> ThemeColors.neutralColor
        }
    }

    /**
     * Returns null for live and ended matches, the states where isLiveOrFinished shows the score.
     * Every other state gets this drawable as scoreCentralIconResId.
     */
    fun getStatusLabelResId(matchState: MatchState): Int? {
        return when (matchState) {
            MatchState.MATCH_LIVE,
            MatchState.MATCH_ENDED -> null
            else -> CommonDrawables.ic_basket_ball
        }
    }

    /**
     * Feeds scoreContainerColor. Unlike getStatusIcon, ended is inactive here, and only live gets
     * success.
     */
    fun getIndicatorIcon(matchState: MatchState): ColorToken {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED,
            MatchState.MATCH_ENDED,
            MatchState.MATCH_POSTPONED,
            MatchState.MATCH_CANCELED,
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED,
            MatchState.UNKNOWN -> ThemeColors.inactiveColor
            MatchState.MATCH_LIVE -> ThemeColors.successColor
        }
    }

    /**
     * Not-started matches return an empty string, which makes showStatus false. Live matches fill
     * match_in_progress_format with currentMinute through toAsciiDigits, and delayed shares the
     * abandoned text. UNKNOWN throws, and since toTeaserUiModel calls this first, that is where
     * mapping an unknown-state match fails.
     */
    fun getStatusText(matchState: MatchState, currentMinute: String): String {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED -> ""
            MatchState.MATCH_LIVE -> resourceManager.getString(
                CommonStringIds.match_in_progress_format,
                currentMinute.toAsciiDigits()
            )
            MatchState.MATCH_ENDED -> resourceManager.getString(CommonStringIds.match_ended)
            MatchState.MATCH_POSTPONED -> resourceManager.getString(CommonStringIds.match_postponed)
            MatchState.MATCH_CANCELED -> resourceManager.getString(CommonStringIds.match_canceled)
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED -> resourceManager.getString(CommonStringIds.match_abandoned)
            MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
        }
    }

    /**
     * Sets statusTextColor, using errorColor only for live matches.
     */
    fun getLiveScoreIcon(matchState: MatchState): ColorToken {
        return when (matchState) {
            MatchState.MATCH_LIVE -> ThemeColors.errorColor
            else -> ThemeColors.defaultColor
        }
    }

    /**
     * Gives the first teaser TOP_ROUNDED and the rest FLAT, and mainTypeToBorderItem turns each
     * into its border type. Example: three matches give TOP_ROUNDED, FLAT, FLAT and then the
     * button. An empty list yields only the button.
     */
    fun mapWithBottomButton(
        matches: List<TeaserMatchModel>,
        favoriteMatchesIds: Set<String>,
        currentTeamObjectId: String,
        allMatchesRedirectTagId: String,
    ): List<Any> {
        return buildList<Any> {
            addAll(
                matches.mapIndexed { index, item ->
                    val backgroundMainType = if (index == 0) {
                        BackgroundMainType.TOP_ROUNDED
                    } else {
                        BackgroundMainType.FLAT
                    }
                    toTeaserUiModel(
                        match = item,
                        showTournamentName = true,
                        backgroundMainType = backgroundMainType,
                        type = backgroundMainType.mainTypeToBorderItem(),
                        withUnderline = false,
                        favoriteSelected = favoriteMatchesIds.contains(item.id),
                        currentTeamObjectId = currentTeamObjectId
                    )
                }
            )

            // A collapsed button (expanded false) pointing at allMatchesRedirectTagId. Its
            // constant id is the same one mapWithHeader uses.
            add(
                RelatedTagTeaserUIModel(
                    id = "match_teasers_bottom_button_item_id",
                    expanded = false,
                    relatedTagId = allMatchesRedirectTagId
                )
            )
        }
    }

    /**
     * Builds the header item, then the teasers, then an expanded button. Every teaser has a FLAT
     * background, and the TOP_ROUNDED background sits on the header.
     */
    fun mapWithHeader(
        matches: List<TeaserMatchModel>,
        favoriteMatchesIds: Set<String>,
        currentTeamObjectId: String = "",
    ): List<Any> {
        val teasers = matches.mapIndexed { index, item ->
            toTeaserUiModel(
                match = item,
                backgroundMainType = BackgroundMainType.FLAT,
                type = if (index == 0 && matches.lastIndex == 0) {
                    BorderDrawItemType.SINGLE
                } else {
                    if (index == 0) {
                        BorderDrawItemType.TOP
                    } else {
                        BorderDrawItemType.MIDDLE
                    }
                },
                withUnderline = true,
                favoriteSelected = favoriteMatchesIds.contains(item.id),
                showTournamentName = true,
                currentTeamObjectId = currentTeamObjectId,
            )
        }

        // Only the first match's tournament is used. A null or empty name, including an empty
        // list, falls back to all_matches.
        val firstMatchData = matches.firstOrNull()
        val title = if (firstMatchData?.tournamentName.isNullOrEmpty().not()) {
            resourceManager.getString(
                CommonStringIds.more_from_tournament_format,
                matches.firstOrNull()?.tournamentName ?: ""
            )
        } else {
            resourceManager.getString(CommonStringIds.all_matches)
        }

        return buildList<Any> {
            add(
                MatchTitleTeaserUIModel(
                    id = "match_teasers_header_item_id",
                    title = title,
                    backgroundMainType = BackgroundMainType.TOP_ROUNDED
                )
            )
            addAll(teasers)
            // Links to the first match's tournamentTagId, or an empty id when the list is empty.
            add(
                RelatedTagTeaserUIModel(
                    id = "match_teasers_bottom_button_item_id",
                    expanded = true,
                    relatedTagId = matches.firstOrNull()?.tournamentTagId ?: ""
                )
            )
        }
    }

    /**
     * Picks one of four patterns from showDateOnly and whether startTime is in the current year.
     * Only not-started matches use that pattern; ended, postponed, canceled, abandoned and delayed
     * matches always use shortFormat, which never has a time. Example: a not-started match this
     * year with showDateOnly false gives "d MMM (EEE), H:mm". A match that ended last year gives
     * "d MMM (EEE), yyyy".
     */
    fun formatMatchDate(startTime: Long, showDateOnly: Boolean, matchState: MatchState): String {
        val isInCurrentYear = dateTimeUIUtils.isSameYearAsNow(startTime)
        val format = when {
            showDateOnly && isInCurrentYear -> "d MMM (EEE)"
            showDateOnly && isInCurrentYear.not() -> "d MMM (EEE), yyyy"
            isInCurrentYear -> "d MMM (EEE), H:mm"
            else -> "d MMM (EEE), yyyy H:mm"
        }
        val shortFormat = if (isInCurrentYear) {
            "d MMM (EEE)"
        } else {
            "d MMM (EEE), yyyy"
        }

        return when (matchState) {
            MatchState.MATCH_NOT_STARTED -> {
                dateFormat.format(startTime, format, LanguageHelper.currentLocale())
            }
            // Live matches show the minute in the status text instead, and showDate is false
            // for them.
            MatchState.MATCH_LIVE -> ""
            MatchState.MATCH_ENDED,
            MatchState.MATCH_POSTPONED, MatchState.MATCH_CANCELED,
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED -> {
                dateFormat.format(startTime, shortFormat, LanguageHelper.currentLocale())
            }
            MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
        }
    }

    /**
     * Delayed is grouped with ABANDONED, and UNKNOWN throws as in getStatusText.
     */
    fun getStatusType(matchState: MatchState): MatchTeaserUIModel.StatusType {
        return when (matchState) {
            MatchState.MATCH_NOT_STARTED -> MatchTeaserUIModel.StatusType.FUTURE
            MatchState.MATCH_LIVE -> MatchTeaserUIModel.StatusType.LIVE
            MatchState.MATCH_ENDED -> MatchTeaserUIModel.StatusType.FINISHED
            MatchState.MATCH_POSTPONED -> MatchTeaserUIModel.StatusType.POSTPONED
            MatchState.MATCH_CANCELED -> MatchTeaserUIModel.StatusType.CANCELED
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED -> MatchTeaserUIModel.StatusType.ABANDONED

            MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
        }
    }

    /**
     * Assembles one teaser item. The order of calls matters only because getStatusText runs first,
     * so an UNKNOWN state throws before anything else is built.
     */
    fun toTeaserUiModel(
        match: TeaserMatchModel,
        backgroundMainType: BackgroundMainType,
        type: BorderDrawItemType?,
        withUnderline: Boolean,
        favoriteSelected: Boolean,
        showFavoriteIcon: Boolean = true,
        showTournamentName: Boolean = false,
        headerId: String = "",
        currentTeamObjectId: String = "",
    ): MatchTeaserUIModel {
        val statusText = getStatusText(match.matchState, match.currentMinute)
        // Only the first odds entry is read. as? gives null when the list is empty or the entry is
        // not a MatchOddsModel, which leads to an empty bookmaker name and 0f odds.
        // showBettingSection depends only on the state and on whether the list is non-empty.
        val betting = match.bettingOdds.firstOrNull() as? MatchOddsModel

        // Computed even when currentTeamObjectId is empty. In that case showScoreUnderlay stays
        // false, so the value is not shown.
        val scoreUnderlayType = getScoreUnderlayType(currentTeamObjectId, match)

        // Short names with one word get one line, and any other word count gets two. The item id
        // wraps match.id in fixed text, and headerId passes through unchanged.
        return MatchTeaserUIModel(
            id = "match_${match.id}_item_id",
            matchId = match.id,
            statusType = getStatusType(match.matchState),
            showDate = match.matchState != MatchState.MATCH_LIVE,
            showBellIcon = match.inFuture(),
            showPenaltyScore = match.hasPlaceholderTeam(),
            showStatus = statusText.isNotEmpty(),
            showTournamentName = (match.tournamentName.isNotEmpty() && showTournamentName),
            showBettingSection = match.hasOdds(),
            showFavoriteIcon = showFavoriteIcon,
            favoriteSelected = favoriteSelected,
            tournamentName = match.tournamentName,
            date = formatMatchDate(match.startTime, match.onlyDate, match.matchState),
            statusText = statusText,
            homeTeamName = match.homeTeamModel.team.shortName,
            awayTeamName = match.awayTeamModel.team.shortName,
            homeTeamIcon = match.homeTeamModel.team.logo,
            awayTeamIcon = match.awayTeamModel.team.logo,
            homeTotalScore = match.homeTeamModel.scoreHome.formatInt(),
            awayTotalScore = match.awayTeamModel.scoreAway.formatInt(),
            homePenaltyScore = "",
            awayPenaltyScore = "",
            bookmakerName = betting?.bookmakerName ?: "",
            bettingHomeWin = formatOdds("1", (betting?.homeWinOdds ?: 0f)),
            bettingAwayWin = formatOdds("2", (betting?.awayWinOdds ?: 0f)),
            bettingDraw = formatOdds("X", (betting?.draw ?: 0f)),
            backgroundMainType = backgroundMainType,
            borderDrawItemType = type,
            withPadding = withUnderline,
            timeMs = match.startTime,
            scoreContainerColor = getIndicatorIcon(match.matchState),
            penaltyScoreContainerColor = getStatusIcon(match.matchState),
            showScore = isLiveOrFinished(match.matchState),
            scoreCentralIconResId = getStatusLabelResId(match.matchState),
            statusTextColor = getLiveScoreIcon(match.matchState),
            headerId = headerId,
            showScoreUnderlay = currentTeamObjectId.isNotEmpty() && (match.matchState == MatchState.MATCH_ENDED),
            scoreUnderlayColor = getScoreUnderlayIcon(scoreUnderlayType),
            scoreUnderlayType = scoreUnderlayType,
            homeTeamNameMaxLines = if (match.homeTeamModel.team.shortName.countWords() == 1) 1 else 2,
            awayTeamNameMaxLines = if (match.awayTeamModel.team.shortName.countWords() == 1) 1 else 2
        )
    }

    /**
     * Decides showScore: true only for live and ended matches, matching the states where
     * getStatusLabelResId returns null.
     */
    fun isLiveOrFinished(matchState: MatchState): Boolean {
        return when (matchState) {
            MatchState.MATCH_LIVE,
            MatchState.MATCH_ENDED -> true
            else -> false
        }
    }
}
