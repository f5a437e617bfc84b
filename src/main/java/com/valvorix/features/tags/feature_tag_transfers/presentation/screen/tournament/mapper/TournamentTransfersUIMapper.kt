/*
 * Turns TournamentTransfersState into the feed rows of the tournament transfers list. buildItems
 * always emits a header, and then either an empty-state row or a top spacer, one row per transfer
 * and a footer picked from the paging flags. The last transfer row's background depends on whether
 * a footer follows it. Private helpers build the season, sort, fee, date, age and job texts
 * through ResourceManager, DateFormatter, DateTimeUIUtils and PriceFormatter, and they read the
 * current app language and locale from LanguageHelper on every call.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.CommentSortComparator
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.transfers.TransferPerson
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_strings.PluralIds
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.SpaceItem
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersShowMoreItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferListItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferWindow as TransferWindowItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersEmptyStateItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersHeaderItem

internal class TournamentTransfersUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateFormatter,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val priceFormatUIUtil: PriceFormatter,
) {

    fun buildItems(state: TournamentTransfersState): List<FeedItem> {
        val records = state.transfers
        // With no transfers, the result is just the header and the empty state, with no spacer or
        // footer, even if isLoadingMore is set.
        return if (records.isEmpty()) {
            listOf(
                createHeader(state),
                TransfersEmptyStateItem,
            )
        } else {
            val items = ArrayList<FeedItem>(records.size)
            // The 16-unit spacer above the header exists only in the non-empty branch.
            items.add(SpaceItem(TOP_PANEL_OFFSET_ITEM_ID, 16))
            items.add(createHeader(state))
            // With three transfers and no paging flags set, indices 0 and 1 get FLAT and index 2
            // gets BOTTOM_ROUNDED; if hasMore is true, all three get FLAT.
            records.forEachIndexed { index, record ->
                val type = if (state.isLastItem(index)) {
                    BackgroundMainType.BOTTOM_ROUNDED
                } else {
                    BackgroundMainType.FLAT
                }
                items.add(record.toTransferUiModel(type))
            }
            items.appendBottomItems(state)
            items
        }
    }

    /**
     * Every season option reuses state.year, so windows differ only by type, and isSeasonAvailable
     * is fixed to true.
     */
    private fun createHeader(state: TournamentTransfersState): TransfersHeaderItem {
        return TransfersHeaderItem(
            season = formatSeason(state.year, state.windowType),
            sortTypeText = resourceManager.getSortTypeLabel(state.sortType),
            isSeasonAvailable = true,
            seasons = state.transferWindows.mapTransferItems(state.year),
            sortOptions = sortOptions(),
        )
    }

    private fun MutableList<FeedItem>.appendBottomItems(state: TournamentTransfersState) {
        // The first true flag wins: loading beats error, and error beats hasMore. When no flag is
        // set, nothing is appended, which matches the rounded last row chosen by isLastItem.
        when {
            state.isLoadingMore -> {
                add(CommentSortComparator(id = TOURNAMENT_BOTTOM_LOADING_ITEM_ID))
                add(SpaceItem(BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID, 8))
            }

            state.isLoadMoreError -> {
                add(LoadMoreErrorItem(id = TOURNAMENT_BOTTOM_RETRY_ITEM_ID))
                add(SpaceItem(BOTTOM_LOADING_ERROR_ITEM_OFFSET_ITEM_ID, 8))
            }

            state.hasMore -> {
                add(TransfersShowMoreItem)
                add(SpaceItem(SHOW_MORE_BOTTOM_OFFSET_ITEM_ID, 8))
            }
        }
    }

    // The windows of the chosen season; the source names their type only.
    private fun List<TransferWindow>.mapTransferItems(year: Int): List<TransferWindowItem> {
        // The options keep the order of the state's transferWindows.
        return map { window ->
            TransferWindowItem(
                label = formatSeason(year, window.type),
                year = year,
                type = window.type,
            )
        }
    }

    // The last transfer gets rounded corners only when nothing is shown below it.
    private fun TournamentTransfersState.isLastItem(index: Int): Boolean {
        return transfers.lastIndex == index && !hasMore && !isLoadingMore && !isLoadMoreError
    }

    private fun sortOptions(): List<SortOption> {
        // There are only two options, date before price, and they reuse the same label helper as
        // the header's sortTypeText.
        return listOf(TransfersSortType.DESC_DATE, TransfersSortType.DESC_PRICE).map { type ->
            SortOption(
                label = resourceManager.getSortTypeLabel(type),
                sortType = type,
            )
        }
    }

    private fun TransferRecord.toTransferUiModel(backgroundType: BackgroundMainType): TransferListItem {
        // The id concatenates the person id and the team id, so person 7 and team 12 give
        // "TransferListItem712".
        return TransferListItem(
            id = "${TransferListItem::class.simpleName}${person.id}${team.id}",
            playerId = person.id,
            title = transferTypeLabel(transferType),
            subtitle = formatSubtitle(),
            price = formatTransferFee(price ?: 0L, currency),
            date = formatDate(date),
            playerName = person.name,
            firstLogo = person.imageUrl,
            secondLogo = team.logoUrl,
            startLabel = club?.name.orEmpty(),
            startIcon = club?.logoUrl.orEmpty(),
            endLabel = team.name,
            endIcon = team.logoUrl,
            backgroundType = backgroundType,
        )
    }

    private fun TransferRecord.formatSubtitle(): String {
        // The age is counted from the birth date to the transfer date, after that date is
        // converted to ISO form. A result that is not an integer becomes null and drops the age
        // text.
        val years = dateTimeUIUtils.formatYearsBetween(person.birthDate, dateTimeUIUtils.formatIsoDate(date)).toIntOrNull()
        val ageText = years?.let {
            resourceManager.getQuantityString(
                PluralIds.years,
                it,
                it,
            )
        }
        // Null and empty parts are dropped before joining with the default ", ". For example, an
        // age text plus the manager label gives "<age>, manager", and with neither part the
        // subtitle is "".
        return listOf(ageText, person.formatJobTitle())
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .joinToString()
    }

    private fun TransferPerson.formatJobTitle(): String {
        return when (position) {
            // Managers get the localized manager label; the source names no other position.
            CareerJobTitle.MANAGER -> resourceManager.getString(CommonStringIds.manager).normalizeCase()
            else -> ""
        }
    }

    // German nouns keep their capitalization.
    private fun String.normalizeCase(): String {
        return if (LanguageHelper.currentLanguageValue() == LanguageValue.DE) {
            this
        } else {
            lowercase()
        }
    }

    /**
     * The when covers both window types, so adding a new type breaks compilation until it gets a
     * label.
     */
    private fun formatSeason(year: Int, type: TransferWindowType): String {
        val seasonLabel = when (type) {
            TransferWindowType.WINTER -> resourceManager.getString(CommonStringIds.winter_transfers)
            TransferWindowType.SUMMER -> resourceManager.getString(CommonStringIds.summer_transfers)
        }
        // The whole label is lowercased, so 2023 with a resource reading "Summer transfers" gives
        // "2023 summer transfers".
        return "$year $seasonLabel".lowercase()
    }

    private fun formatTransferFee(price: Long, currency: String): String {
        val currencySymbol = currency.getCurrencySymbol()
        // A zero fee or an unsupported currency gives "", so 0 EUR and any CHF amount both show
        // nothing. A non-zero USD fee shows "$" followed by the compact count.
        return if (price == 0L || currencySymbol.isEmpty()) {
            ""
        } else {
            currencySymbol + formatPrice(price)
        }
    }

    private fun formatPrice(price: Long): String {
        // The lambda lets PriceFormatter resolve the string ids it chooses through this mapper's
        // ResourceManager.
        return priceFormatUIUtil.formatCompactCount(
            getString = { stringId -> resourceManager.getString(stringId) },
            count = price,
        )
    }

    private fun formatDate(date: Long): String {
        // The month abbreviation follows the current app locale.
        return dateFormat.format(date, "d MMM yyyy", LanguageHelper.currentLocale())
    }

    private fun transferTypeLabel(type: TransferType): String {
        return when (type) {
            TransferType.TRANSFER -> resourceManager.getString(CommonStringIds.transfer)
            TransferType.LOAN -> resourceManager.getString(CommonStringIds.loan)
            TransferType.BACK_FROM_LOAN -> resourceManager.getString(CommonStringIds.back_from_loan)
            // Unknown transfer types get an empty title instead of a label.
            TransferType.UNKNOWN -> ""
        }
    }

    private fun String.getCurrencySymbol(): String {
        // Codes are matched exactly and are case-sensitive, so "usd" yields "" and the fee is
        // hidden.
        return when (this) {
            "USD" -> "$"
            "EUR" -> "\u20ac"
            "GBP" -> "\u00A3"
            else -> ""
        }
    }

    private fun ResourceManager.getSortTypeLabel(sortType: TransfersSortType): String {
        return when (sortType) {
            TransfersSortType.DESC_DATE -> getString(CommonStringIds.by_date)
            TransfersSortType.DESC_PRICE -> getString(CommonStringIds.by_price)
        }
    }

    /**
     * Each spacer and footer row has its own fixed id, so no two of these rows share an id in one
     * list.
     */
    private companion object {
        const val TOP_PANEL_OFFSET_ITEM_ID = "top_panel_offset_item_id"
        const val BOTTOM_LOADING_ITEM_OFFSET_ITEM_ID = "bottom_loading_item_offset_item_id"
        const val BOTTOM_LOADING_ERROR_ITEM_OFFSET_ITEM_ID =
            "bottom_loading_error_item_offset_item_id"
        const val SHOW_MORE_BOTTOM_OFFSET_ITEM_ID = "show_more_bottom_offset_item_id"
        const val TOURNAMENT_BOTTOM_LOADING_ITEM_ID = "transfers_bottom_loading_item_id"
        const val TOURNAMENT_BOTTOM_RETRY_ITEM_ID = "transfers_bottom_retry_item_id"
    }
}
