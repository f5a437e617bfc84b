package com.valvorix.features.match.feature_match_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ViewRenderItems
import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchDetails
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel

/**
 * The match table tab: the loaded match details and widgets, the user's choices on them, and the
 * items built from all of it.
 */
data class MatchTableState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val matchDetails: MatchDetails? = null,
    val tableModel: TableModel? = null,
    val selectedFilterType: TableFilterBubbleUIModel.Type = TableFilterBubbleUIModel.Type.ALL,
    val playoffState: PlayoffState = PlayoffState(),
    val promotionTeamId: String = "",
    val promotionTour: MatchTourUIModel? = null,
    val tournamentStats: TournamentStats? = null,
    val teaserMatches: List<TeaserMatchModel> = emptyList(),
    val favoriteMatchesIds: Set<String> = emptySet(),
    val adBanner: AdBanner? = null,
    val headerBanner: AdsHeaderBannerModel? = null,
    val footerBanner: AdsFooterBannerModel? = null,
    val isTableHintVisible: Boolean = false,
    val scrollState: ScrollState = ScrollState(),
    val renderItems: ViewRenderItems = ViewRenderItems(),
) {
    /** The live table is refreshed only while this filter is on. */
    val tableFilter: TableFilterBubbleUIModel.Type get() = selectedFilterType

    /** The header banner row at the top of the list. */
    val headerItem: AdHeaderItem? get() = headerBanner?.let { AdHeaderItem(HEADER_BANNER_ID, it.url) }

    /** The play-off round shown and the duels expanded in it. */
    data class PlayoffState(
        val roundId: String = "",
        val expandedIds: List<String> = emptyList(),
    )

    private companion object {
        const val HEADER_BANNER_ID = "match_table_header_banner_item_id"
    }
}
