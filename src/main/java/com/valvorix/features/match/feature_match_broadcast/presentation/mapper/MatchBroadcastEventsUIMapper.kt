/*
 * Turns a match's event list into timeline UI models, one per supported event, in the order of the
 * source list. mapEvents walks the list and asks mapEvent for each model. mapEvent chooses the
 * model by event type, fills its text from ResourceManager strings and the formatting helpers, and
 * takes the team icon for the event's side from MatchEventsData. Event types with no branch map to
 * null and are skipped. A half-time entry is dropped when a penalty shootout kick is already in
 * the output.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.mapper

import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.BreakEvent
import com.valvorix.common.common_models.domain.match.match_events.CardEvent
import com.valvorix.common.common_models.domain.match.match_events.ExtraTimeEvent
import com.valvorix.common.common_models.domain.match.match_events.ExtraTimeEvent2
import com.valvorix.common.common_models.domain.match.match_events.GoalEvent
import com.valvorix.common.common_models.domain.match.match_events.HalfTimeEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEndEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.PenaltyEvent
import com.valvorix.common.common_models.domain.match.match_events.SubstitutionEvent
import com.valvorix.common.common_models.domain.match_new.MatchEventsData
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMatchEventUIModel
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Holds no fields except resourceManager, so one instance can map any number of event lists.
 */
internal class MatchBroadcastEventsUIMapper(
    private val resourceManager: ResourceManager,
) {
    fun mapEvents(matchEventsData: MatchEventsData): List<MatchBroadcastMatchEventUIModel> {
        // Filled in source order. The half-time check below reads only what has been added so far,
        // so the order of the source list decides which entries survive.
        val events = mutableListOf<MatchBroadcastMatchEventUIModel>()

        matchEventsData.events.forEach { matchEvent ->
            val event = mapEvent(
                event = matchEvent,
                matchEventsData = matchEventsData,
            )
            // Keeps a half-time event only when no PenaltyShootoutKick model has been added yet.
            // For example, [PenaltyEvent, HalfTimeEvent] yields only the kick row, while
            // [HalfTimeEvent, PenaltyEvent] yields both rows.
            if (matchEvent is HalfTimeEvent) {
                val penaltyShootoutKick =
                    events.firstOrNull { it is MatchBroadcastMatchEventUIModel.PenaltyShootoutKick }

                if (event != null && penaltyShootoutKick == null) events.add(event)
            } else {
                if (event != null) events.add(event)
            }
        }

        return events
    }

    private fun mapEvent(
        event: MatchEvent,
        matchEventsData: MatchEventsData,
    ): MatchBroadcastMatchEventUIModel? {
        // Any MatchEvent subtype without a branch here returns null, and mapEvents leaves it out
        // of the timeline.
        return when (event) {
            is CardEvent -> MatchBroadcastMatchEventUIModel.Card(
                id = event.id,
                type = when (event.card) {
                    PlayerCard.YELLOW -> MatchBroadcastMatchEventUIModel.Card.Type.YELLOW
                    PlayerCard.RED -> MatchBroadcastMatchEventUIModel.Card.Type.RED
                    PlayerCard.RED_AFTER_YELLOW -> MatchBroadcastMatchEventUIModel.Card.Type.RED_AFTER_YELLOW
                    // An ELSE card throws IllegalArgumentException here. The exception is not
                    // caught in this class, so it propagates out of mapEvents and no list is
                    // returned for that data.
                    PlayerCard.ELSE -> throw IllegalArgumentException()
                },
                title = getCardLabel(event = event),
                playerIcon = event.playerIcon,
                playerName = formatPlayerName(
                    primary = event.primaryPlayer,
                    secondary = event.secondaryPlayer,
                ),
                minute = formatMinute(
                    minute = event.minute,
                    addedMinute = event.addedMinute,
                ),
                teamIcon = when (event.side) {
                    // The event's side chooses which of the two team icons from MatchEventsData
                    // goes on the row. Substitutions, goals and penalty kicks use the same choice.
                    TeamSide.HOME -> matchEventsData.homeTeamIcon
                    TeamSide.AWAY -> matchEventsData.awayTeamIcon
                },
            )
            is SubstitutionEvent -> {
                // The incoming and outgoing names each go through formatPlayerName with the same
                // fallback order, each built from its own primary and secondary pair.
                MatchBroadcastMatchEventUIModel.Substitution(
                    id = event.id,
                    title = resourceManager.getString(CommonStringIds.substitution),
                    minute = formatMinute(minute = event.minute, addedMinute = event.addedMinute),
                    playerIconIn = event.playerIn.icon,
                    playerNameIn = formatPlayerName(
                        primary = event.playerIn.primaryPlayer,
                        secondary = event.playerIn.secondaryPlayer,
                    ),
                    playerIconOut = event.playerOut.icon,
                    playerNameOut = formatPlayerName(
                        primary = event.playerOut.primaryPlayer,
                        secondary = event.playerOut.secondaryPlayer,
                    ),
                    teamIcon = when (event.side) {
                        TeamSide.HOME -> matchEventsData.homeTeamIcon
                        TeamSide.AWAY -> matchEventsData.awayTeamIcon
                    },
                )
            }
            is GoalEvent -> MatchBroadcastMatchEventUIModel.Goal(
                id = event.id,
                title = resourceManager.getString(CommonStringIds.goal)
                    .uppercase(),
                goalInfo = "(" + resourceManager.getString(
                    CommonStringIds.goalInfo,
                ) + ")",
                wasPenalty = event.wasPenalty,
                playerName = formatPlayerName(
                    primary = event.primaryPlayer,
                    secondary = event.secondaryPlayer,
                ),
                minute = formatMinute(minute = event.minute, addedMinute = event.addedMinute),
                playerIcon = event.playerIcon,
                assistantPlayerName = formatPosition(
                    primary = event.assistantPrimary,
                    secondary = event.assistantSecondary,
                ),
                teamIcon = when (event.side) {
                    // The goal's assistant name comes from formatPosition, so it is either empty
                    // or already wrapped in parentheses, and goalInfo is wrapped in parentheses
                    // the same way.
                    TeamSide.HOME -> matchEventsData.homeTeamIcon
                    TeamSide.AWAY -> matchEventsData.awayTeamIcon
                },
                ownGoal = event.ownGoal,
            )
            is HalfTimeEvent -> {
                // Half-time is the only common event with its own icon. Match end, break and both
                // extra-time events share icMatchEvent and differ only in title.
                MatchBroadcastMatchEventUIModel.MatchCommonEvent(
                    id = event.id,
                    title = resourceManager.getString(CommonStringIds.halfTime),
                    iconId = CommonDrawables.icHalfTime,
                )
            }
            is MatchEndEvent -> {
                MatchBroadcastMatchEventUIModel.MatchCommonEvent(
                    id = event.id,
                    title = resourceManager.getString(CommonStringIds.matchEnd),
                    iconId = CommonDrawables.icMatchEvent,
                )
            }
            is BreakEvent -> {
                MatchBroadcastMatchEventUIModel.MatchCommonEvent(
                    id = event.id,
                    title = resourceManager.getString(CommonStringIds.matchBreak),
                    iconId = CommonDrawables.icMatchEvent,
                )
            }
            is ExtraTimeEvent -> {
                MatchBroadcastMatchEventUIModel.MatchCommonEvent(
                    id = event.id,
                    title = resourceManager.getString(CommonStringIds.extraTime),
                    iconId = CommonDrawables.icMatchEvent,
                )
            }
            is ExtraTimeEvent2 -> {
                MatchBroadcastMatchEventUIModel.MatchCommonEvent(
                    id = event.id,
                    title = resourceManager.getString(CommonStringIds.extraTime2),
                    iconId = CommonDrawables.icMatchEvent,
                )
            }
            is PenaltyEvent -> MatchBroadcastMatchEventUIModel.PenaltyShootoutKick(
                id = event.id,
                title = resourceManager.getString(CommonStringIds.penaltyShootoutKick),
                playerName = formatPlayerName(
                    primary = event.primaryPlayer,
                    secondary = event.secondaryPlayer,
                ),
                playerIcon = event.playerIcon,
                teamIcon = when (event.side) {
                    TeamSide.HOME -> matchEventsData.homeTeamIcon
                    TeamSide.AWAY -> matchEventsData.awayTeamIcon
                },
                success = event.success,
            )
            else -> null
        }
    }

    /**
     * For minute 90 with addedMinute 4, the formatInt text of 90, then " +", then the formatInt
     * text of 4 are passed as one argument to minuteWithAddedTime. A null, zero or negative
     * addedMinute takes the plain minute string, with the Int 90 passed unchanged.
     */
    private fun formatMinute(minute: Int, addedMinute: Int?): String {
        return if (addedMinute != null && addedMinute > 0) {
            resourceManager.getString(
                CommonStringIds.minuteWithAddedTime, minute.formatInt() + " +" + addedMinute.formatInt(),
            )
        } else {
            resourceManager.getString(
                CommonStringIds.minute,
                minute,
            )
        }
    }

    /**
     * Tries, in order: the full primary name, the primary last name, the full secondary name, the
     * secondary short name, and otherwise an empty string. A primary player with only a first name
     * matches neither primary branch, so a first name alone is never shown.
     */
    private fun formatPlayerName(primary: LineUpPlayer, secondary: LineUpPlayer): String {
        return when {
            primary.firstName.isNotEmpty() && primary.lastName.isNotEmpty() -> {
                primary.firstName + " " + primary.lastName
            }
            primary.lastName.isNotEmpty() -> {
                primary.lastName
            }
            secondary.firstName.isNotEmpty() && secondary.lastName.isNotEmpty() -> {
                secondary.firstName + " " + secondary.lastName
            }
            // Only the secondary short name is used as a fallback here. formatPosition also tries
            // the primary one.
            secondary.shortNameText.isNotEmpty() -> {
                secondary.shortNameText
            }
            else -> {
                ""
            }
        }
    }

    /**
     * For assists, only last names and then short names count, with primary before secondary at
     * each level. For example, an empty primary last name with a secondary last name present picks
     * the secondary last name before any short name.
     */
    private fun formatPosition(primary: LineUpPlayer, secondary: LineUpPlayer): String {
        val name = when {
            primary.lastName.isNotEmpty() -> {
                primary.lastName
            }
            secondary.lastName.isNotEmpty() -> {
                secondary.lastName
            }
            primary.shortNameText.isNotEmpty() -> {
                primary.shortNameText
            }
            secondary.shortNameText.isNotEmpty() -> {
                secondary.shortNameText
            }
            else -> {
                ""
            }
        }

        // Returning the empty name unchanged avoids producing "()" when no assistant name was
        // found. Any found name goes through assistFormat and is wrapped in parentheses.
        return if (name.isEmpty()) {
            name
        } else {
            "(" + resourceManager.getString(
                CommonStringIds.assistFormat, name,
            ) + ")"
        }
    }

    /**
     * Chooses the card string by card colour. ELSE returns an empty string early, without reading
     * any resource.
     */
    private fun getCardLabel(event: CardEvent): String {
        val stringRes = when (event.card) {
            PlayerCard.YELLOW -> CommonStringIds.yellowCard
            PlayerCard.RED -> CommonStringIds.redCard
            PlayerCard.RED_AFTER_YELLOW -> CommonStringIds.redAfterYellowCard
            PlayerCard.ELSE -> return ""
        }

        return resourceManager.getString(stringRes)
    }
}

/**
 * The short name pair (first, last) as one text, empty parts left out.
 */
private val LineUpPlayer.shortNameText: String
    get() = listOf(shortName.first, shortName.second).filter { it.isNotEmpty() }.joinToString(" ")
