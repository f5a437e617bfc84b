/*
 * Reloads the discussion thread. It clears the view model's pageCursor, then fetches main info for
 * model.threadId. A successful result goes to ReloadDataSuccessHandler and an error to
 * ReloadDataFailureHandler. Both are built around the same intent scope.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ReloadDataIntent(
    private val forceReload: Boolean,
    private val model: DiscussionViewModel,
) : suspend (SimpleSyntax<DiscussionState, DiscussionAction>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<DiscussionState, DiscussionAction>) {
        // Skipped when the state flag is set, unless the reload is forced
        if (!intent.state.isLoading || forceReload) {
            // The cursor is cleared before the fetch, so paging position from earlier loads is not
            // carried into this reload.
            model.pageCursor = null
            val result = model.discussionMainInfoInteractor.getMainInfo(threadId = model.threadId)
            // On success, the main info reaches loadCommentsDelegate. On error, the failure
            // handler writes the load error into state.
            result.onSuccessSuspend(
                ReloadDataSuccessHandler(
                    model,
                    intent,
                ),
            )
                .onErrorSuspend(ReloadDataFailureHandler(intent, model))
        }
    }
}
