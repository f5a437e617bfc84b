/*
 * Side of the pitch a player stands on: centre, left, right or between.
 */
package com.valvorix.common.common_models.domain.player

enum class PlayerPositionSide {
    CENTRE, LEFT, RIGHT, LEFT_CENTRE, CENTRE_RIGHT;
}
