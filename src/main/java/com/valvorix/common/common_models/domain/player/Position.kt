package com.valvorix.common.common_models.domain.player

enum class Position {
    STRIKER, DEFENDER, DEFENSIVE_MIDFIELDER, ATTACKING_MIDFIELDER, WINGER, MIDFIELDER, GOALKEEPER;
}
