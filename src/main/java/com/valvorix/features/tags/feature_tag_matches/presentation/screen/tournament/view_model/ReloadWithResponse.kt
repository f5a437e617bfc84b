/*
 * Hands this Orbit syntax scope and a matches response to the view model's changeModeAndReload and
 * returns whatever that call returns.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.core.core_network.models.MatchesResponse
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * With an expression body, the return type is inferred from changeModeAndReload.
 */
internal suspend fun SimpleSyntax<TagTournamentMatchesState, *>.reloadWithResponse(
    model: TagTournamentMatchesViewModel,
    response: MatchesResponse,
) = model.changeModeAndReload(this, response)
