package com.valvorix.common.common_models.domain.admin

/**
 * An admin action picked from a menu and its target: the content for likes, the user for bans.
 * contentId and id read the same target.
 */
data class AdminActionModel(
    val type: AdminActionType,
    val targetId: String? = null,
) {
    val contentId: String? get() = targetId
    val id: String? get() = targetId
}
