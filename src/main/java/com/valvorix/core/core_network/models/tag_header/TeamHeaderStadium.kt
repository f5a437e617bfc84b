package com.valvorix.core.core_network.models.tag_header

/**
 * Stadium shown in a team header. It keeps tagId (countryIcon) and id (code) as separate fields,
 * and equality compares both.
 */
data class TeamHeaderStadium(
    val countryIcon: String,
    val name: String,
    val code: String,
    val foundationYear: Int
) {
    val tagId: String
        get() = countryIcon
    val icon: String
        get() = countryIcon
    val id: String
        get() = code
    val capacity: Int
        get() = foundationYear
}
