/*
 * Turns a match's domain details and optional poll data into the single UI model behind the match
 * header. map reads MatchDetails2 once and derives visibility flags, a localized score and status
 * line, goal lists for each team, round text and the related match's score, passing each piece to
 * the private helpers below. Text comes from ResourceManager string resources, dates from
 * DateFormatter and the poll from MatchPollUIMapper. Language and layout direction are read on
 * each call, so the same details can map to different strings after a locale or direction change.
 */
package com.valvorix.features.match.feature_match_header.presentation.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match_new.MatchDetails2
import com.valvorix.common.common_models.domain.match_new.MatchEventItem
import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfo
import com.valvorix.common.common_models.domain.match_new.TeamLastMatch
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.compose.extensions.isLayoutRtl
import com.valvorix.common.common_ui.presentation.mapper.match.MatchPollUIMapper
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_header.presentation.models.GoalScorerUiModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderLastMatchesUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamInfoUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderTeamLastMatchUIModel
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderUIModel

class MatchHeaderUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormatter: DateFormatter,
    private val matchPollUIMapper: MatchPollUIMapper,
) {

    /**
     * A null details yields no header. For other input, missing pieces fall back to an empty
     * string, zero or false rather than null.
     */
    fun map(details: MatchDetails2?, pollData: MatchPollData?): MatchHeaderUIModel? {
        if (details == null) {
            return null
        }
        // Events whose side is neither HOME nor AWAY go into neither list. A null event list
        // leaves both null, and buildEventList turns that into empty lists.
        val homeEvents = details.events?.filter { it.teamSide == TeamSide.HOME }
        val awayEvents = details.events?.filter { it.teamSide == TeamSide.AWAY }
        val roundText = getRoundText(details = details)
        // Both strings come from the same timestamp. The visibility flags below also require the
        // formatted text to be non-empty.
        val matchDate = dateFormatter.format2(details.timestamp, "dd.MM.yyyy")
        val matchTime = dateFormatter.format2(details.timestamp, "H:mm")
        val aggregateScore = buildAggregateScore(details = details) ?: ""
        // The date shows in every state except live. So an ended match shows its date but not its
        // kickoff time, while an upcoming one shows both unless isTimeUnknown is set.
        val isDateVisible = details.matchState != MatchState.MATCH_LIVE && matchDate.isNotEmpty()
        val isTimeVisible = details.matchState != MatchState.MATCH_ENDED &&
            details.matchState != MatchState.MATCH_LIVE &&
            !details.isTimeUnknown &&
            matchTime.isNotEmpty()
        val isScoreVisible = details.matchState == MatchState.MATCH_ENDED ||
            details.matchState == MatchState.MATCH_LIVE
        val isRoundVisible = roundText.isNotEmpty() && details.showRound
        // True for any state other than live. While live it is true only in the four break stages,
        // so penalties and play in either half keep the timer running.
        val isTimerStopped = details.matchStage == MatchStage.HALF_TIME ||
            details.matchStage == MatchStage.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME ||
            details.matchStage == MatchStage.EXTRA_TIME_HALF_TIME ||
            details.matchStage == MatchStage.END_OF_EXTRA_TIME_BEFORE_PENALTIES ||
            details.matchState != MatchState.MATCH_LIVE
        val id = details.id
        val legText = getLegText(details = details)
        val roundTextForModel = getRoundText(details = details)
        val tournamentId = details.tournamentId
        val tournamentTagId = details.tournamentTagId
        val tournamentLogo = details.tournamentLogo
        val tournamentName = details.tournamentName
        val matchStateName = details.matchState.name
        val awayTeamInfo = mapTeamInfo(teamInfo = details.awayTeam)
        val homeTeamInfo = mapTeamInfo(teamInfo = details.homeTeam)
        // Empty when there is no related match, matching the empty score text from
        // buildAggregateScore.
        val relatedMatchId = details.relatedMatch?.id ?: ""
        val homeEventList = buildEventList(homeEvents, details.matchState)
        val awayEventList = buildEventList(awayEvents, details.matchState)
        val timeStatus = getMatchTimeStatusText(details = details)
        val isLive = details.matchState == MatchState.MATCH_LIVE
        val homeScore = details.homeScore
        val awayScore = details.awayScore
        val isTimeUnknown = details.isTimeUnknown
        val pollUIModel = matchPollUIMapper.mapPoll(pollData = pollData)
        val lastMatchesHome = details.homeTeamLastMatches.mapToMatchHeaderTeamLastMatchUIModel()
        val lastMatchesAway = details.awayTeamLastMatches.mapToMatchHeaderTeamLastMatchUIModel()
        // Named, as the model's fields stand: the tournament chip opens the tournament tag, and the
        // round chip shows the round text. MatchDetails2 has no red cards or penalty score.
        return MatchHeaderUIModel(
            id = id,
            score = if (homeScore != null && awayScore != null) {
                // Needs both scores. If either is null the score text is empty, even when
                // showScore is true.
                resourceManager.getString(CommonStringIds.match_score, homeScore, awayScore)
            } else {
                ""
            },
            penaltyScore = "",
            matchState = matchStateName,
            matchStatusTitle = timeStatus,
            ignoreMatchStatusTitleDirection = isLive,
            matchOnPauseOrNotLive = isTimerStopped,
            homeTeamGoals = homeEventList,
            awayTeamGoals = awayEventList,
            homeTeam = homeTeamInfo,
            awayTeam = awayTeamInfo,
            lastMatchScore = aggregateScore,
            tournamentId = tournamentTagId,
            tournamentName = tournamentName,
            tournamentRound = details.round ?: 0,
            tournamentRoundName = if (isRoundVisible) roundTextForModel else "",
            date = matchDate,
            time = matchTime,
            lastMatchId = relatedMatchId,
            homeRedCardsNumber = 0,
            awayRedCardsNumber = 0,
            showTime = isTimeVisible,
            showDate = isDateVisible,
            showScore = isScoreVisible,
            showPenaltyScore = false,
            showTimeUnknown = isTimeUnknown,
            matchPoll = pollUIModel,
            homeTeamLastMatches = lastMatchesHome,
            awayTeamLastMatches = lastMatchesAway,
        )
    }

    private fun formatMinuteWithAddedTime(minute: Int, addedMinute: Int?): String {
        // Added time counts only when it is positive. For minute 45 with addedMinute 2, the string
        // "45 +2" goes to minuteWithAddedTime. With addedMinute null or 0, the plain minute
        // resource gets 45 as an Int.
        return if ((addedMinute ?: 0) > 0) {
            resourceManager.getString(CommonStringIds.minuteWithAddedTime, "$minute +${addedMinute}")
        } else {
            resourceManager.getString(CommonStringIds.minute, minute)
        }
    }

    private fun buildEventList(
        events: List<MatchEventItem>?,
        state: MatchState
    ): List<GoalScorerUiModel> {
        // An event without a minute shows "-".
        val finalScorers = events?.map { eventItem ->
            val formattedMinute: String = eventItem.minute
                ?.let { normalMinute ->
                    formatMinuteWithAddedTime(
                        minute = normalMinute,
                        addedMinute = eventItem.addedMinute
                    )
                }
                ?: "-"
            // The own-goal label is built for every event but shown only when isOwnGoal is true.
            // Kotlin's lowercase() is locale-invariant.
            val formattedOwnGoal =
                "(${
                    resourceManager.getString(CommonStringIds.ownGoal).lowercase()
                })"
            // The name falls back from the event player's name to the line-up player's name, and
            // then to shortName in the model. So the shown name is blank only when all three are
            // empty.
            val playerName = eventItem.player.name.ifEmpty {
                eventItem.player.lineUpPlayer.name
            }
            val playerShort = eventItem.player.shortName
            // An empty assist name falls back to the line-up player's name. A missing assist gives
            // an empty string.
            val assistName = eventItem.assist?.name?.ifEmpty {
                eventItem.assist?.lineUpPlayer?.name
            }.orEmpty()
            val assistNameShort = eventItem.assist?.shortName.orEmpty()
            // An own goal never shows an assist. The check uses the full or line-up name, so an
            // assist known only by shortName is not shown.
            val assistExists = assistName.isNotEmpty() && !eventItem.isOwnGoal
            GoalScorerUiModel(
                playerName = playerName.ifEmpty { playerShort },
                playerId = eventItem.player.id,
                minute = formattedMinute,
                showAssist = assistExists,
                assistPlayerName = "(${assistName.ifEmpty { assistNameShort }})",
                assistPlayerId = eventItem.assist?.id.orEmpty(),
                showGoalType = eventItem.isOwnGoal,
                goalType = formattedOwnGoal,
            )
        }
        // Results for matches that are not live are copied with toList(). In both branches a null
        // list becomes empty.
        return when {
            state != MatchState.MATCH_LIVE -> finalScorers?.toList() ?: emptyList()
            else -> finalScorers ?: emptyList()
        }
    }

    /**
     * Gives the related match's score only when this match starts at or after it and it has ended.
     * Otherwise it returns null, which map turns into an empty string.
     */
    private fun buildAggregateScore(details: MatchDetails2): String? {
        val relatedMatch = details.relatedMatch ?: return null

        if (details.timestamp < relatedMatch.startTime) return null

        if (relatedMatch.matchState != MatchState.MATCH_ENDED) return null

        // Scores are matched by team id because the sides can swap between matches. Say the
        // related match had A at home beating B 2-1, and this match has B at home. Then B's value
        // is the related away score 1 and A's is the related home score 2, giving 1 and 2 in this
        // match's home-away order.
        val homeTeamRelatedMatchScore = if (relatedMatch.homeTeamId == details.homeTeam.id) {
            relatedMatch.homeTeamScore
        } else {
            relatedMatch.awayTeamScore
        }
        val awayTeamRelatedMatchScore = if (relatedMatch.awayTeamId == details.awayTeam.id) {
            relatedMatch.awayTeamScore
        } else {
            relatedMatch.homeTeamScore
        }
        // Scores swap places for right-to-left layouts
        return resourceManager.getString(
            CommonStringIds.aggregateScore,
            if (isLayoutRtl()) awayTeamRelatedMatchScore else homeTeamRelatedMatchScore,
            if (!isLayoutRtl()) awayTeamRelatedMatchScore else homeTeamRelatedMatchScore,
        )
    }

    /**
     * Only the two regular halves show the running minute. Extra-time halves show a label without
     * a minute, any of the four break stages shows the break text, and a null or unlisted stage
     * gives an empty string.
     */
    private fun getLiveMatchTimeText(
        minute: Int?,
        baseMinute: Int?,
        addedMinute: Int?,
        stage: MatchStage?,
    ): String {
        val minuteText = formatMatchMinute(minute, baseMinute, addedMinute)
        val penaltiesText = resourceManager.getString(CommonStringIds.penalties)
        val extraTimeFirstHalfText = resourceManager.getString(CommonStringIds.extraTimeFirstHalf)
        val extraTimeSecondHalfText = resourceManager.getString(CommonStringIds.extraTimeSecondHalf)
        return when (stage) {
            MatchStage.FIRST_HALF,
            MatchStage.SECOND_HALF -> minuteText

            MatchStage.EXTRA_TIME_FIRST_HALF -> extraTimeFirstHalfText

            MatchStage.EXTRA_TIME_SECOND_HALF -> extraTimeSecondHalfText

            MatchStage.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME,
            MatchStage.END_OF_EXTRA_TIME_BEFORE_PENALTIES,
            MatchStage.EXTRA_TIME_HALF_TIME,
            MatchStage.HALF_TIME -> resourceManager.getString(CommonStringIds.matchBreak)

            MatchStage.PENALTY -> penaltiesText

            else -> ""
        }
    }

    /**
     * Live matches get a minute or stage text. Other states get text only when postponed,
     * canceled, abandoned or delayed, so upcoming and ended matches have an empty status title.
     */
    private fun getMatchTimeStatusText(details: MatchDetails2): String =
        if (details.matchState == MatchState.MATCH_LIVE) {
            getLiveMatchTimeText(
                details.minute,
                details.baseMinute,
                details.addedMinute,
                details.matchStage,
            )
        } else {
            getMatchStateText(details.matchState)
        }

    /**
     * The checks run in order, so minute is used only when there is no added time. With numbers
     * shown before formatInt: minute 67 alone gives " 67’", and base 45 with added 2 gives " 45’ +
     * 2’" and ignores minute. Base 45 alone is reached only when minute is null, and added time
     * without a base gives an empty string.
     */
    private fun formatMatchMinute(minute: Int?, baseMinute: Int?, addedMinute: Int?): String {
        if (addedMinute == null && minute != null) {
            return " " + minute.formatInt() + "\u2019"
        }
        if (baseMinute != null && addedMinute != null) {
            return " " + baseMinute.formatInt() + "\u2019 + " + addedMinute.formatInt() + "\u2019"
        }
        if (baseMinute != null && addedMinute == null) {
            return " " + baseMinute.formatInt() + "\u2019"
        }
        return ""
    }

    private fun getMatchStateText(state: MatchState): String =
        when (state) {
            MatchState.MATCH_POSTPONED -> resourceManager.getString(CommonStringIds.postponed)
            MatchState.MATCH_CANCELED -> resourceManager.getString(CommonStringIds.canceled)
            MatchState.MATCH_ABANDONED,
            MatchState.MATCH_DELAYED -> resourceManager.getString(CommonStringIds.matchInterrupted)
            else -> ""
        }

    /**
     * Needs both round and roundsCount. If either is missing the text is empty, which also hides
     * the round in map. Round 3 of 38 passes (3, 38) to roundOfCount, or (38, 3) in Arabic.
     */
    private fun getRoundText(details: MatchDetails2): String {
        val round = details.round
        val roundsCount = details.roundsCount
        var text: String? = null
        if (round != null && roundsCount != null) {
            // Arabic shows the numbers in reverse order
            text = if (LanguageHelper.currentLanguageValue() == LanguageValue.AR) {
                resourceManager.getString(CommonStringIds.roundOfCount, roundsCount, round)
            } else {
                resourceManager.getString(CommonStringIds.roundOfCount, round, roundsCount)
            }
        }
        return text ?: ""
    }

    /**
     * Follows the same rule as getRoundText for leg and legsCount. Leg 1 of 2 passes (1, 2), or
     * (2, 1) in Arabic, and a missing value gives an empty string.
     */
    private fun getLegText(details: MatchDetails2): String {
        val leg = details.leg
        val legsCount = details.legsCount
        var text: String? = null
        if (leg != null && legsCount != null) {
            // Arabic shows the numbers in reverse order
            text = if (LanguageHelper.currentLanguageValue() == LanguageValue.AR) {
                resourceManager.getString(CommonStringIds.legOfCount, legsCount, leg)
            } else {
                resourceManager.getString(CommonStringIds.legOfCount, leg, legsCount)
            }
        }
        return text ?: ""
    }

    /**
     * A missing image or name becomes an empty string, and the id passes through unchanged. The
     * constructor arguments are positional: id, then image, then name.
     */
    private fun mapTeamInfo(teamInfo: MatchTeamInfo): MatchHeaderTeamInfoUIModel {
        val id = teamInfo.id
        val name = teamInfo.name
        val image = teamInfo.image
        return MatchHeaderTeamInfoUIModel(id, image.orEmpty(), name.orEmpty())
    }

    /**
     * The when has no else branch, so adding a MatchResultState value breaks compilation until it
     * is mapped here.
     */
    private fun mapResult(state: MatchResultState): MatchHeaderTeamLastMatchUIModel.Result =
        when (state) {
            MatchResultState.WIN -> MatchHeaderTeamLastMatchUIModel.Result.WIN
            MatchResultState.LOSE -> MatchHeaderTeamLastMatchUIModel.Result.LOSE
            MatchResultState.DRAW -> MatchHeaderTeamLastMatchUIModel.Result.DRAW
        }

    /**
     * Keeps the list order and sets the flag only on the item at index 0. An empty list gives a
     * model with no items.
     */
    private fun List<TeamLastMatch>.mapToMatchHeaderTeamLastMatchUIModel() =
        MatchHeaderLastMatchesUIModel(
            mapIndexed { index, teamLastMatch ->
                MatchHeaderTeamLastMatchUIModel(
                    teamLastMatch.id,
                    mapResult(teamLastMatch.resultState),
                    index == 0,
                )
            }
        )
}
