/*
 * A tour's id and name, listed inside a RoundGroup.
 */
package com.valvorix.common.common_models.domain.match

data class TourItem(
    val id: String,
    val name: String,
)
