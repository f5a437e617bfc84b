/*
 * Carries one row of a standings table as a feed item: position, position change indicator, team
 * identity, a nested stats model and drawing flags. Its equals compares all fifteen constructor
 * values, including the private resource id, so any differing value makes two items unequal.
 * hashCode mixes the same values with the factor 31, and toString prints them all.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.ColorToken

class TablePositionItemUiModel(
    id: String,
    val backgroundMainType: BackgroundMainType,
    val borderDrawItemType: BorderDrawItemType,
    val startIndicatorColor: ColorToken?,
    val position: String,
    private val positionDiffIndicatorResId: Int?,
    val positionDiffIndicatorType: TablePositionDiffIndicatorType?,
    val teamIcon: String,
    val teamName: String,
    val teamTagId: String,
    val showLegendIndicators: Boolean,
    val positionTableStat: TableItemsUIModel,
    val highlighted: Boolean,
    val preventCapture: Boolean,
    val teamNameMaxLines: Int,
) : FeedItem(id) {

    /**
     * The constructor parameter is passed to FeedItem and also stored here, so the base
     * constructor and this override receive the same string.
     */
    override val id: String = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TablePositionItemUiModel) return false

        if (id != other.id) return false
        if (backgroundMainType != other.backgroundMainType) return false
        if (borderDrawItemType != other.borderDrawItemType) return false
        if (startIndicatorColor != other.startIndicatorColor) return false
        if (position != other.position) return false
        // Although private, positionDiffIndicatorResId takes part in equality and the hash, so two
        // items that differ only in it are unequal.
        if (positionDiffIndicatorResId != other.positionDiffIndicatorResId) return false
        if (positionDiffIndicatorType != other.positionDiffIndicatorType) return false
        if (teamIcon != other.teamIcon) return false
        if (teamName != other.teamName) return false
        if (teamTagId != other.teamTagId) return false
        if (showLegendIndicators != other.showLegendIndicators) return false
        // Equality here rests on whatever equals TableItemsUIModel defines.
        if (positionTableStat != other.positionTableStat) return false
        if (highlighted != other.highlighted) return false
        if (preventCapture != other.preventCapture) return false
        return teamNameMaxLines == other.teamNameMaxLines
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + borderDrawItemType.hashCode()
        // A null field adds 0, so a null startIndicatorColor makes this step 31 * result + 0.
        result = 31 * result + (startIndicatorColor?.hashCode() ?: 0)
        result = 31 * result + position.hashCode()
        result = 31 * result + (positionDiffIndicatorResId?.hashCode() ?: 0)
        result = 31 * result + (positionDiffIndicatorType?.hashCode() ?: 0)
        result = 31 * result + teamIcon.hashCode()
        result = 31 * result + teamName.hashCode()
        result = 31 * result + teamTagId.hashCode()
        result = 31 * result + showLegendIndicators.hashCode()
        result = 31 * result + positionTableStat.hashCode()
        result = 31 * result + highlighted.hashCode()
        result = 31 * result + preventCapture.hashCode()
        // An Int's hashCode is its own value, so adding teamNameMaxLines directly gives the same
        // result as calling hashCode; with result 10 and 2 lines, the step yields 312.
        result = 31 * result + teamNameMaxLines
        return result
    }

    override fun toString(): String {
        return "TablePositionItemUIModel(" +
            "id=$id, " +
            "backgroundMainType=$backgroundMainType, " +
            "borderDrawItemType=$borderDrawItemType, " +
            "startIndicatorColor=$startIndicatorColor, " +
            "position=$position, " +
            "positionDiffIndicatorResId=$positionDiffIndicatorResId, " +
            "positionDiffIndicatorType=$positionDiffIndicatorType, " +
            "teamIcon=$teamIcon, " +
            "teamName=$teamName, " +
            "teamTagId=$teamTagId, " +
            "showLegendIndicators=$showLegendIndicators, " +
            "positionTableStat=$positionTableStat, " +
            "highlighted=$highlighted, " +
            "preventCapture=$preventCapture, " +
            "teamNameMaxLines=$teamNameMaxLines)"
    }
}
