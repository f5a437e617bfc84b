package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinToggleModel

/**
 * Эмитит событие об откреплении турнира.
 *
 * @param tagId идентификатор турнира.
 */
internal suspend fun AllMatchesViewModel.onTournamentPinClickUnpinEvent(
    tagId: String,
): Unit = eventMediator.send(
    AnalyticsEvent(
        event = "mc_tournament_pin_toggle",
        event_params = TournamentPinToggleModel(
            id = tagId,
        )
    )
)
