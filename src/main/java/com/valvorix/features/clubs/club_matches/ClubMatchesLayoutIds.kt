package com.valvorix.features.clubs.club_matches

/**
 * Layouts of the club matches rows that show no data of their own.
 */
object ClubMatchesLayoutIds {
    val empty = R.layout.club_matches_empty
    val horizontalLineDivider = R.layout.club_matches_divider
    val loader = R.layout.club_matches_loader
}
