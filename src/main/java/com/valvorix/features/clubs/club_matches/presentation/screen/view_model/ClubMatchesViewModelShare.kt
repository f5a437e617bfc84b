/*
 * Posts a ShareAction side effect with the state's shareLink and leaves the state itself
 * unchanged.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * The link is read at call time, so it comes from the latest state.
 */
internal suspend fun SimpleSyntax<ClubMatchesState, ClubMatchesScreenAction>.share() =
    postSideEffect(ClubMatchesScreenAction.ShareAction(state.shareLink))
