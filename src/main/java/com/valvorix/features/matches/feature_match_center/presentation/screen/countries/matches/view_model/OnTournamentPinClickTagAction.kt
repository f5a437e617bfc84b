/*
 * Sends a tournament pin toggle analytics event through the view model's event mediator, carrying
 * only the tag id.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinToggleModel

internal class OnTournamentPinClickTagAction(
    private val model: MatchesByCountryViewModel,
    private val tagId: String,
) {
    suspend operator fun invoke() {
        model.eventMediator.send(
            AnalyticsEvent(
                "mc_tournament_pin_toggle",
                TournamentPinToggleModel(id = tagId)
            )
        )
    }
}
