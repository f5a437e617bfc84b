package com.valvorix.features.match.feature_match_statistics.presentation.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_ui.presentation.mapper.match.LastFiveMatchesMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchAvgGameStatsMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBestPlayersStatsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchHistoryUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsWidgetUIMapper
import com.valvorix.common.common_ui.presentation.mapper.match.TeamGoalsPerQuarterMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.BannerAdUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_home.presentation.mapper.toMeetingsHistory

/**
 * Reduces the statistics tab's events into its state. Every change of data, banner or selection
 * rebuilds the rows: header banner, the match's statistics, past meetings, last five matches,
 * average game stats, best players, goals per quarter, then the banner ad.
 */
class MatchStatisticsScreenStateReducer(
    resourceManager: ResourceManager,
) {
    private val avgGameStatsMapper = MatchAvgGameStatsMapper(resourceManager)
    private val bestPlayersStatsMapper = MatchBestPlayersStatsUIMapper(resourceManager)
    private val goalsPerQuarterMapper = TeamGoalsPerQuarterMapper(resourceManager)
    private val statisticsMapper = MatchStatisticsWidgetUIMapper(resourceManager)
    private val meetingsMapper = MatchHistoryUIMapper(DateFormatter.FACTORY.createImpl(), resourceManager)
    private val lastFiveMapper = LastFiveMatchesMapper(resourceManager, DateFormatter.FACTORY.createImpl())

    fun onLoading(state: MatchStatisticsState): MatchStatisticsState =
        state.copy(loadState = LoadUIStateType.LOADING)

    fun onStatisticsLoaded(state: MatchStatisticsState, matchStatisticsData: MatchStatisticsTabData): MatchStatisticsState =
        state.copy(
            loadState = LoadUIStateType.NONE,
            data = matchStatisticsData,
            lastFiveTeamId = state.lastFiveTeamId.ifEmpty { matchStatisticsData.lastMatches?.localTeamInfo?.id.orEmpty() },
        ).withRenderItems()

    fun onAdBannerLoaded(state: MatchStatisticsState, bannerAd: AdBanner?): MatchStatisticsState =
        state.copy(bannerAd = bannerAd).withRenderItems()

    fun onError(state: MatchStatisticsState): MatchStatisticsState =
        state.copy(loadState = LoadUIStateType.ERROR)

    fun onFooterBannerLoaded(state: MatchStatisticsState, footerBannerAd: AdsFooterBannerModel?): MatchStatisticsState =
        state.copy(adFooterItem = footerBannerAd?.let { AdFooterItem(id = FOOTER_BANNER_ID, url = it.url, topPadding = 16) })

    fun onHeaderBannerLoaded(state: MatchStatisticsState, headerBannerAd: AdsHeaderBannerModel?): MatchStatisticsState =
        state.copy(adHeaderItem = headerBannerAd?.let { AdHeaderItem(id = HEADER_BANNER_ID, url = it.url, space = 16) })
            .withRenderItems()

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

    fun saveScrollState(state: MatchStatisticsState, scrollState: ScrollState): MatchStatisticsState =
        state.copy(scrollState = scrollState)

    private fun MatchStatisticsState.withRenderItems(): MatchStatisticsState {
        val data = data ?: return this
        val items = buildList<Any> {
            adHeaderItem?.let { add(it) }
            addAll(statisticsMapper.map(data.statistics, isLive = false))
            addAll(meetingsMapper.mapMeetingsHistory(false, data.matchTeamMeetings?.toMeetingsHistory(), showButton = false))
            addAll(lastFiveMapper.map(data.lastMatches, lastFiveTeamId))
            addAll(avgGameStatsMapper.map(data.avgGameStats, avgGameStatsButtonType))
            addAll(bestPlayersStatsMapper.buildBestPlayersItems(data.bestPlayersStats, bestPlayersStatsButtonType))
            addAll(goalsPerQuarterMapper.map(data.goalsPerQuarter, goalsPerQuarterTeamId))
            bannerAd?.let { add(BannerAdUIModel(id = BANNER_AD_ID, imageUrl = it.url, topPadding = 16)) }
        }
        return copy(content = MatchStatisticsContent(items.map { it as FeedItem }))
    }

    private companion object {
        const val HEADER_BANNER_ID = "match_statistics_header_banner_item_id"
        const val FOOTER_BANNER_ID = "match_statistics_footer_banner_item_id"
        const val BANNER_AD_ID = "match_statistics_banner_ad_item_id"
    }
}
