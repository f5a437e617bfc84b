/*
 * Describes a bottom button entry in a feed by its id and a BackgroundMainType. Two instances
 * count as equal only when both values match, and hashCode combines both in the same order that
 * equals checks them.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class TableBottomButtonUIModel(
	override val id: String,
	val backgroundMainType: BackgroundMainType
) : FeedItem(id = id) {

	override fun equals(other: Any?): Boolean {
		// The identity check returns early, so comparing an instance with itself skips the field
		// checks.
		if (this === other) return true
		if (other !is TableBottomButtonUIModel) return false

		if (id != other.id) return false
		if (backgroundMainType != other.backgroundMainType) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + backgroundMainType.hashCode()
		return result
	}

	override fun toString(): String {
		return "FifaTableBottomButtonUIModel(" +
				"id=$id, " +
				"backgroundMainType=$backgroundMainType" +
				")"
	}
}
