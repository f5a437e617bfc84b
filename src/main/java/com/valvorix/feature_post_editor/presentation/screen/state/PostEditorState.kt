/*
 * UI flags of the post editor screen; both start as false.
 */
package com.valvorix.feature_post_editor.presentation.screen.state

data class PostEditorState(
    val isLoading: Boolean = false,
    val showError: Boolean = false,
)
