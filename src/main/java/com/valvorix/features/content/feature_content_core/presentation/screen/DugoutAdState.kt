package com.valvorix.features.content.feature_content_core.presentation.screen

/**
 * The dugout ad under the comment input: its loaded content and whether the user's typing allows
 * it.
 */
data class DugoutAdState(
    val content: String = "",
    val commentText: String = "",
    val isDugoutAdAllowed: Boolean = false,
) {
    val visible: Boolean get() = isDugoutAdAllowed && content.isNotEmpty()
}
