package com.valvorix.feature_post_editor.presentation.domain

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Builds the URL of the web post editor for the user's language and app.
 */
interface EditorUrlInteractor {
    suspend fun execute(tabName: String): OperationResult<String>
}
