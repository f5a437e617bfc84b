package com.valvorix.feature_post_editor.presentation.screen

/**
 * One-off commands from PostEditorViewModel to the web view of PostEditorFragment.
 */
sealed interface EditorSideEffect {
    data class EditorUrlLoaded(val url: String) : EditorSideEffect
    data class EditorUrlFailed(val url: String) : EditorSideEffect
    data object LoadDefaultUrl : EditorSideEffect
}
