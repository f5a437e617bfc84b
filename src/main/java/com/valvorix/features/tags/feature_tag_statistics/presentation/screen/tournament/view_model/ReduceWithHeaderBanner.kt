package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Reduces the current state with the loaded header banner.
internal suspend fun <SE : Any> SimpleSyntax<TournamentStatisticsScreenState, SE>.reduceWithHeaderBanner(
    model: TournamentStatisticsViewModel,
    banner: AdsHeaderBannerModel,
) = reduce { model.stateReducer.withHeaderBanner(state, banner) }
