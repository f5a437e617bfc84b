/*
 * Models a table footer feed item that holds a list of TableFooterLegendUIModel entries plus
 * border and background styles, which default to BOTTOM and BOTTOM_ROUNDED. equals compares the
 * legend lists element by element through each legend's own equals, so rebuilding identical
 * legends still yields an equal footer.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class TableFooterUIModel(
	override val id: String,
	val legends: List<TableFooterLegendUIModel>,
	val borderDrawItemType: BorderDrawItemType = BorderDrawItemType.BOTTOM,
	val backgroundMainType: BackgroundMainType = BackgroundMainType.BOTTOM_ROUNDED
) : FeedItem(id = id) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TableFooterUIModel) return false

		if (id != other.id) return false
		// List equality depends on order and size: the same legends in another order, or an empty
		// list against a non-empty one, make the footers unequal.
		if (legends != other.legends) return false
		if (borderDrawItemType != other.borderDrawItemType) return false
		if (backgroundMainType != other.backgroundMainType) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		// A List hash is built from its elements' hashes, so it stays consistent with the
		// element-wise equals above; an empty list hashes to 1.
		result = 31 * result + legends.hashCode()
		result = 31 * result + borderDrawItemType.hashCode()
		result = 31 * result + backgroundMainType.hashCode()
		return result
	}

	override fun toString(): String {
		return "FifaTableFooterUIModel(" +
				"id=$id, " +
				"legends=$legends, " +
				"borderDrawItemType=$borderDrawItemType, " +
				"backgroundMainType=$backgroundMainType" +
				")"
	}
}
