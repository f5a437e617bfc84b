/*
 * Lists the bottom navigation tabs, each with an explicit integer id.
 */
package com.valvorix.common.common_models.domain.navigation

/**
 * The ids run from 0 to 11 in declaration order, so each id equals the constant's ordinal.
 */
enum class BottomTabs(val id: Int) {
    MAIN(0),
    NEWS(1),
    SEARCH(2),
    POSTS(3),
    CLUB_MATCHES(4),
    PROFILE(5),
    TEAM(6),
    CHATS(7),
    TRANSFERS(8),
    TOURNAMENTS(9),
    MATCH_CENTER(10),
    COST(11)
}
