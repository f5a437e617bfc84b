/*
 * A match referee's id, name, photo URL and country URL.
 */
package com.valvorix.common.common_models.domain.match

data class MatchReferee(
    val id: String,
    val photoUrl: String,
    val name: String,
    val countryUrl: String,
)
