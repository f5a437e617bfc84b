/*
 * Holds everything the all-matches screen draws at one moment: the render list, calendar header
 * state, loading and error flags, ads, and the ids of matches the user has subscribed to or saved
 * to the calendar.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.core.core_network.models.match_center.MatchCenterItem

/**
 * Every field has a default, so AllMatchesScreenState() is the empty starting state. All fields
 * are val, so a change can only be made through copy, which yields a new value.
 */
data class AllMatchesScreenState(
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val horizontalCalendarState: AllMatchesInitialState = AllMatchesInitialState(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isRefreshing: Boolean = false,
    val isUpdated: Boolean = false,
    val lastUpdated: Long = 0,
    val liveMatchesCount: Int = 0,
    val tournamentsMatches: List<MatchCenterItem>? = null,
    val adTeaserModel: TeaserAd? = null,
    val reloadTimeMs: Long = 0,
    val showPromoBlock: Boolean = false,
    val favoriteMatchesInfo: List<FavoriteMatch> = emptyList(),
    val pinnedTournaments: List<PinnedTournament> = emptyList(),
    val subscribedMatchesIds: Set<String> = emptySet(),
    val matchesSavedToCalendarIds: Set<String> = emptySet(),
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val adsFooterBannerModel: AdsFooterBannerModel? = null,
    val adsBannerModel: AdBanner? = null,
    val showDuelWinnerHint: Boolean = false,
)
