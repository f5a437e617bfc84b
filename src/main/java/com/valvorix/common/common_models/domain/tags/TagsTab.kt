/*
 * Eleven tab kinds, a separate set from TagTabType though some names overlap.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagsTab {
    MAIN,
    NEWS,
    CAREER,
    STATISTICS,
    POSTS,
    TABLE,
    CALENDAR,
    SQUAD,
    TRANSFERS,
    COST,
    ALL_RANKING,
}
