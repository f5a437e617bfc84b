/*
 * Closed set of one-off commands for the all screen, some carrying data: a calendar position, or a
 * selected date with favourite-match dates for the full calendar.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

internal sealed interface AllScreenAction {
    data class ScrollHorizontalCalendar(val position: Int) : AllScreenAction
    data object ShowSwipeItemAnimationState : AllScreenAction
    data class ShowFullCalendar(val selectedDateMs: Long, val favoriteMatchesDates: List<Long>) : AllScreenAction

    data object ScrollUp : AllScreenAction
    data object ResetScrollState : AllScreenAction
    data object BottomTabReselected : AllScreenAction
}
