/*
 * Handles domain events by reading an analytics event's unwrapped params as a Long date. It
 * selects that calendar item on the model, then tracks the date in ISO form, flagged as chosen
 * from the calendar.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_ui.presentation.DateFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class DateSelectedCollector(private val model: AllMatchesViewModel) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) = handleDateSelected(value)

    private suspend fun handleDateSelected(value: DomainEvent) {
        if (value !is AnalyticsEvent) return
        // Selection is applied before tracking, and params is unwrapped a second time for the
        // formatter.
        model.onSelectedCalendarItem(value.params.unwrap() as Long)
        model.analyticsInteractor.track(
            date = DateFormatter.formatIsoDate(value.params.unwrap() as Long),
            fromCalendar = true
        )
    }
}
