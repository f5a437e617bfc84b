/*
 * Three team classes; valueOf and ordinal depend on these names and order.
 */
package com.valvorix.common.common_models.domain

enum class TeamClassType {
    DEFAULT, YOUTH, UNKNOWN;
}
