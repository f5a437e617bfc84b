/*
 * Five career roles, ending with UNKNOWN; valueOf depends on these names.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerRoleTitle {
    PLAYER, ASSISTANT_COACH, COACH, STAFF, UNKNOWN;
}
