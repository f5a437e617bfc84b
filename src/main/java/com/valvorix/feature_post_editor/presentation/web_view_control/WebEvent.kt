package com.valvorix.feature_post_editor.presentation.web_view_control

/**
 * Events the editor's web page sends through the JavaScript bridge and the web view client.
 */
sealed interface WebEvent {
    data object ExitPost : WebEvent
    data object PageVisible : WebEvent
    data object PostLoaded : WebEvent
    data object PostLoadFailed : WebEvent
    data object PostRemoved : WebEvent
    data class PostPublished(val articleId: String) : WebEvent
}
