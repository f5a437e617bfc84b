/*
 * Keeps one shared lazy-grid item lambda that draws FullCalendarView, so grids can reuse it as
 * item content.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object FullCalendarComposables {
    val fullCalendarItemContent: @Composable LazyGridItemScope.() -> Unit = {
        FullCalendarView()
    }
}
