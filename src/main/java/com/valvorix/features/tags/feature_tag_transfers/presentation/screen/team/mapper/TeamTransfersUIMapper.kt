/*
 * Builds the feed item list for the team transfers screen from its state: a top offset, a header
 * with the selected window and sort options, one row for each transfer record, and a bottom item
 * that reflects the paging status. Row text comes from localized strings through the resource
 * manager, dates come from the date formatter, and fees come from the price formatter plus a small
 * currency symbol table. The last row gets BOTTOM_ROUNDED only when no paging item will follow it,
 * which ties the row background to the same flags that choose the bottom item.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper

import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.LoadingItem
import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.transfers.TransferPerson
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.transfers.TransferType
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
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.TeamTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersShowMoreItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.SortOption
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransferListItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersEmptyStateItem
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TransfersHeaderItem

internal class TeamTransfersUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateFormatter,
    private val dateTimeUIUtils: DateTimeUIUtils,
    private val priceFormatUIUtil: PriceFormatter,
) {
    fun toUiModels(state: TeamTransfersState): List<FeedItem> {
        // Hidden content is checked before emptiness, so a hidden screen shows neither the header
        // nor the empty state.
        if (state.isContentHidden) return emptyList()
        // With no transfers, the list is just the header and the empty-state item, with no top
        // offset and no paging item, even if more could be loaded.
        if (state.transfers.isEmpty()) {
            return listOf(
                buildHeaderItem(state),
                TransfersEmptyStateItem,
            )
        }
        // The capacity is only a hint set to the transfer count; the top offset, header and bottom
        // items make the list longer than that.
        return buildList(state.transfers.size) {
            add(SpaceItem("top_panel_offset_item_id", 16))
            add(buildHeaderItem(state))
            // Only the last index can be BOTTOM_ROUNDED, and only when isLastLoadedItem finds no
            // pending paging item; every other row is FLAT.
            state.transfers.forEachIndexed { index, transfer ->
                add(
                    mapTransferItem(
                        transfer = transfer,
                        backgroundMainType =
                            if (state.isLastLoadedItem(index)) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                    ),
                )
            }
            addBottomLoadingItems(state = state, list = this)
        }
    }

    /**
     * The third and fourth header arguments are always false and an empty list here, and the sort
     * options are rebuilt on every call.
     */
    private fun buildHeaderItem(state: TeamTransfersState): TransfersHeaderItem =
        TransfersHeaderItem(
            formatTransferWindow(state.selectedYear, state.selectedWindowType),
            getSortTypeLabel(state.sortType),
            false,
            emptyList(),
            createSortOptions(),
        )

    private fun buildPlayerSubtitle(transfer: TransferRecord): String {
        // The age is the whole years from the birth date to the transfer date. If the formatted
        // years text is not an integer, the subtitle falls back to the position label alone.
        val years = dateTimeUIUtils.formatYearsBetween(transfer.person.birthDate, dateTimeUIUtils.formatIsoDate(transfer.date)).toIntOrNull()
        // With an age, the plural years text and the position label are joined with the default ",
        // " separator after empty parts are dropped, so a non-manager shows only the age.
        return years?.let {
            listOf(
                resourceManager.getQuantityString(PluralIds.years, it, it),
                getPersonName(transfer.person),
            ).filter { value -> value.isNotEmpty() }.joinToString()
        } ?: getPersonName(transfer.person)
    }

    private fun addBottomLoadingItems(
        state: TeamTransfersState,
        list: MutableList<FeedItem>,
    ) {
        // The branches are exclusive and checked in order: loading wins over error, and error wins
        // over show more. At most one bottom item plus its 8-unit spacer is added, and if no flag
        // is set nothing is added.
        when {
            state.isLoadingMore -> {
                list.add(LoadingItem())
                list.add(SpaceItem("bottom_loading_item_offset_item_id", 8))
            }
            state.isLoadMoreError -> {
                list.add(ErrorItem("transfers_bottom_retry_item_id"))
                list.add(SpaceItem("bottom_loading_error_item_offset_item_id", 8))
            }
            state.canLoadMore -> {
                list.add(TransfersShowMoreItem)
                list.add(SpaceItem("show_more_bottom_offset_item_id", 8))
            }
        }
    }

    /**
     * Returns true only when addBottomLoadingItems would add nothing, so the rounded last row is
     * never followed by a bottom item.
     */
    private fun TeamTransfersState.isLastLoadedItem(index: Int): Boolean =
        transfers.lastIndex == index && !canLoadMore && !isLoadingMore && !isLoadMoreError

    private fun mapTransferItem(
        transfer: TransferRecord,
        backgroundMainType: BackgroundMainType,
    ): TransferListItem =
        TransferListItem(
            id = "${TransferListItem::class.qualifiedName}${transfer.person.id}${transfer.team.id}",
            playerId = transfer.person.id,
            title = getTransferTypeLabel(transfer.transferType),
            subtitle = buildPlayerSubtitle(transfer),
            price = formatTransferFee(transfer.price ?: 0L, transfer.currency),
            date = formatDate(transfer.date),
            playerName = transfer.person.name,
            firstLogo = transfer.person.imageUrl,
            secondLogo = transfer.team.logoUrl,
            startLabel = transfer.club?.name.orEmpty(),
            startIcon = transfer.club?.logoUrl.orEmpty(),
            endLabel = transfer.team.name,
            endIcon = transfer.team.logoUrl,
            backgroundType = backgroundMainType,
        )

    private fun getPersonName(person: TransferPerson): String =
        when (person.position) {
            // Managers get the localized "manager" label; the source names no other position.
            CareerJobTitle.MANAGER -> localizeForLanguage(resourceManager.getString(CommonStringIds.manager))
            else -> ""
        }

    private fun getSortTypeLabel(type: TransfersSortType): String =
        when (type) {
            TransfersSortType.DESC_PRICE -> resourceManager.getString(CommonStringIds.sortByPrice)
            TransfersSortType.DESC_DATE -> resourceManager.getString(CommonStringIds.sortByDate)
        }

    private fun getTransferTypeLabel(type: TransferType): String =
        when (type) {
            TransferType.TRANSFER -> resourceManager.getString(CommonStringIds.transfer)
            TransferType.LOAN -> resourceManager.getString(CommonStringIds.loan)
            TransferType.BACK_FROM_LOAN -> resourceManager.getString(CommonStringIds.backFromLoan)
            TransferType.UNKNOWN -> ""
        }

    /**
     * Uses the same label format as the filter mapper's period label, built from the selected year
     * and window.
     */
    private fun formatTransferWindow(
        year: Int,
        type: TransferWindowType,
    ): String {
        val transferType =
            when (type) {
                TransferWindowType.SUMMER -> resourceManager.getString(CommonStringIds.summer).lowercase()
                TransferWindowType.WINTER -> resourceManager.getString(CommonStringIds.winter).lowercase()
            }
        return "$year $transferType"
    }

    private fun formatDate(date: Long): String =
        dateFormat.format(date, "d MMM yyyy", LanguageHelper.currentLocale())

    private fun formatTransferFee(
        fee: Long,
        currency: String,
    ): String {
        val symbol = currencySymbol(currency)
        // Fee text appears only for a nonzero fee in EUR, USD or GBP. Any other code, or a fee of
        // 0, gives an empty string; otherwise the symbol sits directly before the compact count,
        // with no space.
        return if (fee == 0L || symbol.isEmpty()) "" else "$symbol${formatPrice(fee)}"
    }

    private fun formatPrice(fee: Long): String =
        priceFormatUIUtil.formatCompactCount({ resourceManager.getString(it) }, fee)

    private fun currencySymbol(code: String): String =
        when (code) {
            "EUR" -> "€"
            "USD" -> "$"
            "GBP" -> "£"
            else -> ""
        }

    /**
     * Date sort is listed first, then price, with labels taken from getSortTypeLabel.
     */
    private fun createSortOptions(): List<SortOption> =
        listOf(
            SortOption(
                label = getSortTypeLabel(TransfersSortType.DESC_DATE),
                sortType = TransfersSortType.DESC_DATE,
            ),
            SortOption(
                label = getSortTypeLabel(TransfersSortType.DESC_PRICE),
                sortType = TransfersSortType.DESC_PRICE,
            ),
        )

    // German nouns keep their capitalization
    private fun localizeForLanguage(value: String): String =
        if (LanguageHelper.currentLanguageValue() == LanguageValue.DE) {
            value
        } else {
            // Kotlin's lowercase() without arguments uses the invariant root locale, not the app's
            // current language.
            value.lowercase()
        }
}
