/*
 * The four field positions a player can be given.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayersPosition {
    GOALKEEPER, FORWARD, DEFENDER, MIDFIELDER;
}
