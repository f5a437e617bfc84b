/*
 * Models a widget header feed item with an id, a title and a background that defaults to
 * TOP_ROUNDED. Equality and hashing both use all three values in the same order.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class TableWidgetHeaderUIModel(
	override val id: String,
	val title: String,
	val backgroundMainType: BackgroundMainType = BackgroundMainType.TOP_ROUNDED
) : FeedItem(id = id) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TableWidgetHeaderUIModel) return false

		if (id != other.id) return false
		if (title != other.title) return false
		if (backgroundMainType != other.backgroundMainType) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + title.hashCode()
		// With id and title unchanged, a different background alone makes two headers unequal,
		// because this last step adds its hash directly to the running result.
		result = 31 * result + backgroundMainType.hashCode()
		return result
	}

	override fun toString(): String {
		return "FifaWidgetHeaderUIModel(" +
				"id=$id, " +
				"title=$title, " +
				"backgroundMainType=$backgroundMainType" +
				")"
	}
}
