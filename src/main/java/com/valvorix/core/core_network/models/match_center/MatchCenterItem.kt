package com.valvorix.core.core_network.models.match_center

import com.valvorix.common.common_models.domain.match.MatchDomainModel
import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel

/**
 * One tournament group: its header data and the matches shown under it.
 */
data class MatchCenterItem(
    val matchInfo: MatchDomainModel,
    val matches: List<ShortTeaserMatchModel>,
)
