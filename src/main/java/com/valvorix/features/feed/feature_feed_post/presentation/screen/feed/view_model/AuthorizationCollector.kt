/*
 * Reacts to each authorization emission by refetching the current user's info and updating the
 * roles in the posts screen state. A successful result goes to AuthorizedUserReducer, and an error
 * goes to UserRoleFallbackHandler.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AuthorizationCollector(
    private val model: PostsFeedViewModel,
    private val context: SimpleSyntax<PostsScreenState, PostsScreenEffect>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        handleAuthorization(value)
    }

    /**
     * The flag is ignored, so true and false both trigger the same fetch. Both helpers are rebuilt
     * on each emission and hold nothing beyond model and context.
     */
    private suspend fun handleAuthorization(@Suppress("UNUSED_PARAMETER") authorized: Boolean) {
        val authorizedUserReducer = AuthorizedUserReducer(model, context)
        val userRoleFallbackHandler = UserRoleFallbackHandler(model, context)
        model.currentUserInfoInteractor()
            .onSuccessSuspend { userInfo ->
                authorizedUserReducer(userInfo)
            }
            .onErrorSuspend { error ->
                userRoleFallbackHandler(error)
            }
    }
}
