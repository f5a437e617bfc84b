/*
 * Models one team row of a table as a feed item. Rank, team identity, name, logo URL and score are
 * strings, the optional scoreChange and rankChange are nullable Doubles kept private, and
 * highlighted plus two style values complete the row. equals walks all eleven properties and
 * returns false at the first difference, while hashCode folds the same eleven in the same order.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class TableItemUIModel(
	override val id: String,
	val rank: String,
	val teamId: String,
	val teamName: String,
	val score: String,
	private val scoreChange: Double? = null,
	private val rankChange: Double? = null,
	val teamLogoUrl: String,
	val highlighted: Boolean,
	val borderDrawItemType: BorderDrawItemType,
	val backgroundMainType: BackgroundMainType = BackgroundMainType.FLAT
) : FeedItem(id = id) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TableItemUIModel) return false

		if (id != other.id) return false
		// rank and score are compared as text, so "1" and "01" count as different rows.
		if (rank != other.rank) return false
		if (teamId != other.teamId) return false
		if (teamName != other.teamName) return false
		if (score != other.score) return false
		if (scoreChange != other.scoreChange) return false
		if (rankChange != other.rankChange) return false
		if (teamLogoUrl != other.teamLogoUrl) return false
		if (highlighted != other.highlighted) return false
		if (borderDrawItemType != other.borderDrawItemType) return false
		if (backgroundMainType != other.backgroundMainType) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + rank.hashCode()
		result = 31 * result + teamId.hashCode()
		result = 31 * result + teamName.hashCode()
		result = 31 * result + score.hashCode()
		// The elvis operator falls back to 0 when scoreChange is null, so a null never throws
		// here; with a prior result r, this step yields 31 * r + 0.
		result = 31 * result + (scoreChange?.hashCode() ?: 0)
		result = 31 * result + (rankChange?.hashCode() ?: 0)
		result = 31 * result + teamLogoUrl.hashCode()
		result = 31 * result + highlighted.hashCode()
		result = 31 * result + borderDrawItemType.hashCode()
		result = 31 * result + backgroundMainType.hashCode()
		return result
	}

	override fun toString(): String {
		return "FifaTableItemUIModel(" +
				"id=$id, " +
				"rank=$rank, " +
				"teamId=$teamId, " +
				"teamName=$teamName, " +
				"score=$score, " +
				"scoreChange=$scoreChange, " +
				"rankChange=$rankChange, " +
				"teamLogoUrl=$teamLogoUrl, " +
				"highlighted=$highlighted, " +
				"borderDrawItemType=$borderDrawItemType, " +
				"backgroundMainType=$backgroundMainType" +
				")"
	}
}
