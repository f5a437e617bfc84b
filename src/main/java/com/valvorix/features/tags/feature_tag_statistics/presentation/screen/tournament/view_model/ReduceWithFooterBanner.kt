package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Reduces the current state with the loaded footer banner.
internal suspend fun <SE : Any> SimpleSyntax<TournamentStatisticsScreenState, SE>.reduceWithFooterBanner(
    model: TournamentStatisticsViewModel,
    banner: AdsFooterBannerModel,
) = reduce { model.stateReducer.withFooterBanner(state, banner) }
