/*
 * Maps each TagsTab to its TagTabType. MAIN has no tab type and gives null, and several names
 * differ, such as CALENDAR to FIXTURES. With no else branch, a new TagsTab entry must be mapped
 * before this compiles.
 */
package com.valvorix.common.common_utils.extension

import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_models.domain.tags.TagsTab.*

fun TagsTab.toTagTabType(): TagTabType? = when (this) {
    MAIN -> null
    NEWS -> TagTabType.NEWS
    CAREER -> TagTabType.CAREER
    STATISTICS -> TagTabType.STATS
    POSTS -> TagTabType.POSTS
    TABLE -> TagTabType.TABLE
    CALENDAR -> TagTabType.FIXTURES
    SQUAD -> TagTabType.TEAMS
    TRANSFERS -> TagTabType.TRANSFERS
    COST -> TagTabType.COST
    ALL_RANKING -> TagTabType.ALL_RANKING
}
