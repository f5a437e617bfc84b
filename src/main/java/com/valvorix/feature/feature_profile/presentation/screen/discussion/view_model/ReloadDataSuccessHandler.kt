/*
 * Continues a successful reload. It passes the fetched DiscussionMainInfo and the same Orbit
 * intent scope to the view model's loadCommentsDelegate, so comment loading runs inside the reload
 * intent that fetched the info.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.DiscussionMainInfo
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionAction
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ReloadDataSuccessHandler(
    private val model: DiscussionViewModel,
    private val intent: SimpleSyntax<DiscussionState, DiscussionAction>,
) : suspend (DiscussionMainInfo) -> Unit {
    override suspend fun invoke(info: DiscussionMainInfo) {
        model.loadCommentsDelegate(info = info, intent = intent)
    }
}
