package com.valvorix.common.common_main.presentation.model

/**
 * The entries a bottom tab's long-press menu can hold.
 */
enum class BottomNavContextMenuType {
    CLUB_FEED,
    POSTS,
    FOOTBALL_NEWS,
    CALENDAR,
    RESULTS,
    TABLE,
    MATCH_CENTER,
    LINE_UP,
    STATISTICS,
    TRANSFERS,
    SETTINGS,
}
