/*
 * Collects domain events and, for analytics events, adds the payload's favorite match to the
 * screen state through the view model's state reducer inside an Orbit reduce.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class FavoriteAddedCollector(
    private val context: SimpleSyntax<MatchesByCountryState, *>,
    private val model: MatchesByCountryViewModel,
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        // Non-analytics events are ignored.
        if (value is AnalyticsEvent<*>) {
            context.reduce {
                // The payload is read as a FavoriteMatch here, unlike the sibling collectors,
                // which read a String id.
                model.stateReducer.addFavorite(state, value.payload.cast<FavoriteMatch>())
            }
        }
    }
}
