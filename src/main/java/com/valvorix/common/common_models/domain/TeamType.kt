/*
 * Two team kinds; valueOf and ordinal depend on these names and order.
 */
package com.valvorix.common.common_models.domain

enum class TeamType {
    CLUB, NATIONAL_TEAM;
}
