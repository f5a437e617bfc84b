/*
 * A country with its id, its name and the URL of its flag image.
 */
package com.valvorix.common.common_models.domain.country

data class Country(
    val id: String,
    val name: String,
    val flagUrl: String,
)
