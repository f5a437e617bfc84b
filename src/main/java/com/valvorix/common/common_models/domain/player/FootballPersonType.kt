/*
 * Kind of a football person: player, coach or UNKNOWN.
 */
package com.valvorix.common.common_models.domain.player

enum class FootballPersonType {
    PLAYER, COACH, UNKNOWN;
}
