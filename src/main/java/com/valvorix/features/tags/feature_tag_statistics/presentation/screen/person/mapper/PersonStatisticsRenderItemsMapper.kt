/*
 * Builds the ordered list of items for the person statistics screen from one
 * PersonStatisticsScreenState and wraps it in ViewRenderItems. The list runs in this order: a top
 * spacer, an optional header ad, the season widget header, the filter panel, summary groups, table
 * items, a bottom spacer and an optional footer ad. The filter, summary and table content come
 * from the three injected mappers. This class only fixes their order and spacing. The summary and
 * table mappers receive the same season data and the same tournament selection, so both show the
 * same tournament's matches.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.model.PersonStatisticsWidgetHeader
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenState

internal class PersonStatisticsRenderItemsMapper(
    private val tagPersonStatisticsFiltersUIMapper: PersonFilterPanelMapper,
    private val tagPersonStatisticsTableUIMapper: PersonStatisticsTableUIMapper,
    private val tagPersonStatisticsSummaryStatsUIMapper: PersonSummaryStatsMapper,
    private val resourceManager: ResourceManager,
) {
    /**
     * The order of additions is the on-screen order, because items are appended to one list and
     * nothing sorts them afterwards.
     */
    fun toViewRenderItems(state: PersonStatisticsScreenState): ViewRenderItems {
        // The list is typed Any because it mixes spacers, ad items, the widget header, the filter
        // panel and the table models.
        val items = mutableListOf<Any>()

        // Create filter panel for summary statistics and table
        val filterPanel = tagPersonStatisticsFiltersUIMapper.createFilterPanel(state)

        items.add(
            SpaceItem(
                id = "person_stat_table_top_space_item_id",
                height = 16,
            ),
        )
        // The header ad is added only when both the banner model and its url are non-null. Without
        // it, the top spacer is followed directly by the widget header.
        state.adsHeaderBannerModel?.url?.let {
            items.add(
                AdHeaderItem(
                    id = "ads_header_banner_item_id",
                    url = it,
                    space = 16,
                ),
            )
        }
        // The TOP_ROUNDED background opens the card that the table items close. The table mapper
        // always ends its list with a BOTTOM_ROUNDED footer or empty item.
        items.add(
            PersonStatisticsWidgetHeader(
                id = "person_stat_table_widget_header_item_id",
                title = resourceManager.getString(CommonStringIds.season_statistics),
                backgroundMainType = BackgroundMainType.TOP_ROUNDED,
            ),
        )
        items.add(filterPanel)
        // The selectedTournamentId and allTournamentsItemId passed here are the same pair given to
        // the table mapper below. If either call changed its arguments, the summary and the table
        // could describe different matches.
        items.addAll(
            tagPersonStatisticsSummaryStatsUIMapper.createSummaryGroups(
                matchesStats = state.seasonMatchesStatsData,
                selectedTournamentId = state.selectedTournamentId,
                allTournamentsItemId = state.allTournamentsItemId,
                statsTotals = state.summaryMatchesStatsData,
            ),
        )
        items.addAll(
            tagPersonStatisticsTableUIMapper.buildTableItems(
                personMatchesStatistics = state.seasonMatchesStatsData,
                selectedTournamentId = state.selectedTournamentId,
                allTournamentsItemId = state.allTournamentsItemId,
            ),
        )

        items.add(
            SpaceItem(
                id = "person_stat_table_bottom_space_item_id",
                height = 16,
            ),
        )

        // The footer ad follows the same rule as the header ad. It is added only when the model
        // and its url are both present, and it sits below the bottom spacer.
        state.adsFooterBannerModel?.url?.let {
            items.add(
                AdFooterItem(
                    id = "ads_footer_banner_item_id",
                    url = it,
                    topPadding = 16,
                ),
            )
        }
        return ViewRenderItems(items)
    }
}
