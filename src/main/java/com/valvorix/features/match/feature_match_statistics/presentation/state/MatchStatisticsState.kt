package com.valvorix.features.match.feature_match_statistics.presentation.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchAvgGameStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBestPlayersStatsButtonType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSummaryStatsButtonType

/**
 * State of the match statistics tab. The reducer rebuilds content from the loaded data, the
 * banners and the selected buttons and teams; a null button type lets the widget pick its default.
 */
data class MatchStatisticsState(
    val loadState: LoadUIStateType = LoadUIStateType.LOADING,
    val data: MatchStatisticsTabData? = null,
    val content: MatchStatisticsContent = MatchStatisticsContent(),
    val bannerAd: AdBanner? = null,
    val adHeaderItem: AdHeaderItem? = null,
    val adFooterItem: AdFooterItem? = null,
    val summaryStatsButtonType: MatchSummaryStatsButtonType? = null,
    val avgGameStatsButtonType: MatchAvgGameStatsButtonType? = null,
    val bestPlayersStatsButtonType: MatchBestPlayersStatsButtonType? = null,
    val goalsPerQuarterTeamId: String = "",
    val lastFiveTeamId: String = "",
    val scrollState: ScrollState = ScrollState(),
)

/** The rows of the statistics list, in order. */
data class MatchStatisticsContent(
    val renderItems: List<FeedItem> = emptyList(),
)
