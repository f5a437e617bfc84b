package com.valvorix.features.clubs.club_matches.presentation.models

/**
 * Modes of the club matches screen, in the order of ClubMatchesFragment.ScreenMode, so an ordinal
 * stored by one reads back as the same mode in the other.
 */
enum class ClubMatchesMode {
    RESULTS,
    CALENDAR,
    TABLE,
}
