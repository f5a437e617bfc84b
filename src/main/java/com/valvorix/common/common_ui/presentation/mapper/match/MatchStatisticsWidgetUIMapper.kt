package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchSummary
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchUiModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/** The rows of a match's statistics widget: the header, then one row per stat of both teams. */
class MatchStatisticsWidgetUIMapper(
    private val resourceManager: ResourceManager,
) {
    /**
     * A stat of the first team is paired with the second team's stat of the same type ("-" when
     * it has none). No statistics, or no stats, give no rows. A live match is titled as its
     * statistics, a finished one as its full statistics.
     */
    fun map(statistics: MatchSummary?, isLive: Boolean): List<Any> {
        val stats = statistics?.teamFirstStatus.orEmpty()
        if (statistics == null || stats.isEmpty()) return emptyList()
        return buildList {
            add(
                MatchStatisticsHeaderUIModel(
                    id = "match_statistics_widget_header_item_id",
                    title = resourceManager.getString(if (isLive) CommonStringIds.statistics else CommonStringIds.full_match_stats),
                    firstTeamLogo = statistics.firstTeamInfo?.logo,
                    secondTeamLogo = statistics.secondTeamInfo?.logo,
                ),
            )
            stats.forEachIndexed { index, stat ->
                add(
                    MatchUiModel(
                        id = "match_statistics_widget_${stat.type}_item_id",
                        title = stat.title,
                        firstValue = stat.value,
                        secondValue = statistics.teamSecondStatus.firstOrNull { it.type == stat.type }?.value ?: "-",
                        backgroundMainType = if (index == stats.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                    ),
                )
            }
        }
    }
}
