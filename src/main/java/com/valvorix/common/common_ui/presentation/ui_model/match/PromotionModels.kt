package com.valvorix.common.common_ui.presentation.ui_model.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * A tour of the team's promotion chart: index is the team's place after it, place its label,
 * position the tour's place in the list.
 */
data class MatchTourUIModel(
    val index: Int,
    val place: String,
    val tourName: String,
    val position: Int,
)

/** The title of the team's promotion block. */
data class PromotionHeaderItem(
    override val id: String,
    val header: String,
) : FeedItem(id)

/**
 * The team's places over the tours: place is the number of participants, positionTours the
 * team's tours in order.
 */
data class PromotionToursItem(
    override val id: String,
    val place: Int,
    val tourCount: Int,
    val positionTours: List<MatchTourUIModel>,
    val groupTours: List<MatchTourUIModel>,
    val backgroundMainType: BackgroundMainType,
) : FeedItem(id)
