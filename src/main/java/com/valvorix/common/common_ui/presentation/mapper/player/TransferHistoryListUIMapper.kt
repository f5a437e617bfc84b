/*
 * Builds the transfer history rows from the club periods of the career data, pairing each transfer
 * with the period that holds it so that team name, logo and ids come from that period.
 * toTransferHistoryItems flattens and styles the rows, while the private extensions format the
 * date, fee and transfer type using the injected date formatter, price formatter and resource
 * manager. The result is a header followed by the transfers, or an empty list when there are fewer
 * than two.
 */
package com.valvorix.common.common_ui.presentation.mapper.player

import com.valvorix.common.common_models.domain.career.CareerDataWithSummary
import com.valvorix.common.common_models.domain.career.CareerTransferModel
import com.valvorix.common.common_models.domain.career.CareerTransferType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.career.TransferHistoryHeaderItem
import com.valvorix.common.common_ui.presentation.ui_model.career.TransferUIModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TransferHistoryListUIMapper(
    private val dateFormat: DateFormatter,
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: PriceFormatter
) {

    /**
     * Periods keep their input order; only the transfers inside each period are reversed before
     * being flattened.
     */
    fun toTransferHistoryItems(data: CareerDataWithSummary?): List<Any> {
        if (data == null) return emptyList()

        // Transfers of each club period are listed in reverse order
        val transfers = buildList {
            data.careerPeriodsClub.forEach { period ->
                period.transfers.reversed().forEach { transfer -> add(transfer to period) }
            }
        }

        // The last row gets BOTTOM_ROUNDED and active false; all others are FLAT and active. With
        // three transfers, indexes 0 and 1 are active and index 2 closes the card.
        val items = transfers.mapIndexed { index, (transfer, period) ->
            TransferUIModel(
                id = transfer.id + TransferUIModel::class.simpleName,
                teamName = period.team.title,
                icon = period.team.logoUrl,
                date = transfer.from.formatDate(),
                price = transfer.formatTransferFee(),
                typeWithPeriod = transfer.transferTypeText(),
                teamId = period.team.id,
                teamTagId = period.team.legendId,
                backgroundMainType = if (index == transfers.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                active = index != transfers.lastIndex
            )
        }
        // A single transfer, or none, produces no section at all, not even the header.
        if (items.size < 2) return emptyList()

        return buildList {
            add(TransferHistoryHeaderItem.INSTANCE)
            addAll(items)
        }
    }

    private fun String.formatDate(): String =
        dateFormat.convertDate(this, SERVER_FORMAT, APP_DATE_PATTERN, LanguageHelper.currentLocale())

    private fun Long.formatPrice(): String =
        priceFormatUIUtil.formatCompactCount(resourceManager::getString, this)

    /**
     * Only USD, EUR and GBP map to a symbol; any other code gives an empty string, which hides the
     * fee.
     */
    private fun String.currencySymbol(): String = when (this) {
        CURRENCY_USD -> DOLLAR_SIGN
        CURRENCY_EUR -> EURO_SIGN
        CURRENCY_GBP -> POUND_SIGN
        else -> ""
    }

    /**
     * Empty when the price is 0 or no symbol is known for the currency; otherwise the fee resource
     * is filled with the symbol and the compact price.
     */
    private fun CareerTransferModel.formatTransferFee(): String {
        val symbol = currency.currencySymbol()
        if (price == 0L || symbol.isEmpty()) return ""
        return resourceManager.getString(CommonStringIds.string_transfer_fee, symbol, price.formatPrice())
    }

    /**
     * UNKNOWN yields an empty label rather than a string resource.
     */
    private fun CareerTransferModel.transferTypeText(): String = when (type) {
        CareerTransferType.TRANSFER -> resourceManager.getString(CommonStringIds.string_transfer)
        CareerTransferType.LOAN -> resourceManager.getString(CommonStringIds.string_loan)
        CareerTransferType.BACK_FROM_LOAN -> resourceManager.getString(CommonStringIds.string_back_from_loan)
        CareerTransferType.UNKNOWN -> ""
    }

    companion object {
        /**
         * Matches timestamps such as 2019-07-01T10:00:00Z, where X accepts Z or a numeric offset;
         * APP_DATE_PATTERN writes day, short month and year, e.g. 1 Jul 2019 in an English locale.
         */
        private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ssX"
        private const val APP_DATE_PATTERN = "d MMM yyyy"
        private const val DOLLAR_SIGN = "$"
        private const val EURO_SIGN = "€"
        private const val POUND_SIGN = "£"
        private const val CURRENCY_USD = "USD"
        private const val CURRENCY_EUR = "EUR"
        private const val CURRENCY_GBP = "GBP"
    }
}
