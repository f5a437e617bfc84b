/*
 * Career job titles, with UNKNOWN as the third value alongside manager and player.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerJobTitle {
    MANAGER, PLAYER, UNKNOWN;
}
