/*
 * Pairs an abbreviation with its text for a footer legend. Equality requires both strings to
 * match, and hashCode combines them with the abbreviation first.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class TableFooterLegendUIModel(
	val abbreviation: String,
	val text: String
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TableFooterLegendUIModel) return false

		if (abbreviation != other.abbreviation) return false
		if (text != other.text) return false

		return true
	}

	override fun hashCode(): Int {
		var result = abbreviation.hashCode()
		// For abbreviation "a" and text "b", this gives 31 * 97 + 98 = 3105.
		result = 31 * result + text.hashCode()
		return result
	}

	override fun toString(): String {
		return "FifaTableFooterLegendUIModel(" +
				"abbreviation=$abbreviation, " +
				"text=$text" +
				")"
	}
}
