/*
 * Builds the live screen's item list with the same layout as the all-matches mapper, but without a
 * favourites block or an ad teaser. It uses the fixed prefix "live_screen" instead of a date.
 * Pinned tournaments come first in LiveTournamentDateComparator order. Each tournament then
 * becomes header, teasers, optional footer, the inline banner after the first tournament, and a
 * spacer. A footer ad can close the list.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_utils.extension.partition
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState

class LiveMatchCenterUIMapper(
    private val commonMatchCenterUIMapper: CommonMatchCenterUIMapper,
    private val dateUtil: DateFormatter
) {

    fun buildItems(
        state: LiveMatchesScreenState
    ): List<Any> {
        val matchesList = state.tournamentsMatches.orEmpty()
        // When there are no live tournaments the result is empty, so no ads or spacers are shown
        // either.
        if (matchesList.isEmpty()) return emptyList()
        val result = mutableListOf<Any>()
        // The constant prefix stands in for the date in ids. Header ids therefore end in
        // "_live_screen_item_id".
        val dateSelected = "live_screen"
        // The header-ad branch uses unprefixed keys. Without a header ad there is only an 8px
        // spacer, unlike the 16px on the all-matches screen.
        if (state.adsHeaderBannerModel != null) {
            result.add(
                SpaceItem(
                    id = "top_offset_match_center_live_header_banner_item_id",
                    height = 8
                )
            )
            result.add(
                AdHeaderItem(
                    id = "match_center_live_header_banner_item_id",
                    url = state.adsHeaderBannerModel.url,
                    space = 8
                )
            )
        } else {
            result.add(
                SpaceItem(
                    id = "${dateSelected}_top_offset_match_center_live_screen_item_id",
                    height = 8
                )
            )
        }
        // Pinned tournaments go first, newest pin first. The rest keep their incoming order.
        val pinnedTournamentsMap = state.pinnedTournaments.associateBy { it.id }
        val (pinnedTournaments, otherTournaments) = matchesList.partition { pinnedTournamentsMap.containsKey(it.matchInfo.matchTournamentTagId) }
        val sortedTournaments = (
                pinnedTournaments.sortedWith(
                    LiveTournamentDateComparator(pinnedTournamentsMap)
                ) +
                        otherTournaments
                )

        sortedTournaments.forEachIndexed { index, matchCenterItem ->
            val tournamentFooter = commonMatchCenterUIMapper.mapTournamentFooter(matchCenterItem.matchInfo)

            // With no ad teaser on this screen, only a footer stops the last teaser from being
            // rounded.
            val matchTeasers = commonMatchCenterUIMapper.mapMatchTeasers(
                idPrefix = dateSelected,
                matches = matchCenterItem.matches,
                favoriteMatchesIds = state.favoriteMatchesIds,
                subscribedMatchesIds = state.subscribedMatchesIds,
                matchesSavedToCalendarIds = state.matchesSavedToCalendarIds,
                roundLastDisabled = tournamentFooter != null
            )
            // The header is built after the teasers, because isExpanded is true only when the
            // tournament produced no teasers.
            val tournamentHeader = commonMatchCenterUIMapper.mapTournamentHeader(
                tournament = matchCenterItem.matchInfo,
                dateSelected = dateSelected,
                isExpanded = matchTeasers.isEmpty(),
                isPinned = pinnedTournamentsMap.containsKey(matchCenterItem.matchInfo.matchTournamentTagId)
            )
            result.add(tournamentHeader)
            result.addAll(matchTeasers)
            if (tournamentFooter != null) {
                result.add(tournamentFooter)
            }
            // The inline banner follows the first tournament's block, before that block's spacer.
            if (index == 0) {
                state.adsBannerModel?.let {
                    result.add(AdBannerUIModel(
                        id = "match_center_al_banner_ad_item_id",
                        imageUrl = it.url
                    ))
                }
            }
            result.add(
                SpaceItem(
                    id = "${dateSelected}_block_item_offset_tournament_${tournamentHeader.id}_item_id",
                    height = 8
                )
            )
        }
        // The footer ad reuses the fixed id also used on the all-matches screen.
        state.adsFooterBannerModel?.url?.let { url ->
            result.add(AdFooterItem(id = "footer_banner_item_id", url = url))
        }
        return result
    }
}
