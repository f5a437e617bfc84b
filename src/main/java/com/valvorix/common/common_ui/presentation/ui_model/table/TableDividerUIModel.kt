/*
 * Models a divider row in a feed, identified by id and styled by a BorderDrawItemType and a
 * BackgroundMainType that defaults to FLAT. Equality and hashing use all three values, so two
 * dividers that differ only in background are distinct.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class TableDividerUIModel(
	override val id: String,
	val borderDrawItemType: BorderDrawItemType,
	val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT
) : FeedItem(id = id) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TableDividerUIModel) return false

		if (id != other.id) return false
		if (borderDrawItemType != other.borderDrawItemType) return false
		if (backgroundMainType != other.backgroundMainType) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + borderDrawItemType.hashCode()
		// Each step multiplies the running result by 31 before adding, so reordering these lines
		// changes every hash while leaving equals unchanged.
		result = 31 * result + backgroundMainType.hashCode()
		return result
	}

	override fun toString(): String {
		return "FifaTableDividerUIModel(" +
				"id=$id, " +
				"borderDrawItemType=$borderDrawItemType, " +
				"backgroundMainType=$backgroundMainType" +
				")"
	}
}
