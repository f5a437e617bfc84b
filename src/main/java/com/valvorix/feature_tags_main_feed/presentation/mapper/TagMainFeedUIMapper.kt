/*
 * Turns a MainFeedScreenState into the ordered list of UI items for a tag's main feed. map puts an
 * optional header ad banner first and then uses loadAdditionalWidgets to pick one of two layouts.
 * One is a fixed stack of teaser matches, rank stats, transfers widget, tournament info and poll
 * content. The other is the default feed, where rank stats and tournament info are inserted among
 * the content items and a fallback transfers widget is injected. The injected mappers turn each
 * part of the state into its items, and an empty result becomes a single EmptyItem.
 */
package com.valvorix.feature_tags_main_feed.presentation.mapper

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.PlayerRankStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.tag.TournamentTagMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdBannerUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.feature_tags_main_feed.presentation.state.TransfersWidgetItemInjector

class TagMainFeedUIMapper(
    private val matchTeaserUIMapper: MatchTeaserMapper,
    private val rankingStatsUIMapper: PlayerRankStatsMapper,
    private val transfersWidgetInjector: TransfersWidgetItemInjector,
    private val tagTournamentInformationUIMapper: TournamentTagMapper,
    private val tagMainFeedCommonUIMapper: FeedItemsMapper,
    private val transfersWidgetUIMapper: TransfersWidgetUIMapper,
) {

    /**
     * The header banner adds at most one item, and only when both adsHeaderBannerModel and its
     * banner are non-null; the banner value becomes the image URL with 16 top padding. If the
     * banner list and the content are both empty, the method returns listOf(EmptyItem()) instead,
     * so callers never get an empty list.
     */
    fun map(screenState: MainFeedScreenState): List<Any> {
        val headerBanner: List<Any> = buildList {
            screenState.adsHeaderBannerModel?.banner?.let { adBanner ->
                add(
                    AdBannerUIModel(
                        id = "header_banner_item_id",
                        imageUrl = adBanner,
                        topPadding = 16,
                    ),
                )
            }
        }
        val content: List<Any> = when {
            screenState.loadAdditionalWidgets -> buildTransfersItems(screenState = screenState)
            else -> buildDefaultItems(screenState = screenState)
        }
        return (headerBanner + content).takeIf(List<Any>::isNotEmpty) ?: listOf(EmptyItem())
    }

    /**
     * Each insert position is computed from the size after the earlier additions. With 3 teaser
     * items and 20 poll items (23 in all), rank stats go to index 9 and the list grows to 24, so
     * tournament info goes to index 24, the end; with 30 content items it would go to index 25.
     * Only FeedItem instances pass the filter handed to the injector, so any element built above
     * that is not a FeedItem is dropped from this layout.
     */
    private fun buildDefaultItems(screenState: MainFeedScreenState): List<Any> {
        val items: List<Any> = buildList {
            addAll(mapTeaserMatches(screenState = screenState))
            addAll(tagMainFeedCommonUIMapper.expandPollItems(screenState.contentData ?: emptyList(), screenState))
            // Rank stats go after the ninth item and tournament info after the 25th, or at the end of shorter lists
            addAll(
                index = size.coerceAtMost(9),
                elements = mapRankStats(screenState = screenState),
            )
            addAll(
                index = size.coerceAtMost(25),
                elements = mapTournamentInformation(screenState = screenState),
            )
        }
        return transfersWidgetInjector.insertTransfersWidgetFallback(
            state = screenState,
            renderItems = items.filterIsInstance<FeedItem>().toMutableList(),
        )
    }

    /**
     * This layout has a fixed order and no positional inserts. The transfers widget is built from
     * transfersRawData and the stored transfersWidgetState only when the raw data is non-empty,
     * and poll content always comes last.
     */
    private fun buildTransfersItems(screenState: MainFeedScreenState): List<Any> = buildList {
        addAll(mapTeaserMatches(screenState = screenState))
        addAll(mapRankStats(screenState = screenState))
        if (screenState.transfersRawData.isNotEmpty()) {
            add(
                transfersWidgetUIMapper.buildWidget(
                    transfers = screenState.transfersRawData,
                    parcelable = screenState.transfersWidgetState,
                ),
            )
        }
        addAll(mapTournamentInformation(screenState = screenState))
        addAll(tagMainFeedCommonUIMapper.expandPollItems(screenState.contentData ?: emptyList(), screenState))
    }

    /**
     * Returns an empty list when tournamentInfoState is null or its teaserMatches is null or
     * empty. Otherwise a spacer of height 16 comes before the mapped teasers. objectId is used
     * both as the current team id and as the tag id that the all-matches button redirects to.
     */
    private fun mapTeaserMatches(screenState: MainFeedScreenState): List<Any> {
        return screenState.tournamentInfoState
            ?.takeIf { !it.teaserMatches.isNullOrEmpty() }
            ?.let { information ->
                buildList {
                    add(
                        SpaceItem(
                            id = "teaser_matches_top_offset_item_id",
                            height = 16,
                        ),
                    )
                    addAll(
                        elements = matchTeaserUIMapper.mapWithBottomButton(
                            matches = information.teaserMatches.orEmpty(),
                            favoriteMatchesIds = screenState.favoriteMatchesIds,
                            currentTeamObjectId = screenState.objectId,
                            allMatchesRedirectTagId = screenState.objectId,
                        ),
                    )
                }
            } ?: emptyList()
    }

    /**
     * Yields zero or one item: the stats mapper runs only when tournamentPlayersRankingStats is
     * non-null.
     */
    private fun mapRankStats(screenState: MainFeedScreenState): List<Any> {
        return screenState.tournamentInfoState
            ?.tournamentPlayersRankingStats
            ?.let({ rankingStatsUIMapper.toTournamentRankStatsItem(it) })
            ?.let(::listOf)
            .orEmpty()
    }

    /**
     * Like the rank stats, this yields zero or one item, built from information by
     * buildTournamentTag.
     */
    private fun mapTournamentInformation(screenState: MainFeedScreenState): List<Any> {
        return screenState.tournamentInfoState?.information
            ?.let(tagTournamentInformationUIMapper::buildTournamentTag)
            ?.let(::listOf)
            .orEmpty()
    }
}
