/*
 * Sends an analytics event reporting that a tournament pin was toggled, carrying only the tag id.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinToggleModel

internal suspend fun LiveMatchesViewModel.emitTournamentPinToggle(tagId: String) {
    // pinModel is not passed, so the payload uses that field's default.
    eventMediator.send(AnalyticsEvent("mc_tournament_pin_toggle", TournamentPinToggleModel(id = tagId)))
}
