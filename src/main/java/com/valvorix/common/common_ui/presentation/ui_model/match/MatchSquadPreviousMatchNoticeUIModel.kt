/*
 * Represents a squad notice row tied to the previous match. It carries only an id and a background
 * type, and its equals, hashCode and toString are written by hand over those two fields.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class MatchSquadPreviousMatchNoticeUIModel(
    override val id: String,
    val backgroundType: BackgroundMainType,
    ) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchSquadPreviousMatchNoticeUIModel) return false
        if (id != other.id) return false
        if (backgroundType != other.backgroundType) return false
        return true
    }

    /**
     * The result is 31 * id.hashCode() + backgroundType.hashCode(). Two notices with the same id
     * but different backgrounds compare unequal, and they usually hash differently as well.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundType.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchSquadPreviousMatchNoticeUIModel(id=$id, backgroundType=$backgroundType)"
    }
}
