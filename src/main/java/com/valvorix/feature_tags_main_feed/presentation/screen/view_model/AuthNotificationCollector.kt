/*
 * Reacts to each Boolean emitted into it by calling the view model's user interactor and passing
 * the outcome to success and error handlers, both built by onAuthSuccess and onAuthError from the
 * same Orbit context and view model.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AuthNotificationCollector(
    private val model: MainFeedViewModel,
    private val context: SimpleSyntax<MainFeedScreenState, *>,
) : FlowCollector<Boolean> {
    /**
     * The received value is never read, so true and false both start a fresh lookup.
     */
    override suspend fun emit(value: Boolean) {
        model.userInteractor().execute()
            .onSuccessSuspend(
                onAuthSuccess(
                    context = context,
                    model = model,
                ),
            )
            .onErrorSuspend(
                onAuthError(
                    context = context,
                    model = model,
                ),
            )
    }
}
