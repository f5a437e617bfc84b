/*
 * Models a column-title header row as a feed item. equals compares id, the ordered titles list and
 * both style values, and hashCode folds the same four values into one number in that order.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * items are the column titles. Defaults are a TOP border and a FLAT background.
 */
class TableHeaderUIModel(
	override val id: String,
	val items: List<String>,
	val borderDrawItemType: BorderDrawItemType = BorderDrawItemType.TOP,
	val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT
) : FeedItem(id = id) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TableHeaderUIModel) return false

		if (id != other.id) return false
		// Titles compare element by element and in order, so ["P", "W"] and ["W", "P"] are
		// different headers.
		if (items != other.items) return false
		if (borderDrawItemType != other.borderDrawItemType) return false
		if (backgroundMainType != other.backgroundMainType) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		// The list's hash is built from each title's hash, so it agrees with the equality check
		// above.
		result = 31 * result + items.hashCode()
		result = 31 * result + borderDrawItemType.hashCode()
		result = 31 * result + backgroundMainType.hashCode()
		return result
	}

	override fun toString(): String {
		return "FifaTableHeaderUIModel(" +
				"id=$id, " +
				"items=$items, " +
				"borderDrawItemType=$borderDrawItemType, " +
				"backgroundMainType=$backgroundMainType" +
				")"
	}
}
