package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinToggleModel

/**
 * Эмитит событие о закреплении турнира.
 *
 * @param tagId идентификатор турнира.
 * @param pin данные о закреплённом турнире.
 */
internal suspend fun AllMatchesViewModel.onTournamentPinClickPinEvent(
    tagId: String,
    pin: PinnedTournament,
): Unit = eventMediator.send(
    AnalyticsEvent(
        event = "mc_tournament_pin_toggle",
        event_params = TournamentPinToggleModel(
            id = tagId,
            pinModel = pin,
        )
    )
)
