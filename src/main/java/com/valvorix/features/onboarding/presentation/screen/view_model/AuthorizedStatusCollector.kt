/*
 * Watches a stream of authorization flags and advances onboarding when a true value arrives while
 * the selected page is the authorization page. The Orbit state is read afresh on each emission.
 */
package com.valvorix.features.onboarding.presentation.screen.view_model

import com.valvorix.features.onboarding.presentation.screen.side_effect.OnboardingSideEffect
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingPageData
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AuthorizedStatusCollector(
    private val context: SimpleSyntax<OnboardingScreenState, OnboardingSideEffect>,
    private val model: OnboardingViewModel,
) : FlowCollector<Boolean> {
    // Once the user is authorized while the authorization page is shown, move on to the next page
    override suspend fun emit(value: Boolean) {
        val state = context.state
        val index = state.selectedPageIndex
        // getOrNull keeps an out-of-range index from throwing. A false value or any other page
        // leaves everything unchanged.
        if (value && state.pages.getOrNull(index) is OnboardingPageData.Authorization) model.skipToNextPage()
    }
}
