/*
 * Runs the first load of the club matches screen. It starts the teaser ad load, then drives one
 * result chain that fetches the header banner, matches, seasons, title and season in turn. After
 * each fetch it reduces the Orbit state, and it finishes by passing the last value to
 * loadSeasonMatches. Any error that reaches the end of the chain goes to applyErrorState.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class InitialLoadingIntent(
    private val intent: SimpleSyntax<ClubMatchesState, *>,
    private val model: ClubMatchesViewModel,
) {

    /**
     * Declared as an extension on CoroutineScope so the scope can be handed to prepareTitle, which
     * means a caller needs both this object and a scope as receivers.
     */
    suspend operator fun CoroutineScope.invoke() {
        // Called outside the result chain, so its outcome never feeds the banner step or the error
        // handler below.
        model.runLoadTeaserAd()
        model.headerBannerAdInteractor()
            .onSuccessSuspend { banner ->
                intent.applyAdsState(model, banner)
            }
            .flatMapSuspend {
                model.prepareMatches()
            }
            .onSuccessSuspend { matches ->
                intent.reduceAds(model, matches)
            }
            .flatMapSuspend {
                model.prepareSeasons()
            }
            .onSuccessSuspend {
                intent.reduceTitle(model, it)
            }
            .flatMapSuspend {
                // this@invoke is the CoroutineScope receiver of invoke, not the
                // InitialLoadingIntent instance.
                model.prepareTitle(this@invoke)
            }
            .onSuccessSuspend { title ->
                intent.reduceMatch(model, title)
            }
            .flatMapSuspend {
                model.prepareSeason()
            }
            .onSuccessSuspend { season ->
                intent.reduceMatches(model, season)
            }
            .onSuccessSuspend { matches ->
                model.loadSeasonMatches(matches)
            }
            .onErrorSuspend { exception ->
                intent.applyErrorState(model, exception)
            }
    }
}
