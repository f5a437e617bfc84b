/*
 * Holds match events as Kotlin data parsed from a GraphQL fragment; the list itself may be null.
 * Each Event has a non-null id and an optional Value. The Value's __typename names the concrete
 * event type, and its six nullable properties each carry the fields of one event kind. The player
 * types nested under each kind share one shape: a required id and name, plus optional first and
 * last name, avatar and tag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus

/**
 * The events of a match in order: goals, cards, substitutions, breaks and penalty kicks.
 */
data class MatchEventsFragment(
    val events: List<Event>?
) : Fragment.Data {
    data class Event(
        val id: String,
        val type: String?,
        val outcome: String?,
        val value: Value?
    )

    /**
     * The on-properties are separate nullable fields, not a sealed hierarchy, so code reading a
     * Value has to check them one by one. Which of them are filled is decided by the adapter that
     * builds the Value.
     */
    data class Value(
        val __typename: String,
        val onStatYellowCard: OnStatYellowCard?,
        val onStatRedCard: OnStatRedCard?,
        val onStatYellowRedCard: OnStatYellowRedCard?,
        val onStatScoreChange: OnStatScoreChange?,
        val onStatSubstitution: OnStatSubstitution?,
        val onStatPenaltyShootout: OnStatPenaltyShootout?
    )

    /**
     * matchTime and stoppageMin are two separate nullable Ints, as in every event kind here, so
     * either can be null on its own.
     */
    data class OnStatYellowCard(
        val player: YellowCardPlayer?,
        val team: String?,
        val matchTime: Int?,
        val stoppageMin: Int?
    )

    data class YellowCardPlayer(
        val id: String,
        val name: String,
        val firstName: String?,
        val lastName: String?,
        val avatar: String?,
        val tag: YellowCardPlayerTag?
    )

    data class YellowCardPlayerTag(
        val id: String
    )

    data class OnStatRedCard(
        val player: RedCardPlayer?,
        val team: String?,
        val matchTime: Int?,
        val stoppageMin: Int?
    )

    data class RedCardPlayer(
        val id: String,
        val name: String,
        val firstName: String?,
        val lastName: String?,
        val avatar: String?,
        val tag: RedCardPlayerTag?
    )

    data class RedCardPlayerTag(
        val id: String
    )

    data class OnStatYellowRedCard(
        val player: YellowRedCardPlayer?,
        val team: String?,
        val matchTime: Int?,
        val stoppageMin: Int?
    )

    data class YellowRedCardPlayer(
        val id: String,
        val name: String,
        val firstName: String?,
        val lastName: String?,
        val avatar: String?,
        val tag: YellowRedCardPlayerTag?
    )

    data class YellowRedCardPlayerTag(
        val id: String
    )

    /**
     * Goal events carry a scorer and an optional assist, each with its own tag type, plus the
     * scoring method as a plain string.
     */
    data class OnStatScoreChange(
        val goalScorer: GoalScorer?,
        val assist: Assist?,
        val methodScore: String?,
        val team: String?,
        val matchTime: Int?,
        val stoppageMin: Int?
    )

    data class GoalScorer(
        val id: String,
        val name: String,
        val firstName: String?,
        val lastName: String?,
        val avatar: String?,
        val tag: GoalScorerTag?
    )

    data class GoalScorerTag(
        val id: String
    )

    data class Assist(
        val id: String,
        val name: String,
        val firstName: String?,
        val lastName: String?,
        val avatar: String?,
        val tag: AssistTag?
    )

    data class AssistTag(
        val id: String
    )

    /**
     * Substitutions name the incoming and outgoing player separately, and either may be null.
     */
    data class OnStatSubstitution(
        val playerIn: PlayerIn?,
        val playerOut: PlayerOut?,
        val team: String?,
        val matchTime: Int?,
        val stoppageMin: Int?
    )

    data class PlayerIn(
        val id: String,
        val name: String,
        val firstName: String?,
        val lastName: String?,
        val avatar: String?,
        val tag: PlayerInTag?
    )

    data class PlayerInTag(
        val id: String
    )

    data class PlayerOut(
        val id: String,
        val name: String,
        val firstName: String?,
        val lastName: String?,
        val avatar: String?,
        val tag: PlayerOutTag?
    )

    data class PlayerOutTag(
        val id: String
    )

    /**
     * Penalty kicks add a status typed as StatPenaltyShootoutStatus, which is nullable like every
     * other field here.
     */
    data class OnStatPenaltyShootout(
        val player: PenaltyPlayer?,
        val status: StatPenaltyShootoutStatus?,
        val team: String?,
        val matchTime: Int?,
        val stoppageMin: Int?
    )

    data class PenaltyPlayer(
        val id: String,
        val name: String,
        val firstName: String?,
        val lastName: String?,
        val avatar: String?,
        val tag: PenaltyPlayerTag?
    )

    data class PenaltyPlayerTag(
        val id: String
    )
}
