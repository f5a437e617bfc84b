package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

/**
 * What the main screen asks of the match center it hosts: open a date or the live page.
 */
interface MatchCenterFragment {
    fun showMatchesByDate(time: Long)

    fun showLive()
}
