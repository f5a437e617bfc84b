/*
 * Handles a failed temporary ban by emitting ShowErrorDialog as an Orbit side effect, leaving
 * screen state as it is.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

internal suspend fun SimpleSyntax<ContentScreenState, PostIntent>.onTemporaryBanClickError() {
    postSideEffect(PostIntent.ShowErrorDialog)
}
