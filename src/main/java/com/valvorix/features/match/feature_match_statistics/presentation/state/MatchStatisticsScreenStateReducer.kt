/*
 * Turns each screen event into a new immutable MatchStatisticsState. The load-state handlers only
 * change loadState. The data, banner and selection handlers store their value and then call
 * withRenderItems, which rebuilds the whole row list from the stored data through mappers held by
 * the reducer. Because rows are rebuilt from scratch, their order depends only on withRenderItems,
 * not on the order of events. Banners or selections that arrive before the data are kept in state
 * and show up once onStatisticsLoaded triggers the first rebuild. The footer banner and the scroll
 * position sit beside the rows and never trigger a rebuild.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_models.domain.match_new.MatchSummary
import com.valvorix.common.common_strings.R as SR
import com.valvorix.common.common_ui.presentation.mapper.match.LastFiveMatchesMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchAvgGameStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBestPlayersStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.TeamGoalsPerQuarterMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryButtonModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryTeamsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryThreeButtonsModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitleUIModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_home.presentation.mapper.toMeetingsHistory

/**
 * Reduces the statistics tab's events into its state. Every change of data, banner or selection
 * rebuilds the rows: header banner, the match's statistics, past meetings, last five matches,
 * summary stats, average game stats, best players, goals per quarter, then the banner ad.
 */
class MatchStatisticsScreenStateReducer(
    private val resourceManager: ResourceManager,
) {
    /**
     * Each mapper is created once per reducer, shares its resourceManager and is reused on every
     * rebuild.
     */
    private val avgGameStatsMapper = MatchAvgGameStatsMapper(resourceManager)
    private val bestPlayersStatsMapper = MatchBestPlayersStatsUIMapper(resourceManager)
    private val goalsPerQuarterMapper = TeamGoalsPerQuarterMapper(resourceManager)
    private val statisticsMapper = MatchStatisticsWidgetUIMapper(resourceManager)
    /**
     * The meetings mapper and the last-five mapper each get their own DateFormatter from the
     * factory.
     */
    private val meetingsMapper = MatchHistoryUIMapper(DateFormatter.FACTORY.createImpl(), resourceManager)
    private val lastFiveMapper = LastFiveMatchesMapper(resourceManager, DateFormatter.FACTORY.createImpl())

    /**
     * Changes only loadState; the data and the existing rows stay as they were.
     */
    fun onLoading(state: MatchStatisticsState): MatchStatisticsState =
        state.copy(loadState = LoadUIStateType.LOADING)

    /**
     * A team already chosen for the last-five widget survives reloads. Only an empty choice falls
     * back to the local team of lastMatches, and it stays empty if that is missing. Example:
     * lastFiveTeamId "" and local team id "42" give "42"; a later reload after the team "7" was
     * selected keeps "7".
     */
    fun onStatisticsLoaded(state: MatchStatisticsState, matchStatisticsData: MatchStatisticsTabData): MatchStatisticsState =
        state.copy(
            loadState = LoadUIStateType.NONE,
            data = matchStatisticsData,
            lastFiveTeamId = state.lastFiveTeamId.ifEmpty { matchStatisticsData.lastMatches?.localTeamInfo?.id.orEmpty() },
        ).withRenderItems()

    /**
     * A null banner removes the banner row on the rebuild.
     */
    fun onAdBannerLoaded(state: MatchStatisticsState, bannerAd: AdBanner?): MatchStatisticsState =
        state.copy(bannerAd = bannerAd).withRenderItems()

    /**
     * As with onLoading, only loadState changes, so data and rows loaded earlier are kept.
     */
    fun onError(state: MatchStatisticsState): MatchStatisticsState =
        state.copy(loadState = LoadUIStateType.ERROR)

    /**
     * The footer banner is held outside the row list, so no rebuild is needed; a null model clears
     * it.
     */
    fun onFooterBannerLoaded(state: MatchStatisticsState, footerBannerAd: AdsFooterBannerModel?): MatchStatisticsState =
        state.copy(adFooterItem = footerBannerAd?.let { AdFooterItem(id = FOOTER_BANNER_ID, url = it.url, topPadding = 16) })

    /**
     * The header banner is the first row, so the list is rebuilt; a null model drops that row.
     */
    fun onHeaderBannerLoaded(state: MatchStatisticsState, headerBannerAd: AdsHeaderBannerModel?): MatchStatisticsState =
        state.copy(adHeaderItem = headerBannerAd?.let { AdHeaderItem(id = HEADER_BANNER_ID, url = it.url, space = 16) })
            .withRenderItems()

    /**
     * Each selection handler stores the choice and rebuilds all rows, and only the rows of the
     * matching widget come out different.
     */
    fun onSummaryStatsButtonClick(state: MatchStatisticsState, type: MatchSummaryStatsButtonType): MatchStatisticsState =
        state.copy(summaryStatsButtonType = type).withRenderItems()

    fun onAvgGameStatsButtonClick(state: MatchStatisticsState, type: MatchAvgGameStatsButtonType): MatchStatisticsState =
        state.copy(avgGameStatsButtonType = type).withRenderItems()

    fun onBestPlayersStatsButtonClick(state: MatchStatisticsState, type: MatchBestPlayersStatsButtonType): MatchStatisticsState =
        state.copy(bestPlayersStatsButtonType = type).withRenderItems()

    fun onGoalsPerQuarterTeamSelected(state: MatchStatisticsState, id: String): MatchStatisticsState =
        state.copy(goalsPerQuarterTeamId = id).withRenderItems()

    fun onLastFiveMatchesTeamSelected(state: MatchStatisticsState, id: String): MatchStatisticsState =
        state.copy(lastFiveTeamId = id).withRenderItems()

    /**
     * Stored only so the list position can be restored; the rows are left as they are.
     */
    fun saveScrollState(state: MatchStatisticsState, scrollState: ScrollState): MatchStatisticsState =
        state.copy(scrollState = scrollState)

    /**
     * Without data there is nothing to map, so the state comes back unchanged. Any banner or
     * selection stored meanwhile waits until the data arrives.
     */
    private fun MatchStatisticsState.withRenderItems(): MatchStatisticsState {
        val data = data ?: return this
        // The rows are collected as Any because the mappers return different row types. The final
        // cast requires every one of them to be a FeedItem, or building the content throws
        // ClassCastException.
        val items = buildList<Any> {
            adHeaderItem?.let { add(it) }
            addAll(statisticsMapper.map(data.statistics, isLive = false))
            // The converted meeting history is null when the data has no team meetings, and the
            // mapper receives that null.
            addAll(meetingsMapper.mapMeetingsHistory(false, data.matchTeamMeetings?.toMeetingsHistory(), showButton = false))
            addAll(lastFiveMapper.map(data.lastMatches, lastFiveTeamId))
            // When no period has been chosen yet, the season period is shown as selected.
            addAll(summaryStatsItems(data.summaryStats, summaryStatsButtonType ?: MatchSummaryStatsButtonType.SEASON))
            addAll(avgGameStatsMapper.map(data.avgGameStats, avgGameStatsButtonType))
            addAll(bestPlayersStatsMapper.buildBestPlayersItems(data.bestPlayersStats, bestPlayersStatsButtonType))
            addAll(goalsPerQuarterMapper.map(data.goalsPerQuarter, goalsPerQuarterTeamId))
            bannerAd?.let { add(BannerAdUIModel(id = BANNER_AD_ID, imageUrl = it.url, topPadding = 16)) }
        }
        return copy(content = MatchStatisticsContent(items.map { it as FeedItem }))
    }

    /**
     * The season summary of both teams: their tag ids (numeric, as the header's Int ids) and logos,
     * the period buttons, then the shared stats (one value for both) and each team's own stats
     * side by side. The tab data holds one period, so a button click only moves the selection.
     */
    private fun summaryStatsItems(summary: MatchSummary?, type: MatchSummaryStatsButtonType): List<Any> {
        // Both teams' infos are required. If either is missing, the summary adds no rows at all,
        // not even its title.
        val first = summary?.firstTeamInfo ?: return emptyList()
        val second = summary.secondTeamInfo ?: return emptyList()
        // Each row pairs a title with one value per team. The shared stats come first and show the
        // same value on both sides. Then each first-team stat is matched by type in the second
        // team's list. Example: the first team's ("Corners", "5") with no stat of that type on the
        // second side gives ("Corners", "5", "-"). Stats found only in the second team's list are
        // not shown.
        val rows = summary.teamTogetherStatus.map { Triple(it.title, it.value, it.value) } +
            summary.teamFirstStatus.map { stat ->
                Triple(stat.title, stat.value, summary.teamSecondStatus.firstOrNull { it.type == stat.type }?.value ?: "-")
            }
        return buildList {
            add(MatchWidgetTitleUIModel(itemId = "match_summary_stats_title_item_id", title = resourceManager.getString(SR.string.summaryTitle)))
            // A team id that isn't numeric becomes 0, and a missing logo becomes an empty string.
            add(MatchSummaryTeamsModel("match_summary_stats_teams_item_id", BackgroundMainType.FLAT, first.id.toIntOrNull() ?: 0, first.logo.orEmpty(), second.id.toIntOrNull() ?: 0, second.logo.orEmpty()))
            // selectedIndex is the enum ordinal. It marks the right button only while
            // MatchSummaryStatsButtonType declares five matches, ten matches and season in that
            // order. The first two labels use the plural resource with both the count and the
            // format argument set to 5 and 10.
            add(
                MatchSummaryThreeButtonsModel(
                    id = "match_summary_stats_buttons_item_id",
                    selectedIndex = type.ordinal,
                    firstButton = MatchSummaryButtonModel(resourceManager.getQuantityString(SR.plurals.fixture_matches, 5, 5), MatchSummaryStatsButtonType.FIVE_MATCHES),
                    secondButton = MatchSummaryButtonModel(resourceManager.getQuantityString(SR.plurals.fixture_matches, 10, 10), MatchSummaryStatsButtonType.TEN_MATCHES),
                    thirdButton = MatchSummaryButtonModel(summary.teamSeasonName, MatchSummaryStatsButtonType.SEASON),
                )
            )
            // Only the last stat row gets the rounded bottom, and the index keeps the ids
            // distinct. Example: three rows give match_summary_stats_0_item_id to
            // match_summary_stats_2_item_id, the last one bottom-rounded. With no stats, the block
            // ends at the buttons.
            rows.forEachIndexed { index, (title, firstValue, secondValue) ->
                val background = if (index == rows.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT
                add(MatchUiModel("match_summary_stats_${index}_item_id", title, firstValue, secondValue, background))
            }
        }
    }

    /**
     * These are the fixed ids of the banner rows, stable across rebuilds.
     */
    private companion object {
        const val HEADER_BANNER_ID = "match_statistics_header_banner_item_id"
        const val FOOTER_BANNER_ID = "match_statistics_footer_banner_item_id"
        const val BANNER_AD_ID = "match_statistics_banner_ad_item_id"
    }
}
