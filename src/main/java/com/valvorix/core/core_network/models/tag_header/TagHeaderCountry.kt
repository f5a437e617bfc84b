package com.valvorix.core.core_network.models.tag_header

/**
 * A country in a tag header, by its short code (read as id) and name.
 */
data class TagHeaderCountry(
    val countryShort: String,
    val name: String,
) {
    val id: String
        get() = countryShort
}
