/*
 * The role in MatchLineUp.playerRoleType; STARTING is its only value.
 */
package com.valvorix.common.common_models.domain.match

enum class PlayerLineUp {
    STARTING;
}
