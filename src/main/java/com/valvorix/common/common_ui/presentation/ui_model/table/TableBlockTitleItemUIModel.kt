/*
 * Carries a title row's id, text and preventCapture flag as a feed item. equals checks all three
 * values in turn, and hashCode folds the same three into one number, so equal rows always hash
 * equally.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem

class TableBlockTitleItemUIModel(
	override val id: String,
	val title: String,
	val preventCapture: Boolean = false,
) : FeedItem(id = id) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TableBlockTitleItemUIModel) return false

		if (id != other.id) return false
		if (title != other.title) return false
		if (preventCapture != other.preventCapture) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + title.hashCode()
		// On the JVM a Boolean hashes to 1231 for true and 1237 for false, so changing
		// preventCapture alone still changes the hash.
		result = 31 * result + preventCapture.hashCode()
		return result
	}

	override fun toString(): String {
		return "TableBlockTitleItemUIModel(" +
				"id=$id, " +
				"title=$title, " +
				"preventCapture=$preventCapture" +
				")"
	}
}
