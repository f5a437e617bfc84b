/*
 * Copies the roles from the given user info into the screen state's currentUserRoles; other user
 * info fields are dropped, and copy keeps all remaining state fields as they were.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadCurrentUserInfoAction(
    private val intent: SimpleSyntax<ContentScreenState, PostIntent>,
) {
    suspend operator fun invoke(userInfo: UserInfo) {
        intent.reduce { state.copy(currentUserRoles = userInfo.roles) }
    }
}
