/*
 * Connects a flow of domain events to an Orbit container: each value it collects posts a side
 * effect through the intent's SimpleSyntax context.
 */
package com.valvorix.common.common_main.presentation.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Turns every "open_matches" event into one OpenClubMatches side effect.
 */
internal class OpenMatchesCollector(
    private val context: SimpleSyntax<Unit, BaseMainFragmentSideEffect>,
) : FlowCollector<DomainEvent> {
    /**
     * The value is never inspected, so any event that reaches this collector posts
     * OpenClubMatches.
     */
    override suspend fun emit(value: DomainEvent) {
        context.postSideEffect(BaseMainFragmentSideEffect.OpenClubMatches)
    }
}
