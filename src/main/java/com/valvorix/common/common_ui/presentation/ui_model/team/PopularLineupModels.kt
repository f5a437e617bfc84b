package com.valvorix.common.common_ui.presentation.ui_model.team

import com.valvorix.common.common_models.domain.FeedItem

/** A player on the popular line-up field. */
data class LineupPlayerUiModel(
    val id: String,
    val image: String?,
    val name: String,
    val number: String,
)

/**
 * A place on the field (top and left in percent of the field) with the player who stands there
 * most often and, when there is one, the second most frequent.
 */
data class LineupEntryUiModel(
    val goalkeeperTop: Double,
    val goalkeeperLeft: Double,
    val star: LineupPlayerUiModel,
    val goalkeeper: LineupPlayerUiModel?,
)

/** The team's most frequent line-up and the share of matches it was used in. */
data class PopularLineupItem(
    override val id: String,
    val percent: Int,
    val lineup: List<LineupEntryUiModel>,
) : FeedItem(id)

/** The title above the popular line-up. */
data class PopularLineupHeaderItem(
    override val id: String,
    val title: String,
) : FeedItem(id)

/** The legend under the popular line-up. */
data class PopularLineupLegendItem(
    override val id: String,
) : FeedItem(id)

/** The button under the popular line-up. */
data class PopularLineupButtonItem(
    override val id: String,
) : FeedItem(id)
