/*
 * Collects domain events from a flow and turns each AnalyticsEvent into a favorite match added to
 * the screen state. emit hands the event to handleEvent, which runs an Orbit reduce through the
 * stored syntax. The reducer reads the event params as a FavoriteMatch and leaves the list change
 * to the view model's stateReducer.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.castTo
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteEventCollector(
    private val syntax: SimpleSyntax<AllMatchesScreenState, AllScreenAction>,
    private val viewModel: AllMatchesViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        // Only AnalyticsEvent changes state; the event name is not checked, and any other
        // DomainEvent is dropped.
        if (event is AnalyticsEvent) {
            syntax.reduce { state.reduceFavoriteAdded(event) }
        }
    }

    private fun AllMatchesScreenState.reduceFavoriteAdded(event: AnalyticsEvent): AllMatchesScreenState {
        // The params must hold a FavoriteMatch for castTo to succeed.
        val favoriteMatch = event.event_params.castTo<FavoriteMatch>()

        return viewModel.stateReducer.addToFavorites(this, favoriteMatch)
    }
}
