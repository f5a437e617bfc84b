/*
 * Events the match view model posts once to the screen: four page openings, driven by mediator
 * events, and a share carrying a link.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.state

sealed interface MatchMainSideEffect {
    data object OpenStatistics : MatchMainSideEffect

    data object OpenTable : MatchMainSideEffect

    data object OpenBroadcast : MatchMainSideEffect

    data object OpenChat : MatchMainSideEffect

    data class Share(val link: String) : MatchMainSideEffect
}
