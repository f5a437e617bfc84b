/*
 * Collects a Boolean flow inside an Orbit intent and, for each emission, fetches the user through
 * the view model's interactor and reduces the feed screen state. Both the success and failure
 * branches go through the same feedScreenHelper.withUserAuthorization call, differing only in the
 * id and roles passed.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * On every authorization change reloads the current user and writes its id and roles
 * into the feed state; on failure falls back to an anonymous user with the plain user role.
 */
internal class UserAuthorizationCollector(
    private val model: MainFeedSportsViewModel,
    private val simpleContext: SimpleSyntax<MainFeedScreenState, *>,
) : FlowCollector<Boolean> {
    /**
     * The emitted value is ignored, and every emission triggers a fresh getUser call, so repeated
     * identical emissions still refetch and reduce again.
     */
    override suspend fun emit(value: Boolean) {
        model.userInteractor.getUser().onSuccessSuspend { userInfo ->
            simpleContext.reduce { reduceUserAuthorization(userInfo = userInfo, state = state) }
        }.onErrorSuspend {
            // On failure the state is still reduced, using an empty id and a single USER role,
            // rather than being left unchanged.
            simpleContext.reduce {
                model
                    .feedScreenHelper
                    .withUserAuthorization(
                        state = state,
                        userId = "",
                        roles = setOf(UserRole.USER),
                    )
            }
        }
    }

    /**
     * Passes the fetched id and role set to the helper without filtering or merging them.
     */
    private fun reduceUserAuthorization(
        userInfo: UserInfo,
        state: MainFeedScreenState,
    ): MainFeedScreenState {
        return model
            .feedScreenHelper
            .withUserAuthorization(
                state = state,
                userId = userInfo.id,
                roles = userInfo.roles,
            )
    }

}
