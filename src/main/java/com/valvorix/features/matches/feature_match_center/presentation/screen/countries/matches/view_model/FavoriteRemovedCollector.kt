/*
 * Collects domain events and, for analytics events, passes the payload, read as a String match id,
 * to the state reducer's removeFavorite inside an Orbit reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteRemovedCollector(
    private val context: SimpleSyntax<MatchesByCountryState, *>,
    private val model: MatchesByCountryViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        if (value is AnalyticsEvent<*>) {
            context.reduce {
                // RemoveFromFavoritesAction makes this same reducer call directly, so both paths
                // change the state in the same way for a given id.
                model.stateReducer.removeFavorite(state, value.payload.cast<String>())
            }
        }
    }
}
