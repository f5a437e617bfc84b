/*
 * Holds one immutable snapshot of the live matches screen: the loading and error flags, the raw
 * tournament match list, the user's favorite, subscribed and calendar match ids, pinned
 * tournaments and ad banners, plus the renderItems built from them.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.core.core_network.models.match_center.MatchCenterItem

/**
 * tournamentsMatches defaults to null rather than an empty list, while every id set starts empty
 * and renderItems starts as a default ViewRenderItems.
 */
data class LiveMatchesScreenState(
    val loading: Boolean = false,
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val error: Boolean = false,
    val tournamentsMatches: List<MatchCenterItem>? = null,
    val pinnedTournaments: List<PinnedTournament> = emptyList(),
    val reloadTimeMs: Long = 0,
    val favoriteMatchesIds: Set<String> = emptySet(),
    val subscribedMatchesIds: Set<String> = emptySet(),
    val matchesSavedToCalendarIds: Set<String> = emptySet(),
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val adsFooterBannerModel: AdsFooterBannerModel? = null,
    val adsBannerModel: AdBanner? = null
)
