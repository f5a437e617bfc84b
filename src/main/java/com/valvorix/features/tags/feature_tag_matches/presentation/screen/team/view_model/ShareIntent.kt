/*
 * Asks the UI to share the screen by posting a side effect built from the state's share URL.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.TagMatchesSideEffect
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShareIntent() {
	suspend operator fun invoke(context: SimpleSyntax<TagTeamMatchesState, TagMatchesSideEffect>) {
		// The URL is read from the state at call time, so a share triggered before the state holds
		// one passes along whatever shareUrl holds then.
		context.postSideEffect(TagMatchesSideEffect.ShareAction(context.state.shareUrl))
	}
}
