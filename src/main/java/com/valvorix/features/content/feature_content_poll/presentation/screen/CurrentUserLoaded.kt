/*
 * Records the current user in the poll screen state; unlike the banner handlers it needs no view
 * model, since it builds the new state itself with a copy.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CurrentUserLoaded(
    private val intent: SimpleSyntax<ContentScreenState, PollScreenAction>,
) {
    suspend operator fun invoke(userInfo: UserInfo) {
        intent.reduce {
            applyCurrentUser(userInfo)
        }
    }

    /**
     * Only currentUser differs in the copy, every other field of the state is kept, and
     * toCurrentUser does the mapping from UserInfo.
     */
    private fun SimpleContext<ContentScreenState>.applyCurrentUser(userInfo: UserInfo): ContentScreenState =
        state.copy(currentUser = userInfo.toCurrentUser())
}
