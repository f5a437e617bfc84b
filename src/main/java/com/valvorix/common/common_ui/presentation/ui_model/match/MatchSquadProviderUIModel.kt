/*
 * Represents a squad provider row that holds an id, a display text and a background type. equals,
 * hashCode and toString are written out over exactly those three fields.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class MatchSquadProviderUIModel(
    override val id: String,
    val text: String,
    val backgroundType: BackgroundMainType,
    ) : FeedItem(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchSquadProviderUIModel) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (backgroundType != other.backgroundType) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold as the sibling models: 31 * (31 * id hash + text hash) +
     * background hash, in the order that equals checks the fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + backgroundType.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchSquadProviderUIModel(id=$id, text=$text, backgroundType=$backgroundType)"
    }
}
