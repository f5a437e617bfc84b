package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * The person's financial insights widget: one card per insight.
 */
data class PersonCostInsightItem(
    override val id: String,
    val items: List<PersonCostInsightModel>,
) : FeedItem(id)

/**
 * One insight card: a title, detail lines, the result value with its label and the bottom texts.
 * A locked card hides the result behind the unlock icon, which reports analyticTag.
 */
data class PersonCostInsightModel(
    val title: String,
    val items: List<PersonCostInsightsItemModel>,
    val resultValue: String,
    val resultLabel: String,
    val isInfoLocked: Boolean,
    val bottomLeftText: String,
    val bottomRightText: String? = null,
    val bottomRightType: PersonCostInsightTextElementType? = null,
    val analyticTag: String,
)

sealed class PersonCostInsightsItemModel {
    abstract val text: String

    data class PlainText(override val text: String) : PersonCostInsightsItemModel()

    data class HighlightText(override val text: String) : PersonCostInsightsItemModel()
}

/**
 * What a tappable bottom text of an insight card opens.
 */
enum class PersonCostInsightTextElementType {
    CAREER,
}
