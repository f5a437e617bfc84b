/*
 * Snapshot of the match header's flags handed to the UI. It is built by the header mapper and
 * partly patched by MatchMainHeaderState.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.models

import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel

data class MatchMainHeaderUIModel(
    val id: String,
    val isUserSubscribed: Boolean,
    val isFavoriteMatch: Boolean,
    val subscriptionEnabled: Boolean,
    val showSaveToDeviceCalendar: Boolean,
    val deviceCalendarMatchInfoUIModel: DeviceCalendarMatchInfoUIModel
)
