/*
 * Builds the bar chart models that rank players either by cost or by salary. The two public
 * methods differ only in which value they read, how they sort and which widget id they set, and
 * both go through createWidget. createWidget keeps only entries with role PLAYER and a positive
 * value, sorts them from highest to lowest and hands them to buildChartItems. buildChartItems
 * sizes each bar against the largest value, formats its label and builds the details popup with
 * rank and subtitles. Whether data is actual controls hiding at two levels: the whole widget is
 * marked hidden when data is not actual, and each bar's label is blanked only when the device also
 * runs below Android S.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.common.mapper

import android.os.Build
import com.valvorix.common.common_models.domain.career.CareerRoleTitle
import com.valvorix.common.common_models.domain.cost.PlayerCost
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartItem
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartItemDetailsUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostChartUIModel

class PlayerCostChartWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateFormatter,
    private val priceFormatUIUtil: PriceFormatter,
) {

    fun createCostWidget(
        costPlayers: List<PlayerCost>,
        isExpanded: Boolean,
        isActual: Boolean,
        titleRes: Int,
        analyticsKey: String
    ): CostChartUIModel {
        return createWidget(
            data = costPlayers,
            isActual = isActual,
            isExpanded = isExpanded,
            titleRes = titleRes,
            unlockDataKey =  analyticsKey,
            valueSelector = ::extractCost,
            comparator = compareByDescending<PlayerCost> { it.cost },
            id = "player_cost_widget_item_id"
        )
    }

    fun createSalaryWidget(
        costPlayers: List<PlayerCost>,
        isExpanded: Boolean,
        isActual: Boolean,
        titleRes: Int,
        analyticsKey: String
    ): CostChartUIModel {
        return createWidget(
            data = costPlayers,
            isActual = isActual,
            isExpanded = isExpanded,
            titleRes = titleRes,
            unlockDataKey =  analyticsKey,
            valueSelector = ::extractSalary,
            comparator = compareByDescending<PlayerCost> { it.salary },
            id = "player_salary_widget_item_id"
        )
    }

    private fun createWidget(
        data: List<PlayerCost>,
        isActual: Boolean,
        isExpanded: Boolean,
        titleRes: Int,
        unlockDataKey: String,
        valueSelector: (PlayerCost) -> Int,
        comparator: Comparator<PlayerCost>,
        id: String
    ): CostChartUIModel {
        val title = resourceManager.getString(titleRes)
        // The widget-level flag ignores the Android version, unlike the per-item label and
        // highlight, which use isPriceHidden below.
        val priceHidden = !isActual
        val unit = resourceManager.getString(CommonStringIds.stringRes_millions)
        val footerUnit = resourceManager.getString(CommonStringIds.stringRes_the_rate)
        // Entries with another role, or with a value of zero or less, are dropped before ranking,
        // so they take no place number and do not affect the maximum used for bar sizes.
        val players = data
            .filter { it.role == CareerRoleTitle.PLAYER && valueSelector(it) > 0 }
            .sortedWith(comparator)
        val chartItems = buildChartItems(
            players = players,
            valueOf = valueSelector,
            isExpanded = isExpanded,
            isActual = isActual
        )

        return CostChartUIModel(
            id = id,
            title = title,
            unit = unit,
            footerUnit = footerUnit,
            data = chartItems,
            isPriceHidden = priceHidden,
            unlockDataKey = unlockDataKey,
        )
    }

    private fun extractCost(player: PlayerCost): Int = player.cost
    private fun extractSalary(player: PlayerCost): Int = player.salary

    private fun buildChartItems(
        players: List<PlayerCost>,
        valueOf: (PlayerCost) -> Int,
        isExpanded: Boolean,
        isActual: Boolean
    ): List<CostChartItem> {
        // Returning early also keeps maxBy from throwing on an empty list.
        if (players.isEmpty()) return emptyList()

        // For values 10, 20 and 40, progress comes out as 0.25, 0.5 and 1.0.
        val maxValue = valueOf(players.maxBy { valueOf(it) }).toFloat()

        // index is the position after filtering and sorting, so index + 1 is the player's place in
        // this chart.
        return players.mapIndexed { index, player ->
            val progress = normalizeValue(maxValue, valueOf, player)
            val priceText = formatPriceLabel(valueOf(player).toLong(), isActual)
            // True only when data is not actual and the device runs below Android S, which is the
            // same case in which priceText is blank.
            val isHighlighted = isPriceHidden(isActual)

            val title = resourceManager.getString(
                CommonStringIds.stringRes_player_teams_place,
                player.name,
                index + 1,
                resourceManager.getString(CommonStringIds.stringRes_teams)
            )
            // The salary line in the popup is filled only for the expanded widget; otherwise it is
            // an empty string.
            val salary = if (isExpanded) player.salaryText else ""
            val subtitles = buildSubtitles(player)

            CostChartItem(
                id = player.id,
                progress = progress,
                priceText = priceText,
                imageUrl = player.imageUrl,
                placeholder = CommonDrawables.drawableRes_playerPlaceholder,
                isHighlighted = isHighlighted,
                infoPopupContent = CostChartItemDetailsUIModel(
                    title = title,
                    subtitles = subtitles,
                    salary = salary,
                    emblemPlaceholder = CommonDrawables.drawableRes_playerPlaceholder,
                    teamCrestUrl = player.teamName
                )
            )
        }
    }

    // Share of the tallest value, never below a minimal visible bar
    private fun normalizeValue(
        maxValue: Float,
        valueOf: (PlayerCost) -> Int,
        player: PlayerCost
    ): Float {
        // A maximum of 0 (every value missing or zero) sends every bar to the 0.01 floor.
        val value = if (maxValue > 0f) valueOf(player).toFloat() / maxValue else 0f
        return maxOf(value, 0.01f)
    }

    /**
     * Each of the two subtitles is added only when its formatted text is non-empty, so the list
     * can hold zero, one or two lines, with the date line first.
     */
    private fun buildSubtitles(player: PlayerCost): List<String> {
        val subtitles = mutableListOf<String>()

        val dateFormatted = formatDate(player.date)
        if (dateFormatted.isNotEmpty()) {
            subtitles.add(resourceManager.getString(CommonStringIds.stringRes_cost_player_updated, dateFormatted))
        }

        val costFormatted = formatCostWithCurrency(player.price, player.currency)
        if (costFormatted.isNotEmpty()) {
            subtitles.add(resourceManager.getString(CommonStringIds.stringRes_cost_player_tm, costFormatted))
        }

        return subtitles
    }

    /**
     * A null date is passed on as an empty string, and a null result from convertDate becomes
     * empty, which buildSubtitles reads as no date line. The output shows month and year as
     * MM.yyyy in the current app locale.
     */
    private fun formatDate(dateString: String?): String {
        return dateFormat.convertDate(
            dateString.orEmpty(),
            "yyyy-MM-dd'T'HH:mm:ssX",
            "MM.yyyy",
            LanguageHelper.currentLocale()
        ).orEmpty()
    }

    /**
     * Returns an empty string when the price is null or zero, or when the currency code has no
     * symbol below. For example, a price in any currency other than USD, EUR or GBP leaves out the
     * cost subtitle.
     */
    private fun formatCostWithCurrency(priceValue: Long?, currencyCode: String?): String {
        val currency = getCurrencySymbol(currencyCode)
        return if (priceValue != null && priceValue != 0L && currency.isNotEmpty()) {
            "$currency ${formatPrice(priceValue)}"
        } else {
            ""
        }
    }

    private fun formatPrice(value: Long): String {
        return priceFormatUIUtil.formatCompactCount(
            getString = { resourceManager.getString(it) },
            count = value
        )
    }

    private fun getCurrencySymbol(currency: String?): String {
        return when (currency) {
            "USD" -> "$"
            "EUR" -> "€"
            "GBP" -> "£"
            else -> ""
        }
    }

    /**
     * Labels are blanked only under the isPriceHidden rule, so on Android S and later a label is
     * shown through formatMillions even when data is not actual.
     */
    private fun formatPriceLabel(value: Long, isActual: Boolean): String {
        if (isPriceHidden(isActual)) {
            return ""
        } else {
            return formatPriceM(value)
        }
    }

    private fun isPriceHidden(isActual: Boolean) = (!isActual && Build.VERSION.SDK_INT < Build.VERSION_CODES.S)

    private fun formatPriceM(value: Long): String {
        return priceFormatUIUtil.formatMillions(value)
    }
}
