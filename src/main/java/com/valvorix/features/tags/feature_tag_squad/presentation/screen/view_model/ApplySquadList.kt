/*
 * Writes a received squad list into the screen state through the view model's reducer, then starts
 * loading the squad line-up.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ApplySquadList(
    private val context: SimpleSyntax<SquadState, *>,
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(list: List<String>) {
        context.reduce {
            with(model) {
                stateReducer.withSquadList(state, list)
            }
        }
        // This runs after reduce, so the line-up load starts once the state already holds the new
        // list.
        model.triggerLoadSquadLineUp()
    }
}
