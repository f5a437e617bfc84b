/*
 * Nineteen tab kinds; ordinals follow declaration order, so reordering entries shifts them.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagTabType {
    NEWS,
    BLOGS,
    TEAMS,
    TABLE,
    FIXTURES,
    TRANSFERS,
    RESULTS,
    STATS,
    STADIUM,
    COACH,
    RUMOURS,
    LENTA,
    CAREER,
    COST,
    ALL_RANKING,
    MATERIALS,
    POSTS,
    USERS,
    VIDEO,
}
