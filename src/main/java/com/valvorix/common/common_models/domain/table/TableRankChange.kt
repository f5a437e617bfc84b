/*
 * Direction a team's table rank moved: up, down or stayed.
 */
package com.valvorix.common.common_models.domain.table

enum class TableRankChange {
    UP, DOWN, STAYED;
}
