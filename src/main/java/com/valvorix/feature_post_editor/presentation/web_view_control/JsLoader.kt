package com.valvorix.feature_post_editor.presentation.web_view_control

/**
 * Gives the address of the default web post editor, loaded when no language-specific URL was built.
 */
class JsLoader {
    fun getEditorUrl(): String = DEFAULT_EDITOR_URL

    private companion object {
        const val DEFAULT_EDITOR_URL = "https://portal.example/blogs/create-post-mobile"
    }
}
