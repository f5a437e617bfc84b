/*
 * Bundles the data shown for a player: profile information, last match statistics, a key statistic
 * network response, teaser matches and career with summary.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.career.CareerDataWithSummary
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.player.PlayerInformationDataModel
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.core.core_network.models.NetworkResponseModel

/**
 * Every field is nullable, so each part can be missing on its own.
 */
data class PlayerInfoState(
    val information: PlayerInformationDataModel?,
    val lastMatchStats: MatchStatistics?,
    val keyStatistic: NetworkResponseModel?,
    val teaserMatches: List<TeaserMatchModel>?,
    val playersCareer: CareerDataWithSummary?,
)
