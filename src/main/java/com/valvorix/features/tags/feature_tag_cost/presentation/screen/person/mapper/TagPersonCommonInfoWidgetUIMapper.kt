/*
 * Turns a person's cost summary into an info widget of up to four rows: market value, yearly
 * salary with a change subtitle, and monthly and weekly salary derived from the yearly figure.
 * buildWidget calls the four private row builders in a fixed order, which is also the display
 * order. Each builder returns null when its source amount is zero, so listOfNotNull drops that row
 * instead of showing it empty. Every row formats its amount through PriceFormatter, puts the
 * amount inside the cost_head string and keeps the unit as a separate field. isUnlocked only marks
 * values as locked and never removes a row.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.cost.PersonCostSummary
import com.valvorix.common.common_models.domain.cost.PersonCostTabData
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostCommonInfoWidgetUIModel
import com.valvorix.features.tags.feature_tag_cost.presentation.common.model.CostInfoRowItem

internal class TagPersonCommonInfoWidgetUIMapper(
    private val resourceManager: ResourceManager,
    private val priceFormatUIUtil: PriceFormatter,
) {

    /**
     * Returns null in two cases: tabData is null, or no row survives. For example, marketPrice 0
     * and annualSalary 0 give an empty list and therefore no widget.
     */
    fun buildWidget(
        tabData: PersonCostTabData?,
        isUnlocked: Boolean,
        changePercent: Int,
    ): CostCommonInfoWidgetUIModel? {
        tabData ?: return null
        // costSummary may itself be null; each row builder handles that through its safe call and
        // returns null.
        val personSummary = tabData.costSummary
        val items = listOfNotNull(
            mapCost(personSummary, isUnlocked),
            mapYearlySalary(personSummary, isUnlocked, changePercent),
            mapMonthlySalary(personSummary, isUnlocked),
            mapWeeklySalary(personSummary, isUnlocked),
        )
        return if (items.isNotEmpty()) {
            CostCommonInfoWidgetUIModel(
                id = WIDGET_ID,
                items = items,
            )
        } else {
            null
        }
    }

    private fun mapCost(
        personCostSummary: PersonCostSummary?,
        isUnlocked: Boolean,
    ): CostInfoRowItem? {
        return personCostSummary?.let {
            // A zero market price counts as missing data, so the row is left out rather than shown
            // as zero.
            if (it.marketPrice != 0L) {
                // formatPriceModel splits the number into an amount text and a unit, and resolves
                // its own strings through the passed getString reference.
                val currentCostPrice = priceFormatUIUtil.formatPriceModel(
                    getString = resourceManager::getString,
                    count = it.marketPrice,
                )
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(
                        CommonStringIds.cost_on_transfer_market_key,
                    ),
                    valueResult = resourceManager.getString(
                        CommonStringIds.cost_head, currentCostPrice.amount,
                    ),
                    resultUnit = currentCostPrice.unit,
                    isValueLocked = !isUnlocked,
                    analyticTag = "unlock_data_current_value",
                )
            } else {
                null
            }
        }
    }

    private fun mapYearlySalary(
        personCostSummary: PersonCostSummary?,
        isUnlocked: Boolean,
        changePercent: Int,
    ): CostInfoRowItem? {
        return personCostSummary?.let {
            // changePercent feeds only this row's subtitle. subTitleIsPositive is true only for
            // values above zero, so a change of 0 is styled the same as a negative one.
            if (it.annualSalary != 0L) {
                val yearlySalary = priceFormatUIUtil.formatPriceModel(
                    getString = resourceManager::getString,
                    count = it.annualSalary,
                )
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(
                        CommonStringIds.cost_on_annual_salary_key,
                    ),
                    valueResult = resourceManager.getString(
                        CommonStringIds.cost_head, yearlySalary.amount,
                    ),
                    resultUnit = yearlySalary.unit,
                    isValueLocked = !isUnlocked,
                    subTitle = resourceManager.getString(
                        CommonStringIds.potential_increase_subtitle, changePercent.formatInt(),
                    ),
                    subTitleIsPositive = changePercent > 0,
                    analyticTag = "unlock_data_current_salary",
                )
            } else {
                null
            }
        }
    }

    private fun mapMonthlySalary(
        personCostSummary: PersonCostSummary?,
        isUnlocked: Boolean,
    ): CostInfoRowItem? {
        return personCostSummary?.let {
            // The yearly, monthly and weekly rows use the same zero check on annualSalary, so they
            // appear or disappear together.
            if (it.annualSalary != 0L) {
                // Long division truncates. An annualSalary of 1_000_000 gives 83_333 per month. A
                // salary below 12 gives 0, which is still shown because the check is on the yearly
                // value.
                val monthSalary = it.annualSalary / MONTHS_PER_YEAR
                val monthlySalary = priceFormatUIUtil.formatPriceModel(
                    getString = resourceManager::getString,
                    count = monthSalary,
                )
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(
                        CommonStringIds.cost_on_monthly_salary_key,
                    ),
                    valueResult = resourceManager.getString(
                        CommonStringIds.cost_head, monthlySalary.amount,
                    ),
                    resultUnit = monthlySalary.unit,
                    isValueLocked = !isUnlocked,
                    analyticTag = "unlock_data_salary_per_month",
                )
            } else {
                null
            }
        }
    }

    private fun mapWeeklySalary(
        personCostSummary: PersonCostSummary?,
        isUnlocked: Boolean,
    ): CostInfoRowItem? {
        return personCostSummary?.let {
            if (it.annualSalary != 0L) {
                // Truncating division again: 1_000_000 / 52 gives 19_230. The local named
                // monthlySalary below holds the formatted weekly amount.
                val weekSalary = it.annualSalary / WEEKS_PER_YEAR
                val monthlySalary = priceFormatUIUtil.formatPriceModel(
                    getString = resourceManager::getString,
                    count = weekSalary,
                )
                CostInfoRowItem(
                    keyTitle = resourceManager.getString(
                        CommonStringIds.cost_on_weekly_salary_key,
                    ),
                    valueResult = resourceManager.getString(
                        CommonStringIds.cost_head, monthlySalary.amount,
                    ),
                    resultUnit = monthlySalary.unit,
                    isValueLocked = !isUnlocked,
                    analyticTag = "unlock_data_salary_per_week",
                )
            } else {
                null
            }
        }
    }

    companion object {
        private const val MONTHS_PER_YEAR = 12
        private const val WEEKS_PER_YEAR = 52
        private const val WIDGET_ID = "person_common_info_widget_id"
    }
}
