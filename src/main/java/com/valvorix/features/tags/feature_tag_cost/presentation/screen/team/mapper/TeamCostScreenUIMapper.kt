/*
 * Assembles the ordered feed for the team cost tab from the screen state, handing each widget to
 * its own mapper. Items are appended top to bottom: a spacer, the optional header ad, the summary,
 * the cost chart, the salary chart, the financial comparison, the insights, the team tags, a
 * data-provider note and the optional footer ad. Each content widget that is added is followed by
 * a 16-high spacer. A widget whose mapper returns null, an empty list or too short a history is
 * left out together with its spacer.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.mapper.tag.TeamTagMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.CostInsightsWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.PlayerCostChartWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostDataProviderUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.team.state.TeamCostScreenState

internal class TeamCostScreenUIMapper(
    private val playerCostChartWidgetUIMapper: PlayerCostChartWidgetUIMapper,
    private val tagTeamInformationUIMapper: TeamTagMapper,
    private val teamCommonInfoWidgetUIMapper: TeamCommonInfoWidgetUIMapper,
    private val costInsightsWidgetUIMapper: CostInsightsWidgetUIMapper,
    private val teamFinancialComparisonWidgetUIMapper: TeamFinancialComparisonWidgetUIMapper,
) {
    fun map(state: TeamCostScreenState): ViewRenderItems {
        // Without tab data the result has no items at all, not even the spacer or the ads, even
        // when banner models are set.
        val tabData = state.tabData ?: return ViewRenderItems()

        return buildList<FeedItem> {
            add(SpaceItem(id = "team_cost_top_vertical_space", height = 16))
            state.adsHeaderBannerModel?.let { headerBannerData ->
                add(AdHeaderItem(id = "tag_team_cost_header_banner_item_id", url = headerBannerData.url, space = 16))
            }
            // This snapshot is taken after the header ad, so the later size check counts only
            // content widgets. The top spacer and the header banner never bring in the provider
            // note.
            val sizeBeforeData = size
            teamCommonInfoWidgetUIMapper
                .map(
                    teamCost = tabData.marketCost,
                    teamInfo = tabData.teamInfo,
                    position = tabData.position,
                )?.let { commonInfoWidgetData ->
                    add(commonInfoWidgetData)
                    add(SpaceItem(id = "team_cost_common_info_vertical_space", height = 16))
                }
            // The chart widget is always built and then dropped if its data is below the minimum.
            // Both charts read the same cost history and pass premium status as isActual.
            playerCostChartWidgetUIMapper
                .createCostWidget(
                    costPlayers = tabData.costHistory,
                    isExpanded = false,
                    isActual = state.hasActivePremium,
                    titleRes = CommonStringIds.cost_screen_team_cost_chart_title,
                    analyticsKey = "unlock_data_cost_chart",
                )
                .also {
                    // With the threshold of 11, a 10-point series is hidden and an 11-point series
                    // is shown.
                    if (it.data.size >= MIN_COST_HISTORY_POINTS_TO_SHOW_CHART) {
                        add(it)
                        add(SpaceItem(id = "team_cost_price_vertical_space", height = 16))
                    }
                }
            playerCostChartWidgetUIMapper
                .createSalaryWidget(
                    costPlayers = tabData.costHistory,
                    isExpanded = false,
                    isActual = state.hasActivePremium,
                    titleRes = CommonStringIds.cost_screen_team_salary_chart_title,
                    analyticsKey = "unlock_data_salary_chart",
                )
                .also {
                    if (it.data.size >= MIN_COST_HISTORY_POINTS_TO_SHOW_CHART) {
                        add(it)
                        add(SpaceItem(id = "team_cost_salary_vertical_space", height = 16))
                    }
                }
            // The comparison rows bring their own inner spacer; only a non-empty result gets the
            // trailing spacer here.
            teamFinancialComparisonWidgetUIMapper.createComparisonItems(tabData.financialComparison, state.hasActivePremium).also {
                if (it.isNotEmpty()) {
                    addAll(it)
                    add(SpaceItem(id = "team_cost_widget_financial_comparison_bottom_space", height = 16))
                }
            }
            costInsightsWidgetUIMapper.mapInsights(tabData.insights, state.hasActivePremium)?.also {
                add(it)
                add(SpaceItem(id = "team_cost_insights_vertical_space", height = 16))
            }
            // Tags are requested only when team data exists, and a null result from the tags
            // mapper adds nothing.
            tabData.teamData?.also { teamData ->
                tagTeamInformationUIMapper.buildTeamTags(teamInfo = teamData)?.also {
                    add(it)
                    add(SpaceItem(id = "team_cost_about_team_vertical_space", height = 16))
                }
            }
            // For example, if only insights were added, size is two past the snapshot and the note
            // follows. If no content mapper added anything, size is unchanged and the note is
            // skipped.
            if (size > sizeBeforeData) {
                add(CostDataProviderUIModel(id = "tag_team_cost_data_provider_item_id"))
                add(SpaceItem(id = "team_cost_data_provider_vertical_space", height = 16))
            }
            // The footer is added after the size check, so it cannot bring in the provider note.
            // It is appended even when the tab has no content.
            state.adsFooterBannerModel?.let { footerBannerData ->
                add(AdFooterItem(id = "tag_team_cost_footer_banner_item_id", url = footerBannerData.url, topPadding = 16))
            }
        }.let {
            ViewRenderItems(items = it)
        }
    }

    private companion object {
        // Charts with fewer history points are not shown
        private const val MIN_COST_HISTORY_POINTS_TO_SHOW_CHART = 11
    }
}
