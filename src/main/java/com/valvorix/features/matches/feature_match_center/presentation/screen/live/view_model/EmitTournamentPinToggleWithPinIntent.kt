/*
 * Sends the same tournament pin toggle analytics event as emitTournamentPinToggle, but also puts
 * the pinned tournament into the payload.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinToggleModel

internal suspend fun LiveMatchesViewModel.emitTournamentPinToggleWithPin(tagId: String, pin: PinnedTournament) {
    // The event name is the same as in the id-only variant, so both calls report under one
    // analytics key.
    eventMediator.send(AnalyticsEvent("mc_tournament_pin_toggle", TournamentPinToggleModel(id = tagId, pinModel = pin)))
}
