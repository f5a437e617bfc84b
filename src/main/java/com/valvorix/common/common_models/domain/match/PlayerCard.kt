/*
 * The card kinds a CardEvent can carry, including red after yellow.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayerCard {
    YELLOW, RED, ELSE, RED_AFTER_YELLOW;
}
