/*
 * Runs the view model's betting-odds interactor through execute() and hands its result straight
 * back to the suspending caller.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdBanner

internal suspend fun loadBettingOddsAd(
    model: MatchHomeViewModel,
    banner: AdBanner?,
) = model.getBettingOddsAdInteractor.execute()
