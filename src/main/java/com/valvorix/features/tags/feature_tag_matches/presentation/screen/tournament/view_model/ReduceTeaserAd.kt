/*
 * Adds a loaded teaser ad to screen state: inside Orbit's reduce, the view model's reducer takes
 * the current state and the ad and returns the replacement state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<TagTournamentMatchesState, *>.reduceTeaserAd(model: TagTournamentMatchesViewModel, ad: TeaserAd) {
    reduce {
        model.screenStateReducer.withTeaserAd(state, ad)
    }
}
