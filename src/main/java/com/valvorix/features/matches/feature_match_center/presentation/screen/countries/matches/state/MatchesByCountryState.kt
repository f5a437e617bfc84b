/*
 * Holds what the country match-center screen shows: loading and error flags, match data, user
 * preferences and ad models, which CountriesMatchesUIMapper turns into list items. Every field
 * except countryId has a default, so a state can be built from the id alone and filled in later
 * with copy.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.core.core_network.models.match_center.MatchCenterItem

/**
 * CountriesMatchesUIMapper leaves out each null ad model and maps a null tournamentsMatches like
 * an empty list.
 */
data class MatchesByCountryState(
    val countryId: String,
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val currentUserIcon: String = "",
    val loading: Boolean = false,
    val error: Boolean = false,
    val showEmpty: Boolean = false,
    val countryName: String = "",

    val hasUnreadDiscussions: Boolean = false,
    val pinnedTournaments: List<PinnedTournament> = emptyList(),
    val tournamentsMatches: List<MatchCenterItem>? = null,
    val adTeaserModel: TeaserAd? = null,

    val favoriteMatchesInfo: List<FavoriteMatch> = emptyList(),

    val subscribedMatchesIds: Set<String> = emptySet(),
    val matchesSavedToCalendarIds: Set<String> = emptySet(),

    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val adsFooterBannerModel: AdsFooterBannerModel? = null,
    val adsBannerModel: AdBanner? = null,
)
