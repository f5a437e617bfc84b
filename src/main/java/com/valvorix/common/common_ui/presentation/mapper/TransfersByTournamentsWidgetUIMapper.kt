/*
 * Turns a list of tournaments and the transfers of the selected tournament into a flat list of
 * widget items: a header with one tab per tournament, one row per transfer, then a footer. The
 * header's subheading is built from the selected tournament's last transfer window and season
 * name. The private helpers turn each record's fee, type, date, age and role into localized
 * strings using the resource manager, the date formatter and the price formatter. Only the final
 * row hides its decoration.
 */
package com.valvorix.common.common_ui.presentation.mapper

import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.transfers.TournamentTransfers
import com.valvorix.common.common_models.domain.transfers.TransferPerson
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_models.domain.transfers.TransferWindow
import com.valvorix.common.common_models.domain.transfers.TransferWindowType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_strings.PluralIds
import com.valvorix.common.common_ui.presentation.UiDateFormatter
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TournamentsTabsWidgetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.transfers.TransfersByTournamentsWidgetFooterUIModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.extension.capitalizeFirst
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TransfersByTournamentsWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateFormatter,
    private val dateTimeUIUtils: UiDateFormatter,
    private val priceFormatUIUtil: PriceFormatter,
) {

    /**
     * Input is epoch milliseconds; output is day, short month name and year in the current locale.
     */
    private fun formatDate(date: Long): String = dateFormat.format(
        date, "d MMM yyyy", LanguageHelper.currentLocale()
    )

    /**
     * Delegates to the price formatter and hands it resourceManager::getString as its string
     * lookup.
     */
    private fun formatPrice(value: Long): String =
        priceFormatUIUtil.formatCompactCount(resourceManager::getString, value)

    /**
     * Only these three codes map to a symbol. Any other currency gives an empty string, and
     * formatFee then shows no fee.
     */
    private fun currencySymbol(currency: String): String = when (currency) {
        "USD" -> "$"
        "EUR" -> "€"
        "GBP" -> "£"
        else -> ""
    }

    /**
     * Managers show the "appointed" label instead of a position. Others show nothing, as the
     * model holds no position.
     */
    private fun getPersonName(person: TransferPerson): String = when (person.position) {
        CareerJobTitle.MANAGER -> resourceManager.getString(CommonStringIds.appointed)
        else -> ""
    }

    private fun formatFee(value: Long, currency: String): String {
        val symbol = currencySymbol(currency)
        return when {
            // A zero price and an unmapped currency both give an empty fee. A price of 5000000 in
            // "EUR" gives "€" followed by the compact form of 5000000, while the same price in
            // "CHF" gives "".
            value == 0L || symbol.isEmpty() -> ""
            else -> symbol + formatPrice(value)
        }
    }

    private fun formatSubtitle(transfer: TransferRecord): String {
        // formatYearsBetween returns text. toIntOrNull turns any non-numeric result into null, so
        // the age is dropped and only the role label is left.
        val age = dateTimeUIUtils.formatYearsBetween(transfer.person.birthDate, transfer.person.deathDate).toIntOrNull()
        return when {
            // Empty parts are dropped before joining. A manager with an age gets the plural years
            // text, then ", ", then the lowercased appointed label. Anyone else gets only the
            // years text.
            age != null -> listOf(
                resourceManager.getQuantityString(PluralIds.years, age, age),
                getPersonName(transfer.person).lowercase(),
            ).filter { it.isNotEmpty() }.joinToString(separator = ", ")
            else -> getPersonName(transfer.person)
        }
    }

    private fun formatTransferWindow(transferWindow: TransferWindow?, season: String): String {
        // With no window the result is an empty string, and that empty string still goes into the
        // header's subheading format.
        if (transferWindow == null) return ""

        // The when covers both window types, so it needs no else branch. The label is capitalized
        // and then the season is appended after a space.
        val name = when (transferWindow.type) {
            TransferWindowType.SUMMER -> resourceManager.getString(CommonStringIds.summer_transfer_window)
            TransferWindowType.WINTER -> resourceManager.getString(CommonStringIds.winter_transfer_window)
        }.capitalizeFirst()

        return "$name $season"
    }

    /**
     * The id joins the person and team ids, so two records with the same person and team get the
     * same id. A null price becomes 0, which gives an empty fee.
     */
    private fun buildTransferItem(transfer: TransferRecord, isLast: Boolean): TransferItemUiModel =
        TransferItemUiModel(
            id = "transfers_by_tournament_${transfer.person.id}_${transfer.team.id}_item_id",
            personId = transfer.person.id,
            personImageUrl = transfer.person.imageUrl,
            personTitle = transfer.person.name,
            personSubTitle = formatSubtitle(transfer),
            clubImageUrl = transfer.club?.logoUrl.orEmpty(),
            clubTitle = transfer.club?.name.orEmpty(),
            clubId = transfer.team.id,
            clubCountry = null,
            transferSum = formatFee(transfer.price ?: 0L, transfer.currency),
            transferType = formatTransferType(transfer.transferType),
            transferDate = formatDate(transfer.date),
            currency = transfer.currency,
            backgroundType = BackgroundMainType.FLAT,
            isDecorationVisible = !isLast,
        )

    private fun formatTransferType(type: TransferType): String = when (type) {
        TransferType.TRANSFER -> resourceManager.getString(CommonStringIds.transfer)
        TransferType.LOAN -> resourceManager.getString(CommonStringIds.loan)
        TransferType.BACK_FROM_LOAN -> resourceManager.getString(CommonStringIds.back_from_loan)
        // An unknown type shows no label.
        TransferType.UNKNOWN -> ""
    }

    /**
     * Returns the items in a fixed order: header, transfer rows, footer. If selectedTournamentId
     * matches no tournament, no tab is selected and the subheading is formatted from an empty
     * window string.
     */
    fun buildItems(
        selectedTournamentId: String,
        tournaments: List<TournamentTransfers>,
        transfers: List<TransferRecord>,
    ): List<Any> {
        val items = mutableListOf<Any>()

        val selectedTabData = tournaments.firstOrNull { it.id == selectedTournamentId }
        // Only the last entry of transferWindows is used. An empty list or a missing tournament
        // gives null.
        val transfersWindow = selectedTabData?.transferWindows?.lastOrNull()
        val transfersWindowUIModel = formatTransferWindow(transfersWindow, selectedTabData?.seasonName.orEmpty())

        val tabsWidgetUIModel = transfersWindowUIModel.let { window ->
            val subHeaderText = resourceManager.getString(CommonStringIds.transfer_window_title, window)
            // With no rows below it, the header stands alone and is fully rounded. Otherwise only
            // its top is rounded, so it joins the rows beneath it.
            val headerBackgroundType =
                if (transfers.isEmpty()) BackgroundMainType.ROUNDED else BackgroundMainType.TOP_ROUNDED
            TournamentsTabsWidgetHeaderUIModel(
                id = "transfers_by_tournament_header_widget_item_id",
                subHeaderText = subHeaderText,
                tournamentTabs = tournaments.map {
                    TournamentsTabsWidgetHeaderUIModel.Tournament(
                        tournamentId = it.id,
                        tournamentImg = it.logoUrl,
                        tournamentName = it.name,
                        isSelected = it.id == selectedTournamentId,
                    )
                },
                backgroundType = headerBackgroundType,
            )
        }

        items += tabsWidgetUIModel

        // Only the row at lastIndex gets isDecorationVisible false. An empty transfer list adds no
        // rows.
        val transferItemsUIModelList = transfers.mapIndexed { index, transfer ->
            buildTransferItem(transfer, index == transfers.lastIndex)
        }

        items.addAll(transferItemsUIModelList)

        // The footer is added even when there are no transfers.
        items += TransfersByTournamentsWidgetFooterUIModel("transfers_by_tournament_footer_widget_item_id")

        return items
    }
}
