/*
 * Turns match domain data into teaser UI models for a short list of matches, with display flags,
 * formatted dates, status labels, localized score strings and a device-calendar payload. One
 * overload reads MatchInfo and the other reads ShortTeaserMatchModel; both return null for a null
 * input. For lists, mapMatchesBlock calls createMatchGroups, which splits matches into cards of
 * three. mapMatchesList then maps each card, choosing a background by position, and the optional
 * ad is added to the end of each card. Strings come from resourceManager, and dates from functions
 * called on DateFormatter itself.
 */
package com.valvorix.common.common_ui.presentation.mapper.matches

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.MatchInfo
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserCardUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserContainerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Keeps no mutable state, so each mapping result depends only on its arguments and on what
 * resourceManager and DateFormatter return.
 */
class MatchShortTeaserUIMapper(
    private val resourceManager: ResourceManager,
    private val dateUtil: DateFormatter,
) {

    /**
     * Picks a row's corner style from its index within one card. Without an ad, a one-match card
     * gives SINGLE and a three-match card gives FIRST, MIDDLE, LAST. With an ad, the ad sits after
     * the last match, so index 0 is FIRST and every later index is MIDDLE.
     */
    private fun getBackgroundType(
        index: Int,
        list: List<ShortTeaserMatchModel>,
        noTeaserAd: Boolean,
    ): BackgroundType = when {
        // Tested before the plain index 0 case, otherwise a lone match would get FIRST instead of
        // SINGLE.
        index == 0 && (list.lastIndex == 0) && noTeaserAd -> BackgroundType.SINGLE
        index == 0 -> BackgroundType.FIRST
        index == list.lastIndex && noTeaserAd -> BackgroundType.LAST
        else -> BackgroundType.MIDDLE
    }

    private fun getTime(matchState: MatchState, matchStage: MatchStage? = null): String {
        // Checked before the state, so half time wins over any state. The ShortTeaserMatchModel
        // overload omits matchStage and so never reaches this branch.
        return if (matchStage == MatchStage.HALF_TIME) {
            resourceManager.getString(CommonStringIds.match_half_time)
        } else {
            // Used as a returned expression without else, so the compiler requires every
            // MatchState value to be handled here.
            when (matchState) {
                MatchState.MATCH_NOT_STARTED,
                MatchState.MATCH_LIVE,
                ->
                    ""

                MatchState.MATCH_ENDED ->
                    resourceManager.getString(CommonStringIds.match_ended)

                MatchState.MATCH_POSTPONED ->
                    resourceManager.getString(CommonStringIds.match_postponed)

                MatchState.MATCH_CANCELED ->
                    resourceManager.getString(CommonStringIds.match_canceled)

                // Abandoned and delayed matches share one label, unlike postponed and canceled.
                MatchState.MATCH_ABANDONED,
                MatchState.MATCH_DELAYED,
                ->
                    resourceManager.getString(CommonStringIds.match_interrupted)

                // A match whose state is UNKNOWN gets an empty label.
                MatchState.UNKNOWN ->
                    ""
            }
        }
    }

    /**
     * Uses the full team names from MatchInfo for the calendar entry.
     */
    private fun matchInfoToDeviceCalendarMatchInfo(
        matchInfo: MatchInfo,
    ): DeviceCalendarMatchInfoUIModel =
        DeviceCalendarMatchInfoUIModel(
            id = matchInfo.id,
            startTimeMs = matchInfo.startTime,
            homeFullTeamName = matchInfo.homeTeamInfo.name,
            awayFullTeamName = matchInfo.awayTeamInfo.name,
        )

    /**
     * Fills both full-name fields with the teams' shortName, since that is the only name used from
     * this model.
     */
    private fun shortTeaserMatchModelToDeviceCalendarMatchInfo(
        shortTeaserMatchModel: ShortTeaserMatchModel,
    ): DeviceCalendarMatchInfoUIModel =
        DeviceCalendarMatchInfoUIModel(
            id = shortTeaserMatchModel.id,
            startTimeMs = shortTeaserMatchModel.startTime,
            homeFullTeamName = shortTeaserMatchModel.homeTeamModel.team.shortName,
            awayFullTeamName = shortTeaserMatchModel.awayTeamModel.team.shortName,
        )

    /**
     * True for not started, postponed, canceled, abandoned, delayed and unknown. It decides
     * whether saving to the device calendar is offered.
     */
    private fun isNotLiveAndNotEnded(matchState: MatchState): Boolean =
        matchState != MatchState.MATCH_LIVE && matchState != MatchState.MATCH_ENDED


    /**
     * Feeds showScore in both overloads, together with the penalty checks.
     */
    private fun isLiveOrEnded(matchState: MatchState): Boolean =
        matchState == MatchState.MATCH_LIVE || matchState == MatchState.MATCH_ENDED

    // True at half time and for matches that were stopped or did not take place as planned
    private fun isHalfTime(
        state: MatchState,
        matchStage: MatchStage? = null,
    ): Boolean = matchStage == MatchStage.HALF_TIME ||
            state in setOf(
        MatchState.MATCH_ABANDONED,
        MatchState.MATCH_CANCELED,
        MatchState.MATCH_POSTPONED,
        MatchState.MATCH_DELAYED,
    )

    /**
     * Builds one teaser from MatchInfo, or returns null when matchInfo is null. Favorite,
     * subscribed and calendar flags are plain id lookups in the given sets. Both score strings put
     * the away values first, as the aggregate does.
     */
    fun mapMatchShortTeaser(
        matchInfo: MatchInfo?,
        backgroundMainType: BackgroundType,
        isDisplayedAsTime: Boolean,
        idPrefix: String,
        horizontalMargin: Int,
        favoriteMatchesIds: Set<String>,
        subscribedMatchesIds: Set<String>,
        matchesSavedToCalendarIds: Set<String>,
    ): MatchShortTeaserUIModel? = matchInfo?.let {
        // split with limit 2 cuts only at the first space: "Real Madrid CF" gives "Real" and
        // "Madrid CF". A one-word name gives a single element, so getOrElse yields "" and the
        // matching second-part flag is false.
        val awayTeamSplitName = it.awayTeamInfo.name.split(" ", limit = 2)
        val homeTeamSplitName = it.homeTeamInfo.name.split(" ", limit = 2)
        val awayName = awayTeamSplitName.getOrElse(1) { "" }
        val homeName = homeTeamSplitName.getOrElse(1) { "" }
        // Also true for abandoned, canceled, postponed and delayed states, and it becomes
        // showStatus.
        val isHalfTime = isHalfTime(state = it.matchState, matchStage = it.matchStage)
        var aggregateScore = ""
        // Set only when the home aggregate is present. A missing away aggregate counts as 0. Like
        // the score below, the away side comes first, so away 1 and home 2 read "Agg. 1:2".
        if (it.homeAggregateScore != null) {
            aggregateScore = resourceManager.getString(
                CommonStringIds.aggregateScore,
                it.awayAggregateScore ?: 0,
                it.homeAggregateScore ?: 0,
            )
        }
        val isLive = it.matchState == MatchState.MATCH_LIVE
        // Needs a live state, no halt and a non-empty aggregate string. A live match with
        // homeAggregateScore null therefore gets showLiveMinute false.
        val showAsLive = isLive && !isHalfTime && aggregateScore.isNotEmpty()
        MatchShortTeaserUIModel(
            id = "${idPrefix}match_short_teaser_${it.id}_item_id",
            matchId = it.id,
            showDate = it.matchState == MatchState.MATCH_NOT_STARTED,
            showPenaltyScore = it.homePenaltyScore != null || it.awayPenaltyScore != null,
            showScore = isLiveOrEnded(matchState = it.matchState) || it.homePenaltyScore != null || it.awayPenaltyScore != null,
            showLiveMinute = showAsLive,
            showStatus = isHalfTime,
            showHomeWonDuel = it.duelWinnerTeamId == it.awayTeamInfo.id,
            showAwayWonDuel = it.duelWinnerTeamId == it.homeTeamInfo.id,
            showHomeNameSecondPart = awayName.isNotEmpty(),
            showAwayNameSecondPart = homeName.isNotEmpty(),
            date = if (it.onlyDate) {
                // onlyDate takes precedence over isDisplayedAsTime. Otherwise isDisplayedAsTime
                // chooses between a clock time and a relative date.
                DateFormatter.formatRelativeDateRes(resourceManager::getString, it.startTime)
            } else if (isDisplayedAsTime) {
                DateFormatter.formatTime(it.startTime)
            } else {
                DateFormatter.formatRelativeDate(resourceManager::getString, it.startTime)
            },
            timeMs = it.startTime,
            onlyDate = it.onlyDate,
            startTime = it.startTime,
            statusText = getTime(matchState = it.matchState, matchStage = it.matchStage),
            fullHomeTeamName = it.awayTeamInfo.name,
            fullAwayTeamName = it.homeTeamInfo.name,
            homeTeamName = awayTeamSplitName[0],
            homeTeamNameSecond = awayName,
            awayTeamName = homeTeamSplitName[0],
            awayTeamNameSecond = homeName,
            homeTeamIcon = it.awayTeamInfo.icon,
            awayTeamIcon = it.homeTeamInfo.icon,
            score = if (it.homePenaltyScore != null || it.awayPenaltyScore != null) {
                // Chosen when either penalty score is non-null, with missing values as 0. Away 1,
                // home 1, away penalties null and home penalties 4 pass 1, 1, 0, 4 in that order.
                resourceManager.getString(
                    CommonStringIds.match_score_with_penalties,
                    it.awayScore ?: 0,
                    it.homeScore ?: 0,
                    it.awayPenaltyScore ?: 0,
                    it.homePenaltyScore ?: 0,
                )
            } else {
                resourceManager.getString(
                    CommonStringIds.match_score,
                    it.awayScore ?: 0,
                    it.homeScore ?: 0,
                )
            },
            liveMinute = aggregateScore,
            backgroundType = backgroundMainType,
            horizontalMargin = horizontalMargin,
            isFavorite = favoriteMatchesIds.contains(it.id),
            isSubscribed = subscribedMatchesIds.contains(it.id),
            isSavedToDeviceCalendar = matchesSavedToCalendarIds.contains(it.id),
            showSaveToDeviceCalendar = isNotLiveAndNotEnded(matchState = it.matchState),
            deviceCalendarMatchInfoUIModel = matchInfoToDeviceCalendarMatchInfo(it),
        )
    }

    /**
     * Second overload with defaults. mapMatchesList passes only the first three arguments, so the
     * id has no prefix, the margin is 0 and all three id-set flags are false.
     */
    fun mapMatchShortTeaser(
        match: ShortTeaserMatchModel?,
        backgroundMainType: BackgroundType,
        isDisplayedAsTime: Boolean,
        idPrefix: String = "",
        horizontalMargin: Int = 0,
        favoriteMatchesIds: Set<String> = setOf(),
        subscribedMatchesIds: Set<String> = setOf(),
        matchesSavedToCalendarIds: Set<String> = setOf(),
    ): MatchShortTeaserUIModel? = match?.let {
        val homeTeamSplitName = it.homeTeamModel.team.shortName.split(" ", limit = 2)
        val awayTeamSplitName = it.awayTeamModel.team.shortName.split(" ", limit = 2)
        val homeName = homeTeamSplitName.getOrElse(1) { "" }
        val awayName = awayTeamSplitName.getOrElse(1) { "" }
        val isLive = it.matchState == MatchState.MATCH_LIVE
        // Only a whole number formats as a minute label. Values such as "45+2" or "" fail
        // toIntOrNull and leave liveTime empty.
        val liveTime = it.currentMinute.toIntOrNull()
            ?.let { currentMinute -> resourceManager.getString(CommonStringIds.match_minute, currentMinute) }
            .orEmpty()
        // At half time with an empty minute, the label shows minute 45. A non-empty minute at half
        // time still goes through liveTime, so a non-numeric value gives "".
        val officialLiveTime = if (
            it.matchStage == MatchStage.HALF_TIME &&
            it.currentMinute.isEmpty()
        ) {
            resourceManager.getString(CommonStringIds.match_minute, 45)
        } else {
            liveTime
        }
        // showStatus and statusText are computed without the match stage here. Only the stopped
        // states set showStatus, and the half-time label never appears.
        MatchShortTeaserUIModel(
            id = "${idPrefix}match_short_teaser_${it.id}_item_id",
            matchId = it.id,
            showDate = it.matchState == MatchState.MATCH_NOT_STARTED,
            showPenaltyScore = it.hadPenalties,
            showScore = isLiveOrEnded(matchState = it.matchState) || it.hadPenalties,
            showLiveMinute = isLive,
            showStatus = isHalfTime(state = it.matchState),
            showHomeWonDuel = it.duelWinnerTeamId == it.homeTeamModel.team.id,
            showAwayWonDuel = it.duelWinnerTeamId == it.awayTeamModel.team.id,
            showHomeNameSecondPart = homeName.isNotEmpty(),
            showAwayNameSecondPart = awayName.isNotEmpty(),
            date = if (it.onlyDate) {
                // Same date precedence as the MatchInfo overload: onlyDate first, then time, then
                // relative date.
                DateFormatter.formatRelativeDateRes(resourceManager::getString, it.startTime)
            } else if (isDisplayedAsTime) {
                DateFormatter.formatTime(it.startTime)
            } else {
                DateFormatter.formatRelativeDate(resourceManager::getString, it.startTime)
            },
            timeMs = it.startTime,
            onlyDate = it.onlyDate,
            startTime = it.startTime,
            statusText = getTime(matchState = it.matchState),
            fullHomeTeamName = it.homeTeamModel.team.shortName,
            fullAwayTeamName = it.awayTeamModel.team.shortName,
            homeTeamName = homeTeamSplitName[0],
            homeTeamNameSecond = homeName,
            awayTeamName = awayTeamSplitName[0],
            awayTeamNameSecond = awayName,
            homeTeamIcon = it.homeTeamModel.team.logo,
            awayTeamIcon = it.awayTeamModel.team.logo,
            // The team models hold no penalty scores; showPenaltyScore marks a shoot-out.
            score = resourceManager.getString(
                CommonStringIds.match_score,
                it.homeTeamModel.scoreHome,
                it.awayTeamModel.scoreAway,
            ),
            liveMinute = officialLiveTime,
            backgroundType = backgroundMainType,
            horizontalMargin = horizontalMargin,
            isFavorite = favoriteMatchesIds.contains(it.id),
            isSubscribed = subscribedMatchesIds.contains(it.id),
            isSavedToDeviceCalendar = matchesSavedToCalendarIds.contains(it.id),
            showSaveToDeviceCalendar = isNotLiveAndNotEnded(matchState = it.matchState),
            deviceCalendarMatchInfoUIModel = shortTeaserMatchModelToDeviceCalendarMatchInfo(it),
        )
    }

    // Matches are grouped into cards of three; the teaser ad, if any, ends each card
    private fun createMatchGroups(
        matches: List<ShortTeaserMatchModel>?,
        teaserAd: TeaserAd?,
    ): List<MatchShortTeaserCardUIModel>? = matches.takeIf { !it.isNullOrEmpty() }?.let {
        // chunked(3) turns seven matches into cards of 3, 3 and 1. The same ad is appended to each
        // card. A null or empty list returns null before this point.
        it.chunked(3).map { list ->
            MatchShortTeaserCardUIModel(
                items = mapMatchesList(list = list, noTeaserAd = teaserAd == null)
                    .let { models ->
                        if (teaserAd != null) {
                            // Added after the matches, which is why getBackgroundType never gives
                            // LAST or SINGLE when an ad is present.
                            models + teaserAd
                        } else models
                    },
            )
        }
    }

    /**
     * The index is the position within one card, so backgrounds restart at FIRST for every card.
     * Each element is non-null, so no entry is dropped. isDisplayedAsTime is false, so dates are
     * relative.
     */
    private fun mapMatchesList(
        list: List<ShortTeaserMatchModel>,
        noTeaserAd: Boolean,
    ): List<MatchShortTeaserUIModel> = list.mapIndexedNotNull { index, it ->
        mapMatchShortTeaser(
            match = it,
            backgroundMainType = getBackgroundType(index = index, list = list, noTeaserAd = noTeaserAd),
            isDisplayedAsTime = false,
        )
    }

    /**
     * Public entry for a block. A null or empty list gives a null container; otherwise the cards
     * are wrapped through the constructor reference.
     */
    fun mapMatchesBlock(
        matches: List<ShortTeaserMatchModel>?,
        noGroupTeaserAd: TeaserAd?,
    ): MatchShortTeaserContainerUIModel? =
        createMatchGroups(matches = matches, teaserAd = noGroupTeaserAd)?.run(::MatchShortTeaserContainerUIModel)
}
