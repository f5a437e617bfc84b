/*
 * One insight row: cost and salary each as value and unit, plus blockedData flag.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.common.model

data class CostInsightsItemUIModel(
    val title: String,
    val costValue: String,
    val costUnit: String,
    val salaryValue: String,
    val salaryUnit: String,
    val blockedData: Boolean,
    val analyticsKey: String,
)
