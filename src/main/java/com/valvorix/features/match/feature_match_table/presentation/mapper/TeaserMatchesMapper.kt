/*
 * Delegates to MatchTeaserMapper.mapWithHeader, passing the teaser matches and favourite match ids
 * unchanged and returning its item list as is.
 */
package com.valvorix.features.match.feature_match_table.presentation.mapper

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper

class TeaserMatchesMapper(private val matchTeaserUIMapper: MatchTeaserMapper) {

    fun buildTeaserItems(teaserMatches: List<TeaserMatchModel>, favoriteMatchesIds: Set<String>): List<Any> =
        matchTeaserUIMapper.mapWithHeader(matches = teaserMatches, favoriteMatchesIds = favoriteMatchesIds)
}
