/*
 * Builds the favourites section at the top of the all-matches list: a header followed by either
 * the day's favourite match teasers or a promo item. It returns nothing when the section should
 * stay hidden.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel as Match
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterFavoriteHeaderUIModel
import com.valvorix.features.matches.feature_match_center.presentation.models.MatchCenterFavoritePromoUIModel

class MatchCenterPromoBlockUIMapper(
    private val commonMatchCenterUIMapper: CommonMatchCenterUIMapper,
) {

    fun buildFavoriteItems(
        dateSelectedId: String,
        showPromo: Boolean,
        favoriteMatches: List<Match>,
        favoriteMatchesIds: Set<String>,
        subscribedMatchesIds: Set<String>,
        matchesSavedToCalendarIds: Set<String>
    ): List<Any> {
        // With no favourite matches that day but two or more favourited ids, the block is hidden.
        // With zero or one id and showPromo true, the header and promo still show; for example,
        // one id, no matches and showPromo true give header plus promo.
        if (favoriteMatches.isEmpty() && favoriteMatchesIds.size > 1) return emptyList()
        if (favoriteMatches.isEmpty() && !showPromo) return emptyList()
        val result = mutableListOf<Any>()
        result.add(
            MatchCenterFavoriteHeaderUIModel(
                id = "${dateSelectedId}_favorite_matches_header_item_id",
            ),
        )
        if (favoriteMatches.isEmpty()) {
            result.add(
                MatchCenterFavoritePromoUIModel(
                    id = "${dateSelectedId}_favorite_matches_promo_item_id"
                )
            )
            return result
        }
        // The distinct prefix gives these teasers ids that differ from the same matches shown in
        // their tournament blocks. The last teaser is always rounded here.
        val teasers = commonMatchCenterUIMapper.mapMatchTeasers(
            idPrefix = "${dateSelectedId}_favorite_match_block_",
            matches = favoriteMatches,
            favoriteMatchesIds = favoriteMatchesIds,
            subscribedMatchesIds = subscribedMatchesIds,
            matchesSavedToCalendarIds = matchesSavedToCalendarIds,
            roundLastDisabled = false
        )
        result.addAll(teasers)
        return result
    }
}
