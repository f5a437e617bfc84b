/*
 * Reacts to domain events by toggling whether the catfish ad is force-hidden. Only AnalyticsEvent2
 * events are handled. Their payload is read as a boolean flag, which is written into screen state
 * before the view model is told either to hide the ad and promo or to load the ad again.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.extractBoolean
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ForceHideAdEventsCollector(
    private val context: SimpleSyntax<MainScreenState, MainAction>,
    private val model: MainActivityViewModel
) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        handleForceHideEvent(value)
    }

    private suspend fun handleForceHideEvent(event: DomainEvent) {
        // Events of any other type return here with no state change and no view model call.
        if (event !is AnalyticsEvent2) return

        val forceHide = extractBoolean(event.payload)

        // The state is updated before the view model calls below, so isAdForceHidden already holds
        // the new value when they run.
        context.reduce {
            if (forceHide) {
                state.copy(isAdForceHidden = true)
            } else {
                state.copy(isAdForceHidden = false)
            }
        }

        if (forceHide) {
            model.triggerHideCatfishAd()
            model.triggerHideCatfishPromo()
        } else {
            // When the flag is false, only the ad is reloaded. The promo is not shown again here.
            model.loadCatfishAd()
        }
    }
}
