/*
 * Models the detail panel of a timeline event as a sealed hierarchy, so an exhaustive when over it
 * names each kind: goal, card, substitution, penalty, match start and match end. Every kind shares
 * an id and a title and adds its own texts.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

/**
 * The details of the event selected on the match events timeline.
 */
sealed class MatchEventDetailedUIModel {
    abstract val id: String
    abstract val title: String

    /**
     * assist and penaltyText are non-null strings, so an absent one travels as text, not null;
     * isPenalty carries the penalty case.
     */
    data class Goal(
        override val id: String,
        override val title: String,
        val playerName: String,
        val assist: String,
        val penaltyText: String,
        val isPenalty: Boolean,
        val teamName: String,
    ) : MatchEventDetailedUIModel()

    data class Card(
        override val id: String,
        override val title: String,
        val playerName: String,
        val teamName: String,
        val type: Type,
    ) : MatchEventDetailedUIModel() {
        /**
         * RED_AFTER_YELLOW is a kind of its own, not a RED paired with a YELLOW.
         */
        enum class Type {
            YELLOW,
            RED,
            RED_AFTER_YELLOW,
        }
    }

    data class Substitution(
        override val id: String,
        override val title: String,
        val playerIn: String,
        val playerOut: String,
        val teamName: String,
    ) : MatchEventDetailedUIModel()

    /**
     * Penalty, MatchStart and MatchEnd add only a subtitle to the shared fields.
     */
    data class Penalty(
        override val id: String,
        override val title: String,
        val subTitle: String,
    ) : MatchEventDetailedUIModel()

    data class MatchStart(
        override val id: String,
        override val title: String,
        val subTitle: String,
    ) : MatchEventDetailedUIModel()

    data class MatchEnd(
        override val id: String,
        override val title: String,
        val subTitle: String,
    ) : MatchEventDetailedUIModel()
}
