/*
 * Selects a date in the view model after a 300 ms pause.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.onSelectedCalendarItemDelayed(
    viewModel: AllMatchesViewModel,
    dateMs: Long,
) {
    // If the scope is cancelled during the delay, the date is not selected.
    delay(300L)
    viewModel.selectDate(dateMs)
}
