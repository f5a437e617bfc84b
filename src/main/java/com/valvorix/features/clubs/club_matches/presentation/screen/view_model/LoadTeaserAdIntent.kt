/*
 * Stores a teaser ad in the screen state by handing the current state and the ad to
 * screenStateReducer.setTeaserAd inside an Orbit reduce.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadTeaserAdIntent(
    private val intent: SimpleSyntax<ClubMatchesState, *>,
    private val model: ClubMatchesViewModel,
) {
    /**
     * teaserAd is nullable and is passed on unchanged, including when it is null.
     */
    suspend operator fun invoke(teaserAd: TeaserAd?) {
        intent.reduce {
            model.screenStateReducer.setTeaserAd(
                state = state,
                teaserAd = teaserAd
            )
        }
    }
}
