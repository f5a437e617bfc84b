/*
 * Marks the poll screen as not visible by setting isViewVisible to false. All other state is left
 * as it was.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ContentScreenState, PollScreenAction>.onViewDestroyedIntent() {
    reduce { state.copy(isViewVisible = false) }
}
