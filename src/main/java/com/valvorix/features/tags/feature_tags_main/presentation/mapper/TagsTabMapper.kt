/*
 * Turns the tab types of a tag into the tabs to show, renaming FIXTURES, STATS and TEAMS to
 * CALENDAR, STATISTICS and SQUAD.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.mapper

import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab

class TagsTabMapper {
    private fun mapTab(type: TagTabType): TagsTab? {
        return when (type) {
            TagTabType.NEWS -> TagsTab.NEWS
            TagTabType.TABLE -> TagsTab.TABLE
            TagTabType.FIXTURES -> TagsTab.CALENDAR
            TagTabType.STATS -> TagsTab.STATISTICS
            TagTabType.CAREER -> TagsTab.CAREER
            TagTabType.TEAMS -> TagsTab.SQUAD
            TagTabType.COST -> TagsTab.COST
            TagTabType.POSTS -> TagsTab.POSTS
            TagTabType.TRANSFERS -> TagsTab.TRANSFERS
            TagTabType.ALL_RANKING -> TagsTab.ALL_RANKING
            else -> null
        }
    }

    fun mapTabs(tabs: List<TagTabType>): List<TagsTab> {
        // MAIN always comes first and unmapped types are dropped, so an empty list gives [MAIN];
        // input order and duplicates are kept.
        return listOf(TagsTab.MAIN) + tabs.mapNotNull { mapTab(it) }
    }
}
