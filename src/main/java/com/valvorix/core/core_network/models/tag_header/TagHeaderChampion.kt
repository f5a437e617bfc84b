package com.valvorix.core.core_network.models.tag_header

/**
 * The reigning champion shown in a tournament's tag header.
 */
data class TagHeaderChampion(
    val tagId: String,
    val id: String,
    val name: String,
) {
    val slug: String
        get() = tagId
}
