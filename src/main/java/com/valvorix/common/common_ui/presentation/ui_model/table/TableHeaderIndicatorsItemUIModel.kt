/*
 * Represents a header row of indicator cells, each an IndicatorItemUIModel with text, a Type of
 * Live, Number or LastResults, an active flag and a private live flag. The outer item's equals and
 * hashCode delegate to the indicator list, which in turn uses each indicator's four values. A
 * change to any cell's flag therefore makes the whole header unequal.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

import com.valvorix.common.common_models.domain.FeedItem

class TableHeaderIndicatorsItemUIModel(
	override val id: String,
	val indicators: List<IndicatorItemUIModel>,
	val preventCapture: Boolean,
) : FeedItem(id = id) {

	/**
	 * The defaults give a Number-type, inactive, non-live cell, so IndicatorItemUIModel("3")
	 * differs from one built with isActive = true.
	 */
	class IndicatorItemUIModel(
		val text: String,
		val type: Type = Type.Number,
		val isActive: Boolean = false,
		private val live: Boolean = false
	) {

		enum class Type {
			Live, Number, LastResults
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is IndicatorItemUIModel) return false

			if (text != other.text) return false
			if (type != other.type) return false
			if (isActive != other.isActive) return false
			if (live != other.live) return false

			return true
		}

		override fun hashCode(): Int {
			var result = text.hashCode()
			result = 31 * result + type.hashCode()
			result = 31 * result + isActive.hashCode()
			result = 31 * result + live.hashCode()
			return result
		}

		override fun toString(): String {
			return "IndicatorItemUIModel(" +
					"text=$text, " +
					"type=$type, " +
					"isActive=$isActive, " +
					"live=$live" +
					")"
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TableHeaderIndicatorsItemUIModel) return false

		if (id != other.id) return false
		if (indicators != other.indicators) return false
		if (preventCapture != other.preventCapture) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + indicators.hashCode()
		result = 31 * result + preventCapture.hashCode()
		return result
	}

	override fun toString(): String {
		return "TableHeaderIndicatorsItemUIModel(id=$id, " +
				"indicators=$indicators, " +
				"preventCapture=$preventCapture" +
				")"
	}
}
