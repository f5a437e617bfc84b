/*
 * Sends a tournament pin toggle analytics event through the view model's event mediator, carrying
 * both the tag id and the pinned tournament.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinToggleModel

internal class OnTournamentPinClickPinAction(
    private val model: MatchesByCountryViewModel,
    private val tagId: String,
    private val pin: PinnedTournament
) {
    suspend operator fun invoke() {
        model.eventMediator.send(
            AnalyticsEvent(
                "mc_tournament_pin_toggle",
                TournamentPinToggleModel(id = tagId, pinModel = pin)
            )
        )
    }
}
