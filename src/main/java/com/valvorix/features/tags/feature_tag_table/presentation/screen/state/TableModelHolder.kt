package com.valvorix.features.tags.feature_tag_table.presentation.screen.state

import com.valvorix.common.common_models.domain.table.TableModel

/**
 * The table stage on show, and whether the stages are collapsed into one list.
 */
data class TableModelHolder(
    val table: TableModel? = null,
    val isCollapsed: Boolean = false,
)
