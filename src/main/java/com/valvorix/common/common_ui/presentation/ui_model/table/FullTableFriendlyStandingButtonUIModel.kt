/*
 * Holds a feed item's id and tournamentId and gives it value equality. Two instances are equal
 * exactly when both strings match, and hashCode mixes the same two strings so that equal instances
 * hash alike.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem

class FullTableFriendlyStandingButtonUIModel(
	override val id: String,
	val tournamentId: String
) : FeedItem(id = id) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FullTableFriendlyStandingButtonUIModel) return false

		if (id != other.id) return false
		if (tournamentId != other.tournamentId) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		// With id "a" (hash 97) and tournamentId "b" (hash 98), the result is 31 * 97 + 98 = 3105.
		result = 31 * result + tournamentId.hashCode()
		return result
	}

	override fun toString(): String {
		return "FullTableFriendlyStandingButtonUIModel(" +
				"id=$id, " +
				"tournamentId=$tournamentId" +
				")"
	}
}
