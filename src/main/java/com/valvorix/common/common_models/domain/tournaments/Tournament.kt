/*
 * A tournament as listed: id, name, logo URL and country image URL, all required.
 */
package com.valvorix.common.common_models.domain.tournaments

data class Tournament(
    val id: String,
    val name: String,
    val logoUrl: String,
    val countryImageUrl: String,
)
