/*
 * Builds a single TransfersWidgetUiModel with one flat-background row per transfer and a trailing
 * horizontal spacer, and passes the given Parcelable through as the widget's bundle. Each row's
 * subtitle, fee, type and date come from helpers that turn domain values into localized text
 * through the resource manager and the date and price formatters. Several of those helpers are
 * public and can be called on their own.
 */
package com.valvorix.common.common_ui.presentation.mapper

import android.os.Parcelable

import com.valvorix.common.common_models.domain.career.CareerJobTitle
import com.valvorix.common.common_models.domain.transfers.TransferPerson
import com.valvorix.common.common_models.domain.transfers.TransferRecord
import com.valvorix.common.common_models.domain.transfers.TransferType
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_strings.PluralIds
import com.valvorix.common.common_ui.presentation.UiDateFormatter
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.HorizontalSpaceUiModel
import com.valvorix.common.common_ui.presentation.ui_model.TransferItemUiModel
import com.valvorix.common.common_ui.presentation.ui_model.TransfersWidgetUiModel
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TransfersWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateFormatter,
    private val dateTimeUIUtils: UiDateFormatter,
    private val priceFormatUIUtil: PriceFormatter,
) {
    /**
     * Parses a timestamp with a zone offset ('X') and rewrites it as day, short month name and
     * year in the current locale. buildTransferItem does not call it and formats the record's date
     * directly.
     */
    fun formatDate(date: String): String =
        dateFormat.convertDate(date, "yyyy-MM-dd'T'HH:mm:ssX", "d MMM yyyy", LanguageHelper.currentLocale())

    fun formatPrice(value: Long): String =
        priceFormatUIUtil.formatCompactCount(resourceManager::getString, value)

    /**
     * Any currency other than these three gives an empty symbol, and formatFee then returns an
     * empty fee.
     */
    fun currencySymbol(currency: String): String =
        when (currency) {
            "USD" -> "$"
            "EUR" -> "€"
            "GBP" -> "£"
            else -> ""
        }

    private fun getPersonName(person: TransferPerson): String =
        when (person.position) {
            CareerJobTitle.MANAGER -> resourceManager.getString(CommonStringIds.appointed)
            else -> ""
        }

    fun formatFee(
        value: Long,
        currency: String,
    ): String {
        val symbol = currencySymbol(currency)
        return when {
            // A zero price or an empty symbol gives "". For example, 2000000 in "GBP" gives "£"
            // followed by the compact form of 2000000.
            value == 0L || symbol.isEmpty() -> ""
            else -> symbol + formatPrice(value)
        }
    }

    private fun formatSubtitle(transfer: TransferRecord): String {
        // Non-numeric year text becomes null. The subtitle then holds only the role label, which
        // is empty for anyone who is not a manager.
        val age = dateTimeUIUtils.formatYearsBetween(transfer.person.birthDate, transfer.person.deathDate).toIntOrNull()
        return when {
            age != null ->
                listOf(
                    resourceManager.getQuantityString(PluralIds.years, age, age),
                    getPersonName(transfer.person).lowercase(),
                ).filter { it.isNotEmpty() }.joinToString(separator = ", ")
            else -> getPersonName(transfer.person)
        }
    }

    /**
     * The id is the class's simple name with the person id and team id appended and no separator.
     * Person "1" with team "27" and person "12" with team "7" both give "TransferItemUiModel127".
     * Every row keeps its decoration hidden.
     */
    private fun buildTransferItem(transfer: TransferRecord): TransferItemUiModel =
        TransferItemUiModel(
            id = TransferItemUiModel::class.simpleName + transfer.person.id + transfer.team.id,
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
            transferDate = dateFormat.format(transfer.date, "d MMM yyyy", LanguageHelper.currentLocale()),
            currency = transfer.currency,
            backgroundType = BackgroundMainType.FLAT,
            isDecorationVisible = false,
        )

    /**
     * The spacer is always appended after the rows, so the list has at least one element even when
     * there are no transfers.
     */
    fun buildWidget(
        transfers: List<TransferRecord>,
        parcelable: Parcelable?,
    ): TransfersWidgetUiModel =
        TransfersWidgetUiModel(
            id = "transfers_widget_item_id",
            transfers =
                transfers.map(::buildTransferItem) +
                    HorizontalSpaceUiModel(
                        "last_item_horizontal_space_item_id",
                        HORIZONTAL_SPACE,
                    ),
            bundle = parcelable,
        )

    fun formatTransferType(transferType: TransferType): String =
        when (transferType) {
            TransferType.TRANSFER -> resourceManager.getString(CommonStringIds.transfer)
            TransferType.LOAN -> resourceManager.getString(CommonStringIds.loan)
            TransferType.BACK_FROM_LOAN -> resourceManager.getString(CommonStringIds.back_from_loan)
            // An unknown type shows no label.
            TransferType.UNKNOWN -> ""
        }

    companion object {
        /**
         * Size passed to the trailing spacer item.
         */
        private const val HORIZONTAL_SPACE = 8
    }
}
