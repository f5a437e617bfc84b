/*
 * Builds the match-events widget: a compact list of event rows plus one detailed card for the
 * selected event. mapMatchEvents first picks the detailed event, then builds the list with the
 * detailed event's id marked as selected, so the highlighted row and the card always refer to the
 * same event. Only goals, cards, substitutions, breaks, extra time, match start and match end
 * become rows. Penalty, start, end, goal, card and substitution events can have a detailed card.
 * All visible text, such as minutes and labels, comes from ResourceManager string ids.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.LineUpPlayer
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.BreakEvent
import com.valvorix.common.common_models.domain.match.match_events.CardEvent
import com.valvorix.common.common_models.domain.match.match_events.ExtraTimeEvent
import com.valvorix.common.common_models.domain.match.match_events.GoalEvent
import com.valvorix.common.common_models.domain.match.match_events.HalfTimeEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEndEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchStartEvent
import com.valvorix.common.common_models.domain.match.match_events.PenaltyEvent
import com.valvorix.common.common_models.domain.match.match_events.SkippedMatchEvent
import com.valvorix.common.common_models.domain.match.match_events.SubstitutionEvent
import com.valvorix.common.common_models.domain.match_new.MatchEventsData
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.shortNameText
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventDetailedUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsWidgetItem
import com.valvorix.common.common_utils.extension.formatNumericString
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchEventsMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * Returns null when data is null. Otherwise it always returns a single widget with a fixed id.
     */
    fun mapMatchEvents(data: MatchEventsData?, matchEventSelectedId: String): FeedItem? {
        return data?.let { newData ->
            val detailedEvent = findDetailedEvent(data = newData, selectedId = matchEventSelectedId)
            val eventItems = buildEventItems(
                events = newData.events,
                selectedId = detailedEvent?.id.orEmpty(),
            ).run {
                // buildEventItems has already reversed the list, so a second reversal here brings
                // back the input order. For example, events [A, B, C] come back as [C, B, A], and
                // when isReversed is set the result is [A, B, C] again.
                if (newData.isReversed) reversed() else this
            }
            MatchEventsWidgetItem(
                id = "match_events_widget_item_id",
                homeTeamName = newData.homeTeamName,
                awayTeamName = newData.awayTeamName,
                homeTeamLogo = newData.homeTeamIcon,
                awayTeamLogo = newData.awayTeamIcon,
                eventItems = eventItems,
                detailedEvent = detailedEvent,
                0,
            )
        }
    }

    private fun findDetailedEvent(data: MatchEventsData, selectedId: String): MatchEventDetailedUIModel? {
        // With no selection, the latest event is used: first when the list is reversed, last
        // otherwise. A match with no events yet has no detailed event.
        val targetId = selectedId.ifEmpty {
            (if (data.isReversed) data.events.firstOrNull() else data.events.lastOrNull())?.id ?: return null
        }
        // If a non-empty selectedId is not among the events, the result is null; it does not fall
        // back to the latest event.
        val event = data.events.find { it.id == targetId } ?: return null
        return buildDetailedEvent(event, data)
    }

    private fun buildEventItems(
        events: List<MatchEvent>,
        selectedId: String,
    ): List<MatchEventUIModel> {
        // Events that map to null are removed, and the remaining rows are reversed before being
        // returned.
        return events.mapNotNull { event ->
            when (event) {
                is GoalEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeTeamKind = event.side == TeamSide.HOME,
                    minute = formatMinute(event.minute, event.extraMinute),
                    isSelected = event.id == selectedId,
                    type = goalType(event),
                )

                is CardEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeTeamKind = event.side == TeamSide.HOME,
                    minute = formatMinute(event.minute, event.extraMinute),
                    isSelected = event.id == selectedId,
                    type = when (event.card) {
                        PlayerCard.YELLOW -> MatchEventUIModel.Type.YELLOW_CARD
                        PlayerCard.RED -> MatchEventUIModel.Type.RED_CARD
                        PlayerCard.RED_AFTER_YELLOW -> MatchEventUIModel.Type.RED_AFTER_YELLOW
                        // A card of type ELSE produces no row at all, not a row without a type.
                        PlayerCard.ELSE -> return@mapNotNull null
                    },
                )

                is SubstitutionEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeTeamKind = event.side == TeamSide.HOME,
                    minute = formatMinute(event.minute, event.extraMinute),
                    isSelected = event.id == selectedId,
                    type = MatchEventUIModel.Type.SUBSTITUTION,
                )

                is HalfTimeEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeTeamKind = null,
                    minute = "",
                    isSelected = event.id == selectedId,
                    title = resourceManager.getString(CommonStringIds.match_half_time),
                    type = MatchEventUIModel.Type.BREAK,
                )

                is ExtraTimeEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeTeamKind = null,
                    minute = "",
                    isSelected = event.id == selectedId,
                    title = resourceManager.getString(CommonStringIds.extra_time),
                    type = MatchEventUIModel.Type.EXTRA_TIME,
                )

                is BreakEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeTeamKind = null,
                    minute = "",
                    isSelected = event.id == selectedId,
                    title = resourceManager.getString(CommonStringIds.match_break),
                    type = MatchEventUIModel.Type.BREAK,
                )

                is MatchEndEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeTeamKind = null,
                    minute = "",
                    isSelected = event.id == selectedId,
                    type = MatchEventUIModel.Type.MATCH_END,
                )

                is MatchStartEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeTeamKind = null,
                    minute = "",
                    isSelected = event.id == selectedId,
                    type = MatchEventUIModel.Type.MATCH_START,
                )

                is SkippedMatchEvent, is PenaltyEvent -> null
                else -> null
            }
        }.reversed()
    }

    /**
     * The own-goal check comes first, so a goal flagged as both own goal and penalty is shown as
     * OWN_GOAL.
     */
    private fun goalType(event: GoalEvent) = when {
        event.isOwnGoal -> MatchEventUIModel.Type.OWN_GOAL
        event.isPenalty -> MatchEventUIModel.Type.PENALTY_GOAL
        else -> MatchEventUIModel.Type.GOAL
    }

    /**
     * Added time is included only when it is greater than zero. For example, 90 with 3 passes "90
     * +3" through formatNumericString into minute_format_plus, while 90 with null or 0 uses
     * minute_format with the integer 90.
     */
    private fun formatMinute(minute: Int, extraMinute: Int?): String {
        return if (extraMinute != null && extraMinute > 0) {
            resourceManager.getString(CommonStringIds.minute_format_plus, "$minute +$extraMinute".formatNumericString())
        } else {
            resourceManager.getString(CommonStringIds.minute_format, minute)
        }
    }

    /**
     * Break, half-time, extra-time and skipped events fall through to else and get no detailed
     * card. A PenaltyEvent does get one, even though the row list drops it. The match-start title
     * is minute_format applied to 0.
     */
    private fun buildDetailedEvent(
        event: MatchEvent,
        data: MatchEventsData,
    ): MatchEventDetailedUIModel? = when (event) {
        is GoalEvent -> {
            // Unlike the rows, the detailed titles for goals and substitutions use only the base
            // minute and ignore extraMinute.
            val minuteText = resourceManager.getString(CommonStringIds.minute_format, event.minute)
            val goalLabel = resourceManager.getString(CommonStringIds.goal).uppercase()
            val title = "$minuteText $goalLabel"
            val playerName = formatPlayerName(event.player1, event.player2)
            val assist = formatAssist(event.assist1, event.assist2)
            // The penalty label is fetched for every goal and wrapped in parentheses; isPenalty is
            // passed along separately and says whether it applies.
            val penalty = resourceManager.getString(CommonStringIds.penalty)
            val teamName = when (event.side) {
                TeamSide.HOME -> data.homeTeamName
                TeamSide.AWAY -> data.awayTeamName
            }
            MatchEventDetailedUIModel.Goal(
                id = event.id,
                title = title,
                playerName = playerName,
                assist = assist,
                penaltyText = "($penalty)",
                isPenalty = event.isPenalty,
                teamName = teamName,
            )
        }

        is CardEvent -> run {
            // The team name is chosen from the event's side, and this same when expression appears
            // again for goals and substitutions.
            val teamName = when (event.side) {
                TeamSide.HOME -> data.homeTeamName
                TeamSide.AWAY -> data.awayTeamName
            }
            MatchEventDetailedUIModel.Card(
                id = event.id,
                title = formatCardTitle(event),
                playerName = formatPlayerName(event.player1, event.player2),
                teamName = teamName,
                type = when (event.card) {
                    PlayerCard.YELLOW -> MatchEventDetailedUIModel.Card.Type.YELLOW
                    PlayerCard.RED -> MatchEventDetailedUIModel.Card.Type.RED
                    PlayerCard.RED_AFTER_YELLOW -> MatchEventDetailedUIModel.Card.Type.RED_AFTER_YELLOW
                    // An ELSE card has no detailed type, so it yields no detailed event.
                    PlayerCard.ELSE -> return@run null
                },
            )
        }

        is SubstitutionEvent -> {
            // The title is the formatted minute followed by the upper-cased "sub" string, joined
            // by one space.
            val minuteText = resourceManager.getString(CommonStringIds.minute_format, event.minute)
            val subText = resourceManager.getString(CommonStringIds.sub).uppercase()
            val title = "$minuteText $subText"
            val teamName = when (event.side) {
                TeamSide.HOME -> data.homeTeamName
                TeamSide.AWAY -> data.awayTeamName
            }
            MatchEventDetailedUIModel.Substitution(
                id = event.id,
                title = title,
                playerIn = formatPlayerName(event.playersIn.first, event.playersIn.second),
                playerOut = formatPlayerName(event.playersOut.first, event.playersOut.second),
                teamName = teamName,
            )
        }

        is PenaltyEvent -> MatchEventDetailedUIModel.Penalty(
            id = event.id,
            title = "",
            subTitle = resourceManager.getString(CommonStringIds.penalty_event_subtitle),
        )

        is MatchStartEvent -> MatchEventDetailedUIModel.MatchStart(
            id = event.id,
            title = resourceManager.getString(CommonStringIds.minute_format, 0),
            subTitle = resourceManager.getString(CommonStringIds.match_start),
        )

        is MatchEndEvent -> MatchEventDetailedUIModel.MatchEnd(
            id = event.id,
            title = "",
            subTitle = resourceManager.getString(CommonStringIds.match_end),
        )

        else -> null
    }

    /**
     * Returns an empty string for ELSE cards. Otherwise it builds "minute card-name" and
     * upper-cases the whole string, minute text included.
     */
    private fun formatCardTitle(event: CardEvent): String {
        val cardResId = when (event.card) {
            PlayerCard.YELLOW -> CommonStringIds.yellow_card
            PlayerCard.RED -> CommonStringIds.red_card
            PlayerCard.RED_AFTER_YELLOW -> CommonStringIds.red_after_yellow_card
            PlayerCard.ELSE -> return ""
        }
        val minuteText = resourceManager.getString(CommonStringIds.minute_format, event.minute)
        val cardText = resourceManager.getString(cardResId)
        return "$minuteText $cardText".uppercase()
    }

    /**
     * Takes the first non-empty value in this order: assist1 last name, assist2 last name, assist1
     * short name, assist2 short name.
     */
    private fun formatAssist(assist1: LineUpPlayer, assist2: LineUpPlayer): String {
        val name = when {
            assist1.lastName.isNotEmpty() -> assist1.lastName
            assist2.lastName.isNotEmpty() -> assist2.lastName
            assist1.shortNameText.isNotEmpty() -> assist1.shortNameText
            assist2.shortNameText.isNotEmpty() -> assist2.shortNameText
            else -> ""
        }
        // An assist with no name gives "" rather than empty parentheses.
        return if (name.isEmpty()) "" else "(${resourceManager.getString(CommonStringIds.assist_format, name)})"
    }

    /**
     * Fallback order: player1's full name, then player1's last name alone, then player2's full
     * name, then player2's short name, and otherwise "". Player1's short name and player2's last
     * name on its own are never used.
     */
    private fun formatPlayerName(player1: LineUpPlayer, player2: LineUpPlayer): String {
        return when {
            player1.firstName.isNotEmpty() && player1.lastName.isNotEmpty() -> "${player1.firstName} ${player1.lastName}"
            player1.lastName.isNotEmpty() -> player1.lastName
            player2.firstName.isNotEmpty() && player2.lastName.isNotEmpty() -> "${player2.firstName} ${player2.lastName}"
            player2.shortNameText.isNotEmpty() -> player2.shortNameText
            else -> ""
        }
    }
}
