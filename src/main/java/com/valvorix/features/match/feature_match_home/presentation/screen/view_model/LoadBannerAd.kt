/*
 * Returns whatever the view model's getBannerAdInteractor call produces, suspending while it runs.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match_new.MatchDetails3 as MatchDetailsModel

internal suspend fun loadBannerAd(
    model: MatchHomeViewModel,
    match: MatchDetailsModel,
) = model.getBannerAdInteractor()
