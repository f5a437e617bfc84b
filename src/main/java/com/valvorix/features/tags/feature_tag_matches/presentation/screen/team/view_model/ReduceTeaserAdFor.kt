/*
 * Stores a teaser ad in the screen state by passing the current state and the ad to the view
 * model's screen reducer.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TagTeamMatchesState, SE>.reduceTeaserAdFor(viewModel: TagTeamMatchesViewModel, teaserAd: TeaserAd) {
    reduce {
        // The value returned here replaces the entire state, so the reducer has to carry over
        // every field the ad does not touch.
        viewModel.screenStateReducer.reduceTeaserAd(state, teaserAd)
    }
}
