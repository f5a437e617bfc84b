/*
 * Builds the ordered feed list for the tournament cost screen from a TagTournamentCostState.
 * createRenderItems asks each injected mapper for its widget in a fixed order: header ad, common
 * info, team price and salary charts, the cost table rows, player price and salary charts,
 * insights, tournament information, a data-provider item and the footer ad. Most widgets are
 * followed by a 16-unit SpaceItem. Optional widgets are left out when their mapper returns null or
 * too few entries. The class keeps no state between calls.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_ui.presentation.mapper.tag.TournamentTagMapper
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.CostInsightsWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.PlayerCostChartWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper.TeamCostChartWidgetUIMapper
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostDataProviderUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.state.TagTournamentCostState

internal class TournamentCostRenderItemsMapper(
    private val tagTournamentCostTableUIMapper: TagTournamentCostTableUIMapper,
    private val playerCostChartWidgetUIMapper: PlayerCostChartWidgetUIMapper,
    private val costInsightsWidgetUIMapper: CostInsightsWidgetUIMapper,
    private val teamCostChartWidgetUIMapper: TeamCostChartWidgetUIMapper,
    private val tagTournamentInformationUIMapper: TournamentTagMapper,
    private val tagTournamentCommonInfoWidgetUIMapper: TagTournamentCommonInfoWidgetUIMapper
) {

    /**
     * Returns an empty ViewRenderItems when state.data is null. Otherwise the list starts with the
     * top spacer, and hasActivePremium is passed to the chart, table and insights mappers.
     */
    fun createRenderItems(state: TagTournamentCostState): ViewRenderItems {
        val renderItems = mutableListOf<Any?>()
        // Added before the null check, so it is dropped along with the list when data is missing.
        renderItems.add(SpaceItem("top_space_tournament_tag_cost_vertical_item_id", 16))

        renderItems.run {
            // Missing data gives an empty list rather than a screen of spacers and ad banners with
            // no content.
            val costData = state.data ?: return ViewRenderItems(emptyList())

            val commonWidgetDataModel = state.adsHeaderBannerModel
            if (commonWidgetDataModel != null) {
                add(
                    AdHeaderItem(
                        "tag_team_cost_header_banner_item_id",
                        commonWidgetDataModel.adUnitId,
                        16
                    )
                )
            }

            val tagTournamentCommonWidgetUIModel = tagTournamentCommonInfoWidgetUIMapper.map(data = costData)
            if (tagTournamentCommonWidgetUIModel != null) {
                add(tagTournamentCommonWidgetUIModel)
                add(SpaceItem("tournament_cost_main_info_vertical_space", 16))
            }

            val tagTournamentTeamPriceUIModel = teamCostChartWidgetUIMapper.createCostWidget(
                costData.teams,
                state.hasActivePremium
            )
            // Team charts need at least seven entries. With six teams the price chart and its
            // spacer are skipped, and with seven both are added. The salary chart below is checked
            // against its own list, so one chart can appear without the other.
            if (tagTournamentTeamPriceUIModel.data.size >= 7) {
                add(tagTournamentTeamPriceUIModel)
                add(SpaceItem("tournament_teams_cost_price_vertical_space", 16))
            }
            val tagTournamentTeamSalaryUIModel = teamCostChartWidgetUIMapper.createSalaryWidget(
                costData.teams,
                state.hasActivePremium
            )
            if (tagTournamentTeamSalaryUIModel.data.size >= 7) {
                add(tagTournamentTeamSalaryUIModel)
                add(SpaceItem("tournament_teams_cost_salary_vertical_space", 16))
            }

            // The table mapper's items are added as returned, with no spacer of their own. Their
            // order follows state.tableCostSortDataModel.
            addAll(
                tagTournamentCostTableUIMapper.map(
                    costData,
                    state.hasActivePremium,
                    state.tableCostSortDataModel
                )
            )

            // Added even when the table mapper returned no items.
            add(SpaceItem("bottom_space_tournament_tag_cost_vertical_item_id", 16))

            val playersCostPriceModel = playerCostChartWidgetUIMapper.createCostWidget(
                costPlayers = costData.playersCost,
                isExpanded = true,
                isActual = state.hasActivePremium,
                titleRes = com.valvorix.common.common_strings.CommonStringIds.title_player_top_5_cost,
                analyticsKey = "unlock_data_top_5_champs_cost"
            )
            // Player charts need at least ten entries, checked separately for price and salary.
            // With nine entries the chart and its spacer are dropped.
            if (playersCostPriceModel.data.size >= 10) {
                add(playersCostPriceModel)
                add(SpaceItem("tournament_players_cost_price_vertical_space", 16))
            }
            val playersCostSalaryModel = playerCostChartWidgetUIMapper.createSalaryWidget(
                costPlayers = costData.playersSalary,
                isExpanded = true,
                isActual = state.hasActivePremium,
                titleRes = com.valvorix.common.common_strings.CommonStringIds.title_player_top_5_salary,
                analyticsKey = "unlock_data_top_5_champs_salary"
            )
            if (playersCostSalaryModel.data.size >= 10) {
                add(playersCostSalaryModel)
                add(SpaceItem("tournament_players_cost_salary_vertical_space", 16))
            }

            // A null result adds neither the insights widget nor its spacer.
            val tagTournamentInsightsUIModel = costInsightsWidgetUIMapper.mapInsights(costData.insights, state.hasActivePremium)
            if (tagTournamentInsightsUIModel != null) {
                add(tagTournamentInsightsUIModel)
                add(SpaceItem("tournament_cost_insights_vertical_space", 16))
            }

            // A null tag adds neither the information widget nor its spacer.
            val tagTournamentInfoUIModel = tagTournamentInformationUIMapper.buildTournamentTag(costData.information)
            if (tagTournamentInfoUIModel != null) {
                add(tagTournamentInfoUIModel)
                add(SpaceItem("tournament_cost_information_vertical_space", 16))
            }

            // The data-provider item is added only if real content was added, since spacers and
            // the header ad do not count. For example, if every widget is skipped and the table
            // mapper returns nothing, only the top and bottom spacers and perhaps the header ad
            // remain, so no provider item is added. The footer ad is added after this check and
            // never affects it.
            if (this.any { it !is SpaceItem && it !is AdHeaderItem }) {
                add(CostDataProviderUIModel("tag_tournament_cost_data_provider_item_id"))
                add(SpaceItem("tournament_cost_data_provider_vertical_space", 16))
            }

            val commonWidgetFooterUIModel = state.adsFooterBannerModel
            if (commonWidgetFooterUIModel != null) {
                add(
                    AdFooterItem(
                        id = "tag_team_cost_footer_banner_item_id",
                        url = commonWidgetFooterUIModel.adUnitId,
                        topPadding = 16
                    )
                )
            }
        }

        // Wraps the same mutable list that run filled.
        return ViewRenderItems(items = renderItems)
    }
}
