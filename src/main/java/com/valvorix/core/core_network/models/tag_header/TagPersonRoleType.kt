package com.valvorix.core.core_network.models.tag_header

/**
 * The role a person's tag header shows.
 */
enum class TagPersonRoleType {
    COACH,
    MANAGER,
    REFEREE,
    UNKNOWN,
}
