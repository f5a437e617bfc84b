package com.valvorix.features.match.feature_match_main.presentation.screen.mapper

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.common.common_ui.presentation.ui_model.match.DeviceCalendarMatchInfoUIModel
import com.valvorix.features.match.feature_match_main.presentation.screen.models.MatchMainHeaderUIModel

/**
 * Builds the toolbar model from the loaded match and the screen's flags; null until a match is loaded.
 */
class MatchMainHeaderMapper {

    fun map(
        data: MatchShortInfoModel?,
        isFavoriteMatch: Boolean,
        isSavedToDeviceCalendar: Boolean,
        isUserSubscribed: Boolean,
    ): MatchMainHeaderUIModel? {
        data ?: return null
        return MatchMainHeaderUIModel(
            id = data.id,
            isUserSubscribed = isUserSubscribed,
            isFavoriteMatch = isFavoriteMatch,
            // Notifications are only of use while the match is still to be played or running.
            subscriptionEnabled = data.matchState != MatchState.MATCH_ENDED,
            showSaveToDeviceCalendar = !isSavedToDeviceCalendar && data.matchState == MatchState.MATCH_NOT_STARTED,
            deviceCalendarMatchInfoUIModel = DeviceCalendarMatchInfoUIModel(
                id = data.id,
                startTimeMs = data.startTime,
                homeFullTeamName = data.homeTeamName,
                awayFullTeamName = data.awayTeamName,
            ),
        )
    }
}
