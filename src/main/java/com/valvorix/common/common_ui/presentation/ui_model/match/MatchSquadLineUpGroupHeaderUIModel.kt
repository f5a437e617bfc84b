/*
 * Describes a group header row in a match squad line-up list, carrying a title, layout flags and
 * an optional team side and group type. equals, hashCode and toString are written out over all
 * eight properties, so two headers are equal only when every display setting matches, including
 * expanded.
 */
package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * With all defaults, the header is not expandable, collapsed, TOP-bordered, with zero padding, no
 * team side and group type NONE. Nothing ties expanded to isExpandable, so expanded can be true on
 * a header that cannot expand.
 */
class MatchSquadLineUpGroupHeaderUIModel(
    override val id: String,
    val title: String,
                                         val isExpandable: Boolean = false,
                                         val expanded: Boolean = false,
    val borderDrawItemType: BorderDrawItemType = BorderDrawItemType.TOP,
    val topPaddingDp: Int = 0,
    val teamSide: SquadTeamSide? = null,
    val groupType: MatchSquadGroupType = MatchSquadGroupType.NONE,
    ) : FeedItem(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchSquadLineUpGroupHeaderUIModel) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (isExpandable != other.isExpandable) return false
        if (expanded != other.expanded) return false
        if (borderDrawItemType != other.borderDrawItemType) return false
        if (topPaddingDp != other.topPaddingDp) return false
        if (teamSide != other.teamSide) return false
        if (groupType != other.groupType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isExpandable.hashCode()
        result = 31 * result + expanded.hashCode()
        result = 31 * result + borderDrawItemType.hashCode()
        result = 31 * result + topPaddingDp
        // teamSide is nullable, so a null side adds 0 here, and equals handles null through the !=
        // comparison.
        result = 31 * result + (teamSide?.hashCode() ?: 0)
        result = 31 * result + groupType.hashCode()
        return result
    }

    override fun toString(): String {
        return "MatchSquadLineUpGroupHeaderUIModel(id=$id, title=$title, isExpandable=$isExpandable, expanded=$expanded, borderDrawItemType=$borderDrawItemType, topPaddingDp=$topPaddingDp, teamSide=$teamSide, groupType=$groupType)"
    }
}
