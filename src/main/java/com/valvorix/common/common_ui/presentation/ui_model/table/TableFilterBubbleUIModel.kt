/*
 * Describes one filter bubble by its shown name, a Type from ALL, LIVE, HOME or AWAY, and whether
 * an icon is shown. Unlike the feed models here, it has no id and does not extend FeedItem, so its
 * identity rests only on these three values.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

class TableFilterBubbleUIModel(
	val name: String,
	val type: Type,
	val showIcon: Boolean = false
) {

	enum class Type {
		ALL, LIVE, HOME, AWAY
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TableFilterBubbleUIModel) return false

		if (name != other.name) return false
		if (type != other.type) return false
		if (showIcon != other.showIcon) return false

		return true
	}

	override fun hashCode(): Int {
		var result = name.hashCode()
		result = 31 * result + type.hashCode()
		result = 31 * result + showIcon.hashCode()
		return result
	}

	override fun toString(): String {
		return "TableFilterBubbleUIModel(" +
				"name=$name, " +
				"type=$type, " +
				"showIcon=$showIcon" +
				")"
	}
}
