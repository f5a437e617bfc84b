/*
 * Kind of stage a TableModel describes: group, playoff or regular season.
 */
package com.valvorix.common.common_models.domain.table

enum class TableStageType {
    GROUP,
    PLAYOFF,
    REGULAR
}
