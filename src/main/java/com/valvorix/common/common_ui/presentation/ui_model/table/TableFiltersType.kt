/*
 * Enumerates five filter kinds, from season down to round, with no data attached.
 */
package com.valvorix.common.common_ui.presentation.ui_model.table

enum class TableFiltersType {
	BY_SEASON,
	BY_TOURNAMENT,
	BY_STAGE,
	BY_GROUP,
	BY_ROUND
}
