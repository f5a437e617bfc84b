package com.valvorix.common.common_ui.presentation.ui_model.squad

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

/**
 * A value cell of the squad table's scrollable part, crossed out or with an icon if set. payload
 * is what the cell stands for (a header's stat column), handed back with the cell on click; id is
 * the player a row cell belongs to.
 */
data class SquadTableCellUIModel(
    val value: String,
    @ColorRes val colorRes: Int,
    val isStrikethrough: Boolean = false,
    @DrawableRes val icon: Int? = null,
    val payload: Any? = null,
    val id: String? = null,
)

/** The head row of a squad table: its title and the column cells. */
data class SquadTableHeaderUIModel(
    override val id: String,
    val title: String,
    val cells: List<SquadTableCellUIModel>,
    val borderType: BorderDrawItemType,
) : FeedItem(id)

/** A nationality of a player, shown by its flag. */
data class SquadTableNationalityUIModel(
    val flag: String,
)

/**
 * A player row of a squad table: photo and shirt number, nationalities, label, badges, the
 * description and note lines, and the stat cells.
 */
data class SquadTablePlayerUIModel(
    override val id: String,
    val name: String,
    val image: String,
    val jerseyNumber: String,
    val nationalities: List<SquadTableNationalityUIModel>,
    val showNationality: Boolean,
    val label: String,
    val showLabel: Boolean,
    val hasPrimaryBadge: Boolean,
    val hasPrimaryMirroredIcon: Boolean,
    val hasSecondaryBadge: Boolean,
    val hasSecondaryMirroredIcon: Boolean,
    val description: String,
    val showDescription: Boolean,
    val note: String,
    val showNote: Boolean,
    val cells: List<SquadTableCellUIModel>,
    val borderType: BorderDrawItemType,
) : FeedItem(id)

/** A legend line under a squad table. */
data class SquadTableLegendUIModel(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
)

/** The legend under a squad table. */
data class SquadTableFooterUIModel(
    override val id: String,
    val items: List<SquadTableLegendUIModel>,
    val borderType: BorderDrawItemType,
) : FeedItem(id)
