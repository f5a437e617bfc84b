/*
 * Reacts to domain events about tournament pinning and updates the all-matches state. Analytics
 * events whose params are a TournamentPinToggleModel go through the model's stateReducer, which
 * either adds the given pin model or removes a pin by id.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.matches.feature_match_center.presentation.models.TournamentPinToggleModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TournamentPinCollector(
    private val intent: SimpleSyntax<AllMatchesScreenState, AllScreenAction>,
    private val model: AllMatchesViewModel
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) = handlePinToggle(value)

    // A present pin model means the tournament was pinned, otherwise it was unpinned by id.
    private suspend fun handlePinToggle(value: DomainEvent) {
        if (value !is AnalyticsEvent) return
        // Params of any other type end the handling without a word, so a mismatched event leaves
        // the state unchanged.
        val info = value.params as? TournamentPinToggleModel ?: return
        if (info.pinModel != null) {
            intent.reduce {
                model.stateReducer.withPinModel(state, info.pinModel)
            }
        } else {
            intent.reduce {
                // Only the id is used when unpinning; the reducer alone decides what removing that
                // id means for the state.
                model.stateReducer.withUnpinnedId(state, info.id)
            }
        }
    }
}
