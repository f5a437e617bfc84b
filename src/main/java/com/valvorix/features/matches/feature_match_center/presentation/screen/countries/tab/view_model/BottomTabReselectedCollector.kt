package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.side_effect.MatchCenterCountriesSideEffect
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.tab.state.CountriesTabScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * A second tap on the bottom tab asks the fragment to scroll the list back to the top.
 */
internal class BottomTabReselectedCollector(
    private val intent: SimpleSyntax<CountriesTabScreenState, MatchCenterCountriesSideEffect>,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        intent.postSideEffect(MatchCenterCountriesSideEffect.ScrollIfResumed)
    }
}
