/*
 * Runs bannerAdInteractor and returns its result unchanged, leaving any state update to the
 * caller.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.core.core_network.models.match_center.MatchCenterMatch

internal suspend fun loadBannerAd(
    model: MatchesByCountryViewModel,
    match: MatchCenterMatch?
) = model.bannerAdInteractor.execute()
