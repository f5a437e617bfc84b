package com.valvorix.core.core_network.models.tag_header

/**
 * Stadium shown in a team header. It keeps tagId and id as separate fields, and equality compares
 * both.
 */
data class TeamHeaderStadium(
    val tagId: String,
    val id: String,
    val name: String,
    val capacity: Int
)
