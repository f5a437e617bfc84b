/*
 * Builds each new header state from the old one and re-maps the teaser UI model whenever the
 * matches or the teaser ad change, because the mapper needs both inputs.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.state

import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper

class ClubFeedHeaderStateReducer(
    private val matchShortTeaserUIMapper: MatchShortTeaserUIMapper,
) {

    fun loading(): ClubFeedHeaderState = ClubFeedHeaderState(loading = true)

    /**
     * Keeps the teaser on screen while newer matches load.
     */
    fun refreshing(state: ClubFeedHeaderState): ClubFeedHeaderState = state.copy(loading = true, error = null)

    fun matchesLoaded(state: ClubFeedHeaderState, matches: List<ShortTeaserMatchModel>): ClubFeedHeaderState =
        state.copy(
            loading = false,
            error = null,
            matches = matches,
            teaser = matchShortTeaserUIMapper.mapMatchesBlock(matches, state.teaserAd),
            timestamp = System.currentTimeMillis(),
        )

    /**
     * The matches may still be null here if the ad arrives first; matchesLoaded then re-maps them
     * with the stored ad.
     */
    fun teaserLoaded(state: ClubFeedHeaderState, teaserAd: TeaserAd?): ClubFeedHeaderState =
        state.copy(
            teaserAd = teaserAd,
            teaser = matchShortTeaserUIMapper.mapMatchesBlock(state.matches, teaserAd),
        )

    /**
     * Starts from an empty state, so earlier matches, teaser and timestamp are all dropped.
     */
    fun loadFailed(error: Throwable): ClubFeedHeaderState = ClubFeedHeaderState(error = error)
}
