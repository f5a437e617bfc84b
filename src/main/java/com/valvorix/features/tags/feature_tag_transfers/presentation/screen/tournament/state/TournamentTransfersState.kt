/*
 * Everything here is a plain value read by reducers and mappers, and copies replace it on change.
 * An empty selectedTeamId means no team is chosen, which both the filter controller's clearing
 * taps and selectedParticipantIds rely on. The derived properties below only read fields, so they
 * stay consistent with every copy.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersNewsState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel

/**
 * The tournament transfers screen: season, window, sort and filters, the loaded pages, the
 * tournament's teams per season, the news and the rows built from them (items).
 */
data class TournamentTransfersState(
    val season: String,
    val window: TransferWindowType,
    val sortType: TransfersSortType = TransfersSortType.DESC_DATE,
    val direction: TransfersDirection = TransfersDirection.ALL,
    val selectedTeamId: String = "",
    val selectedPositions: Set<String> = emptySet(),
    val participants: Map<String, TournamentParticipant> = emptyMap(),
    val participantIdsBySeason: Map<String, List<String>> = emptyMap(),
    val transferWindows: List<TransferWindow> = emptyList(),
    val transfers: List<TransferRecord> = emptyList(),
    val isTransfersLoading: Boolean = true,
    val isInitialError: Boolean = false,
    val isLoadMoreError: Boolean = false,
    val hasMore: Boolean = false,
    val news: TransfersNewsState = TransfersNewsState(),
    val headerAd: AdsHeaderBannerModel? = null,
    val footerAd: AdsFooterBannerModel? = null,
    val isFilterVisible: Boolean = false,
    val filterItems: List<FilterUiModel> = emptyList(),
    val items: List<Any> = emptyList(),
) {
    /**
     * A season that is not a whole number gives 0: "2024" gives 2024, while "2024/25" gives 0.
     */
    val year: Int get() = season.toIntOrNull() ?: 0
    val windowType: TransferWindowType get() = window
    val isAllTransfersLoaded: Boolean get() = !hasMore
    /**
     * True while a further page loads under rows already shown; with no transfers, the load is a
     * first load instead.
     */
    val isLoadingMore: Boolean get() = isTransfersLoading && transfers.isNotEmpty()
    /**
     * Every state returns the same fixed id, so the transfers retry row keeps one id across
     * renders.
     */
    val transfersRetryItemId: String get() = TRANSFERS_RETRY_ITEM_ID
    /**
     * An empty id gives an empty set and any other gives one element, so "42" gives a set holding
     * 42; there is never more than one team.
     */
    val selectedParticipantIds: Set<String> get() = setOfNotNull(selectedTeamId.takeIf { it.isNotEmpty() })

    companion object {
        const val TRANSFERS_RETRY_ITEM_ID = "transfers_bottom_retry_item_id"
    }
}

/** The key of participantIdsBySeason for the chosen season. */
fun TournamentTransfersState.seasonKey(): String = season
