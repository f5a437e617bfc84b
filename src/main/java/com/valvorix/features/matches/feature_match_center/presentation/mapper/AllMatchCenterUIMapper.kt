/*
 * Turns one AllMatchesScreenState for the selected calendar day into a single ordered list of mixed UI
 * items for the all-matches screen. The list opens with a top spacer or a header ad. Next comes
 * the favourites block from MatchCenterPromoBlockUIMapper. Then every tournament follows, pinned
 * ones first in TournamentDateComparator order, each built through CommonMatchCenterUIMapper as
 * header, match teasers, an optional ad teaser, an optional footer and a spacer. An optional
 * footer ad closes the list. Almost every key carries the formatted selected date, so the same
 * tournament on two days yields distinct item ids.
 */
package com.valvorix.features.matches.feature_match_center.presentation.mapper

import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.AdMatchTeaserUIModel
import com.valvorix.common.common_utils.extension.partition
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState

class AllMatchCenterUIMapper(
    private val commonMatchCenterUIMapper: CommonMatchCenterUIMapper,
    private val matchCenterPromoBlockUIMapper: MatchCenterPromoBlockUIMapper,
    private val dateUtil: DateFormatter
) {

    fun buildItems(
        state: AllMatchesScreenState
    ): List<Any> {
        val result = mutableListOf<Any>()
        // The formatted day is the id prefix for nearly every item built below. The footer ad is
        // the only item whose id never includes it.
        val dateSelected = dateUtil.formatSlashDate(state.horizontalCalendarState.selectedDate)
        // With a header ad there is an 8px spacer and then the banner with its own 8px space.
        // Without one there is a single 16px spacer. Both spacers share one key, which is fine
        // because only one of them is ever added.
        if (state.adsHeaderBannerModel != null) {
            result.add(
                SpaceItem(
                    id = "${dateSelected}_top_offset_match_center_all_screen_item_id",
                    height = 8
                )
            )
            result.add(
                AdHeaderItem(
                    id = "${dateSelected}_match_center_all_header_banner_item_id",
                    url = state.adsHeaderBannerModel.url,
                    space = 8
                )
            )
        } else {
            result.add(
                SpaceItem(
                    id = "${dateSelected}_top_offset_match_center_all_screen_item_id",
                    height = 16
                )
            )
        }
        // Favourites are found by id across all tournaments, so a favourite match also stays
        // inside its own tournament block further down. A null tournamentsMatches gives an empty
        // favourites list.
        val favoriteMatchesIds = state.favoriteMatchesInfo.map { it.matchId }.toSet()
        val favoriteMatches = state.tournamentsMatches?.flatMap { it.matches }
            ?.filter { match -> match.id in favoriteMatchesIds }
            .orEmpty()

        val favoriteBlock = matchCenterPromoBlockUIMapper.buildFavoriteItems(
            dateSelectedId = dateSelected,
            showPromo = state.showPromoBlock,
            favoriteMatches = favoriteMatches,
            favoriteMatchesIds = favoriteMatchesIds,
            subscribedMatchesIds = state.subscribedMatchesIds,
            matchesSavedToCalendarIds = state.matchesSavedToCalendarIds
        )
        result.addAll(favoriteBlock)
        // The spacer after the favourites block is added only when the block produced items, so an
        // empty block leaves no gap.
        if (favoriteBlock.isNotEmpty()) {
            result.add(
                SpaceItem(
                    id = "${dateSelected}_bottom_offset_promo_block_match_center_all_screen_item_id",
                    height = 8
                )
            )
        }
        // associateBy keeps the last entry for a repeated tagId. The map serves both for splitting
        // the tournaments and for the isPinned flag on each header.
        val pinnedTournamentsMap = state.pinnedTournaments.associateBy { it.id }
        val (pinnedTournaments, otherTournaments) = state.tournamentsMatches
            .orEmpty()
            .partition { pinnedTournamentsMap.containsKey(it.matchInfo.matchTournamentTagId) }
        // Only the pinned group is sorted, with the most recently pinned first. The other
        // tournaments keep the order they arrived in and always come after the pinned ones.
        val sortedTournaments =
            (pinnedTournaments.sortedWith(TournamentDateComparator(pinnedTournamentsMap)) + otherTournaments)

        sortedTournaments.forEachIndexed { index, matchCenterItem ->
            val tournamentFooter = commonMatchCenterUIMapper.mapTournamentFooter(matchCenterItem.matchInfo)
            // The ad teaser goes only into the first tournament in sorted order, and only if that
            // tournament has matches. If the first tournament is empty, no ad teaser is shown
            // anywhere, because index is never 0 again.
            val shouldShowAdTournamentTeaser = state.adTeaserModel != null && index == 0 && matchCenterItem.matches.isNotEmpty()
            val adMatchTeaserModel = state.adTeaserModel
                ?.takeIf { shouldShowAdTournamentTeaser }
                ?.let {
                    AdMatchTeaserUIModel(
                        id = it.adUnitId + dateSelected,
                        url = it.url,
                        logo = it.imageUrl,
                        backgroundMainType = if (tournamentFooter == null) {
                            BackgroundMainType.BOTTOM_ROUNDED
                        } else {
                            BackgroundMainType.FLAT
                        },
                        backgroundColor = it.backgroundColor,
                        textColor = it.buttonTextColor,
                        text = it.buttonText,
                        onClickAd = it.onClick
                    )
                }
            val matchTeasers = commonMatchCenterUIMapper.mapMatchTeasers(
                idPrefix = dateSelected,
                matches = matchCenterItem.matches,
                favoriteMatchesIds = favoriteMatchesIds,
                subscribedMatchesIds = state.subscribedMatchesIds,
                matchesSavedToCalendarIds = state.matchesSavedToCalendarIds,
                roundLastDisabled = tournamentFooter != null || adMatchTeaserModel != null
            )

            // isExpanded is true exactly when the tournament produced no teasers.
            val tournamentHeader = commonMatchCenterUIMapper.mapTournamentHeader(
                matchCenterItem.matchInfo,
                dateSelected,
                matchTeasers.isEmpty(),
                isPinned = pinnedTournamentsMap.containsKey(matchCenterItem.matchInfo.matchTournamentTagId)
            )
            result.add(tournamentHeader)
            result.addAll(matchTeasers)
            if (adMatchTeaserModel != null) {
                result.add(adMatchTeaserModel)
            }
            if (tournamentFooter != null) {
                result.add(tournamentFooter)
            }
            // The inline banner sits after the first tournament's block and before that block's
            // spacer.
            if (index == 0) {
                state.adsBannerModel?.let {
                    result.add(
                        AdBannerUIModel(
                            id = "${dateSelected}_match_center_all_banner_ad_item_id",
                            imageUrl = it.url
                        )
                    )
                }
            }
            // tournamentHeader.id already contains the tournament id and the date, which keeps
            // these spacer keys unique per tournament.
            result.add(
                SpaceItem(
                    id = "${dateSelected}_block_item_offset_tournament_${tournamentHeader.id}_item_id",
                    height = 8
                )
            )
        }
        state.adsFooterBannerModel?.url?.let { url ->
            result.add(AdFooterItem(id = "footer_banner_item_id", url = url))
        }
        return result
    }
}
