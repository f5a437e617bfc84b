/*
 * Three match outcomes; valueOf and ordinal depend on these names and order.
 */
package com.valvorix.common.common_models.domain

enum class MatchResultState {
    WIN, LOSE, DRAW;
}
