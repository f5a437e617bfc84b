/*
 * Models the rows of a match broadcast event feed as a sealed family of five nested variants: a
 * generic event with a title and an icon id, a substitution, a card, a goal and a penalty-shootout
 * kick. Each variant passes its id up to FeedItem. Each one also writes its own equals, hashCode
 * and toString over all of its constructor properties, which gives it data-class value semantics
 * while it stays a plain class. Nothing here mutates state, so once built, an instance compares
 * the same way at any time.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The base class has no fields of its own besides the id it forwards. Each variant redeclares id
 * as an override, so reading id returns that variant's constructor value.
 */
sealed class MatchBroadcastMatchEventUIModel(
    override val id: String,
) : FeedItem(id) {
    /**
     * A generic event row made of a title and an Int icon id. The icon id is stored as given and
     * is not checked here.
     */
    class MatchCommonEvent(
        override val id: String,
        val title: String,
        val iconId: Int,
    ) : MatchBroadcastMatchEventUIModel(
        id = id,
    ) {
        /**
         * Equality needs the same variant and equal id, title and iconId. The nested classes are
         * final, so the is-check also rules out subclasses, and equals stays symmetric.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MatchCommonEvent) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (iconId != other.iconId) return false

            return true
        }

        /**
         * This is the standard 31-multiplier fold, in the same field order as equals, so equal
         * objects hash equally. For example, with id hash h, title hash t and iconId 5, the result
         * is 31 * (31 * h + t) + 5, and Int overflow wraps around. The Int iconId is added
         * directly, which gives the same value as calling its hashCode.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + iconId
            return result
        }

        override fun toString(): String {
            return "MatchCommonEvent(id=$id, title=$title, iconId=$iconId)"
        }
    }

    /**
     * A substitution row. minute is a String, so the code that builds the model does any
     * formatting of the minute. The incoming and outgoing players each carry a name and an icon
     * string, and there is one team icon.
     */
    class Substitution(
        override val id: String,
        val title: String,
        val minute: String,
        val playerIconIn: String,
        val playerNameIn: String,
        val playerIconOut: String,
        val playerNameOut: String,
        val teamIcon: String,
    ) : MatchBroadcastMatchEventUIModel(
        id = id,
    ) {
        /**
         * Compares all eight properties by position, so swapping the in and out players gives an
         * unequal object.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Substitution) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (minute != other.minute) return false
            if (playerIconIn != other.playerIconIn) return false
            if (playerNameIn != other.playerNameIn) return false
            if (playerIconOut != other.playerIconOut) return false
            if (playerNameOut != other.playerNameOut) return false
            if (teamIcon != other.teamIcon) return false

            return true
        }

        /**
         * Folds the eight properties in declaration order. When adding a field, update this list,
         * equals and toString together, or equal objects could hash differently.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + minute.hashCode()
            result = 31 * result + playerIconIn.hashCode()
            result = 31 * result + playerNameIn.hashCode()
            result = 31 * result + playerIconOut.hashCode()
            result = 31 * result + playerNameOut.hashCode()
            result = 31 * result + teamIcon.hashCode()
            return result
        }

        override fun toString(): String {
            return "Substitution(id=$id, title=$title, minute=$minute, playerIconIn=$playerIconIn, playerNameIn=$playerNameIn, playerIconOut=$playerIconOut, playerNameOut=$playerNameOut, teamIcon=$teamIcon)"
        }
    }

    /**
     * A card row. The kind of card comes from the nested Type, not from the title text.
     */
    class Card(
        override val id: String,
        val title: String,
        val minute: String,
        val playerName: String,
        val playerIcon: String,
        val teamIcon: String,
        val type: Type,
    ) : MatchBroadcastMatchEventUIModel(
        id = id,
    ) {
        /**
         * RED_AFTER_YELLOW is a separate constant from RED, so two cards that differ only in these
         * two types compare unequal.
         */
        enum class Type {
            RED,
            RED_AFTER_YELLOW,
            YELLOW,
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Card) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (minute != other.minute) return false
            if (playerName != other.playerName) return false
            if (playerIcon != other.playerIcon) return false
            if (teamIcon != other.teamIcon) return false
            if (type != other.type) return false

            return true
        }

        /**
         * type adds its enum hashCode, which on the JVM is identity-based. Card hash values
         * therefore change between process runs and are only good for in-memory comparison, not
         * for storing.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + minute.hashCode()
            result = 31 * result + playerName.hashCode()
            result = 31 * result + playerIcon.hashCode()
            result = 31 * result + teamIcon.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String {
            return "Card(id=$id, title=$title, minute=$minute, playerName=$playerName, playerIcon=$playerIcon, teamIcon=$teamIcon, type=$type)"
        }
    }

    /**
     * A goal row. wasPenalty and ownGoal are independent flags, and the constructor accepts any
     * combination of them. assistantPlayerName and goalInfo are non-null Strings, so the builder
     * has to pass some String even when there is no value.
     */
    class Goal(
        override val id: String,
        val title: String,
        val minute: String,
        val playerIcon: String,
        val playerName: String,
        val assistantPlayerName: String,
        val goalInfo: String,
        val wasPenalty: Boolean,
        val ownGoal: Boolean,
        val teamIcon: String,
    ) : MatchBroadcastMatchEventUIModel(
        id = id,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Goal) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (minute != other.minute) return false
            if (playerIcon != other.playerIcon) return false
            if (playerName != other.playerName) return false
            if (assistantPlayerName != other.assistantPlayerName) return false
            if (goalInfo != other.goalInfo) return false
            if (wasPenalty != other.wasPenalty) return false
            if (ownGoal != other.ownGoal) return false
            if (teamIcon != other.teamIcon) return false

            return true
        }

        /**
         * Booleans add their hashCode, which on the JVM is 1231 for true and 1237 for false. Two
         * more multiply-by-31 steps follow, so flipping wasPenalty from false to true lowers the
         * final hash by 6 * 31 * 31 = 5766, modulo Int wrap-around.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + minute.hashCode()
            result = 31 * result + playerIcon.hashCode()
            result = 31 * result + playerName.hashCode()
            result = 31 * result + assistantPlayerName.hashCode()
            result = 31 * result + goalInfo.hashCode()
            result = 31 * result + wasPenalty.hashCode()
            result = 31 * result + ownGoal.hashCode()
            result = 31 * result + teamIcon.hashCode()
            return result
        }

        override fun toString(): String {
            return "Goal(id=$id, title=$title, minute=$minute, playerIcon=$playerIcon, playerName=$playerName, assistantPlayerName=$assistantPlayerName, goalInfo=$goalInfo, wasPenalty=$wasPenalty, ownGoal=$ownGoal, teamIcon=$teamIcon)"
        }
    }

    /**
     * A shootout kick row. It has no minute field, and success is its only outcome field.
     */
    class PenaltyShootoutKick(
        override val id: String,
        val title: String,
        val playerName: String,
        val playerIcon: String,
        val teamIcon: String,
        val success: Boolean,
    ) : MatchBroadcastMatchEventUIModel(
        id = id,
    ) {
        /**
         * Compares all six properties. A scored kick and a missed kick by the same player with the
         * same id compare unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PenaltyShootoutKick) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (playerName != other.playerName) return false
            if (playerIcon != other.playerIcon) return false
            if (teamIcon != other.teamIcon) return false
            if (success != other.success) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + playerName.hashCode()
            result = 31 * result + playerIcon.hashCode()
            result = 31 * result + teamIcon.hashCode()
            result = 31 * result + success.hashCode()
            return result
        }

        override fun toString(): String {
            return "PenaltyShootoutKick(id=$id, title=$title, playerName=$playerName, playerIcon=$playerIcon, teamIcon=$teamIcon, success=$success)"
        }
    }
}
