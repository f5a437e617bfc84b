package com.valvorix.core.core_network.models.tag_header

/**
 * A person shown in a team's tag header (captain, manager): name, photo and club logo.
 */
data class TagHeaderPerson(
    val name: String,
    val photo: String,
    val clubLogo: String,
) {
    val id: String
        get() = name
    val title: String
        get() = photo
    val icon: String
        get() = clubLogo
}
