/*
 * Turns a MatchesByCountryState into the ordered list of UI models that the country match-center
 * screen renders. buildItems adds an optional header banner, a title, one block per tournament and
 * an optional footer banner. addTournamentBlock builds each block and hands header, match and
 * footer mapping to CommonMatchCenterUIMapper. Pinned tournaments come first, in the order set by
 * MatchTournamentComparator. Only the first block can carry the teaser ad and the mid-list banner.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.mapper

import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.AdMatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.text.SimpleTitleUIModel
import com.valvorix.common.common_utils.extension.partition
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.match_center.MatchCenterItem
import com.valvorix.features.matches.feature_match_center.presentation.mapper.CommonMatchCenterUIMapper
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState

internal class CountriesMatchesUIMapper(
    private val commonMatchCenterUIMapper: CommonMatchCenterUIMapper,
    private val resourceManager: ResourceManager,
) {

    fun buildItems(state: MatchesByCountryState): List<Any> {
        val itemsList: MutableList<Any> = mutableListOf()

        // This value is passed to the common mapper and is also part of the teaser, banner and
        // spacer ids, so changing it changes those ids.
        val screenName = "country_screen"

        // The 8-high spacer is added only together with the header banner, so with no banner the
        // title is the first item.
        state.adsHeaderBannerModel?.let { adBanner ->
            itemsList.add(SpaceItem(id = "top_offset_match_center_by_country_screen_item_id", height = 8))
            itemsList.add(
                AdBannerUIModel(
                    id = "match_center_by_country_header_banner_item_id",
                    imageUrl = adBanner.url,
                    topPadding = 0,
                    bottomPadding = 8,
                ),
            )
        }

        val titleText = resourceManager.getString(R.string.title_matches_by_country_screen, state.countryName)
        itemsList.add(
            SimpleTitleUIModel(
                id = "title_match_center_by_country_screen_item_id",
                title = titleText,
            ),
        )

        // A set gives constant-time membership checks while each match is mapped.
        val favoriteMatchesIds = state.favoriteMatchesInfo.map { it.matchId }.toSet()

        // Keyed by tournamentId. If two pinned entries share an id, associateBy keeps the last
        // one.
        val pinnedTournamentsMap = state.pinnedTournaments.associateBy { it.id }

        // A null tournamentsMatches is treated as empty, which leaves only the title and any
        // banners.
        val (pinned, unpinned) = (state.tournamentsMatches ?: emptyList()).partition {
            it.containsTournament(pinnedTournamentsMap)
        }

        // sortedWith is stable, so pinned tournaments with equal pin times keep their incoming
        // order. Unpinned ones follow in state order.
        val sortedPinnedTournamentsMatches: List<MatchCenterItem> = pinned
            .sortedWith(MatchTournamentComparator(pinnedTournamentsMap))

        val matches = sortedPinnedTournamentsMatches + unpinned

        // The index matters because only block 0 can get the teaser and the mid-list banner.
        matches.forEachIndexed { index, item ->
            addTournamentBlock(
                state = state,
                screenName = screenName,
                favoriteMatchesIds = favoriteMatchesIds,
                pinnedTournamentsMap = pinnedTournamentsMap,
                itemsList = itemsList,
                item = item,
                index = index,
            )
        }

        state.adsFooterBannerModel?.url?.let { model ->
            itemsList.add(
                AdFooterItem(
                    id = "footer_banner_item_id",
                    url = model,
                ),
            )
        }

        return itemsList
    }

    private fun MatchCenterItem.containsTournament(pinnedTournamentsMap: Map<String, PinnedTournament>) =
        pinnedTournamentsMap.containsKey(this.matchInfo.matchTournamentTagId)

    /**
     * Appends one block in this order: header, matches, teaser, footer, the first-block banner,
     * then a spacer. The background flags passed to the common mapper depend on which of these are
     * present.
     */
    private fun addTournamentBlock(
        state: MatchesByCountryState,
        screenName: String,
        favoriteMatchesIds: Set<String>,
        pinnedTournamentsMap: Map<String, PinnedTournament>,
        itemsList: MutableList<Any>,
        item: MatchCenterItem,
        index: Int,
    ) {
        val tournamentFooter = commonMatchCenterUIMapper.mapTournamentFooter(tournament = item.matchInfo)
        // If the first tournament has no matches, no teaser appears anywhere, because every later
        // block has an index above 0.
        val addAd = index == 0 && item.matches.isNotEmpty()

        val teaser: AdMatchTeaserUIModel? = addAd.takeIf { it }?.let {
            state.adTeaserModel?.let { teaserModel ->
                AdMatchTeaserUIModel(
                    id = teaserModel.adUnitId + screenName,
                    url = teaserModel.url,
                    logo = teaserModel.imageUrl,
                    backgroundMainType = if (tournamentFooter == null) {
                        // With no footer, the teaser is the last item in the block, so it gets the
                        // rounded bottom.
                        BackgroundMainType.BOTTOM_ROUNDED
                    } else {
                        BackgroundMainType.FLAT
                    },
                    backgroundColor = teaserModel.backgroundColor,
                    textColor = teaserModel.buttonTextColor,
                    text = teaserModel.buttonText,
                    onClickAd = teaserModel.onClick,
                )
            }
        }

        // The matches get a dark background whenever a teaser or a footer follows them.
        val matches = commonMatchCenterUIMapper.mapMatchTeasers(
            matches = item.matches,
            idPrefix = screenName,
            favoriteMatchesIds = favoriteMatchesIds,
            subscribedMatchesIds = state.subscribedMatchesIds,
            matchesSavedToCalendarIds = state.matchesSavedToCalendarIds,
            roundLastDisabled = (teaser != null) || (tournamentFooter != null),
        )

        // A block with no matches also has no teaser, so the header is followed only by an
        // optional footer.
        val tournamentHeader = commonMatchCenterUIMapper.mapTournamentHeader(
            tournament = item.matchInfo,
            dateSelected = screenName,
            isExpanded = matches.isEmpty(),
            isPinned = pinnedTournamentsMap.containsKey(item.matchInfo.matchTournamentTagId),
        )
        itemsList.add(tournamentHeader)

        itemsList.addAll(matches)
        teaser?.let(itemsList::add)
        tournamentFooter?.let(itemsList::add)
        // Unlike the teaser, this banner follows block 0 even when that block has no matches.
        if (index == 0) {
            state.adsBannerModel?.let { ad ->
                itemsList.add(
                    AdBannerUIModel(
                        id = "${screenName}_match_center_banner_ad_item_id",
                        imageUrl = ad.url,
                    ),
                )
            }
        }
        // The spacer id includes the header id, so each spacer's id is unique as long as the
        // header ids are.
        itemsList.add(
            SpaceItem(
                id = "${screenName}_block_item_offset_tournament_${tournamentHeader.id}_item_id",
                height = 8,
            ),
        )
    }

    // Orders pinned tournaments by pin time, most recent first.
    class MatchTournamentComparator(
        private val pinnedTournamentsMap: Map<String, PinnedTournament>,
    ) : Comparator<MatchCenterItem> {

        /**
         * The arguments are read crosswise, which reverses the order. If the first item was pinned
         * at 100 and the second at 200, compareValues(200, 100) is positive, so the item pinned at
         * 200 comes first.
         */
        override fun compare(first: MatchCenterItem, second: MatchCenterItem): Int {
            val secondPinnedAt = pinnedTournamentsMap[second.matchInfo.matchTournamentTagId]?.pinnedAt
            val firstPinnedAt = pinnedTournamentsMap[first.matchInfo.matchTournamentTagId]?.pinnedAt

            // compareValues treats null as smaller, so after the swap an item with no pin time
            // sorts after every item that has one.
            return compareValues(secondPinnedAt, firstPinnedAt)
        }
    }
}
