package com.valvorix.common.common_models.domain.player

/**
 * Positions from the goalkeeper forward; PlayerInfo sorts by this order.
 */
enum class Position {
    GOALKEEPER, DEFENDER, DEFENSIVE_MIDFIELDER, MIDFIELDER, ATTACKING_MIDFIELDER, WINGER, STRIKER;
}
