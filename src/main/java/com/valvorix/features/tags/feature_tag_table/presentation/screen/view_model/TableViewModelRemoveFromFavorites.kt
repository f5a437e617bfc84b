/*
 * Removes a match from favorites in the screen state, then sends an analytics event named
 * "match_removed_from_favorite" that carries the match id through model.eventMediator.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TableScreenState, SE>.removeFromFavoritesIntent(model: TableViewModel, match: MatchTeaserUIModel) {

    reduce {
        model.stateReducer.onMatchRemovedFromFavorites(state, match.matchId)
    }
    // The event is sent only after reduce returns, so the new state is already in place when it
    // goes out.
    model.eventMediator.sendEvent(AnalyticsEvent2("match_removed_from_favorite", match.matchId))
}
