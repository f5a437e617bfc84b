/*
 * Defines three cell contents for a table row, each a plain class with hand-written equals,
 * hashCode and toString that cover every constructor property, so two values built from equal
 * inputs compare equal and hash alike. Nullable properties add 0 to the hash, and each step
 * multiplies the running result by 31 before adding the next property.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import android.os.Bundle
import compose.ColorToken

interface TableItemContent {

    class TextValue(
        val value: String,
        val isActive: Boolean = false,
        val isLive: Boolean = false,
        val relatedTagId: String? = null,
        val clickable: Boolean = false,
        val clickConfig: Bundle? = null,
    ) : TableItemContent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is TextValue) return false

            if (value != other.value) return false
            if (isActive != other.isActive) return false
            if (isLive != other.isLive) return false
            if (relatedTagId != other.relatedTagId) return false
            if (clickable != other.clickable) return false
            // Bundle does not override equals, so clickConfig matches only when both sides hold
            // the same Bundle instance or both are null; two separate Bundles with identical
            // extras make the values unequal.
            if (clickConfig != other.clickConfig) return false

            return true
        }

        /**
         * A new property belongs in both equals and here; one that hashCode reads but equals
         * ignores lets equal values hash differently.
         */
        override fun hashCode(): Int {
            var result = value.hashCode()
            result = 31 * result + isActive.hashCode()
            result = 31 * result + isLive.hashCode()
            result = 31 * result + (relatedTagId?.hashCode() ?: 0)
            result = 31 * result + clickable.hashCode()
            result = 31 * result + (clickConfig?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TextValue(" +
                "value=$value, " +
                "isActive=$isActive, " +
                "isLive=$isLive, " +
                "relatedTagId=$relatedTagId, " +
                "clickable=$clickable, " +
                "clickConfig=$clickConfig)"
        }
    }

    class LiveScore(
        val empty: Boolean,
        val score: String,
        val scoreUnderlayColor: ColorToken
    ) : TableItemContent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is LiveScore) return false

            // A true empty does not end the checks early: two empty scores still need matching
            // score and scoreUnderlayColor to be equal.
            if (empty != other.empty) return false
            if (score != other.score) return false
            if (scoreUnderlayColor != other.scoreUnderlayColor) return false

            return true
        }

        override fun hashCode(): Int {
            var result = empty.hashCode()
            result = 31 * result + score.hashCode()
            result = 31 * result + scoreUnderlayColor.hashCode()
            return result
        }

        override fun toString(): String {
            return "LiveScore(" +
                "empty=$empty, " +
                "score=$score, " +
                "scoreUnderlayColor=$scoreUnderlayColor)"
        }
    }

    class LastResults(
        val list: List<*>
    ) : TableItemContent {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is LastResults) return false

            // List equality goes element by element in order, using each element's own equals, so
            // [W, L] and [L, W] differ.
            if (list != other.list) return false

            return true
        }

        override fun hashCode(): Int {
            return list.hashCode()
        }

        override fun toString(): String {
            return "LastResults(list=$list)"
        }
    }
}
