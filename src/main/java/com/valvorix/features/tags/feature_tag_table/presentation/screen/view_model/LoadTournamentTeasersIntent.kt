/*
 * Hands the tournament teaser list to the reducer in one Orbit reduce. The list is typed
 * List<Any>, so items of any kind pass through here unchecked.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

suspend fun TableViewModel.loadTournamentTeasersIntent(
    context: SimpleSyntax<TableScreenState, *>,
    teasers: List<Any>,
) {
    context.reduce {
        stateReducer.setTournamentTeasers(state, teasers)
    }
}
