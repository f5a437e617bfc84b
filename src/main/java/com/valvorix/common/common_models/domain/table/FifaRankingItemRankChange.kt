/*
 * How a ranking row's rank moved; TableRow holds it as nullable.
 */
package com.valvorix.common.common_models.domain.table

enum class FifaRankingItemRankChange {
    MOVE_UP, MOVE_DOWN, UNCHANGED;
}
