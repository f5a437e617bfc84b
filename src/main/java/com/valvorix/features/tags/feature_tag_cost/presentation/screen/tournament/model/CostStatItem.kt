package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.model

/**
 * One cell of the cost table. widthPercentage is the cell width in dp, equal in the header and the
 * rows; rawValue is what the table is sorted by, and color is the header's sort arrow drawable.
 */
data class CostStatItem(
    val value: String,
    val widthPercentage: Int,
    val type: TableCostItemStatType,
    val rawValue: Number? = null,
    val color: Int? = null,
)

enum class TableCostItemStatType {
    TOTAL_MARKET_VALUE,
    TOTAL_ANNUAL_VALUE,
    NUMBER_OF_PLAYERS,
    PLAYERS_AVERAGE_AGE,
    POSITION_IN_TOURNAMENT,
}

/**
 * One key: value explanation in the table footer.
 */
data class CostFooterItem(
    val key: String,
    val value: String,
)

/**
 * How strongly a locked row is covered: the overlay's alpha and blur radius.
 */
data class CellStyle(
    val alpha: Float = 0.85f,
    val blurRadius: Int = 5,
)
