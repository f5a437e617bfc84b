/*
 * Holds what the tournament statistics screen shows as one immutable data class, so a change is
 * made by copying it with new values. The UI mapper reads the entity type, seasons, selected
 * season id, search text, ad banner models and the loaded player and team stats from it, and a
 * ViewRenderItems value is kept in renderItems.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsSection
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType

/**
 * Defaults give the starting state: loading state NONE, no error, empty render items, the players
 * tab selected, no season chosen or listed, an empty search, no ads or stats, and attribute lists
 * taken from DefaultStatAttrs.
 */
data class TournamentStatisticsScreenState(
    val loadingState: LoadUIStateType = LoadUIStateType.NONE,
    val error: Throwable? = null,
    val renderItems: ViewRenderItems = ViewRenderItems(),
    val statEntityType: StatEntityType = StatEntityType.PLAYERS,
    val selectedSeasonId: String? = null,
    val seasons: List<NamedIdItem>? = null,
    val searchFieldText: String = "",
    val adsFooterBannerModel: AdsFooterBannerModel? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val rankStatsPlayersBottomSheetDialogState: PlayerRankStatsSection = PlayerRankStatsSection(),
    val rankStatsTeamsBottomSheetDialogState: RankStatsTeamsBottomSheetDialogState = RankStatsTeamsBottomSheetDialogState(),
    val rankStatLimit: Int = 3,
    val teamsStatAttrs: List<TeamStatAttribute> = DefaultStatAttrs.teamsStatAttrs(),
    val playersStatAttrs: List<PlayerStatAttribute> = DefaultStatAttrs.playersStatAttrs(),
    val playersData: TournamentStats? = null,
    val teamsData: TeamStat? = null,
    val adModel: FeedItem? = null,
)
