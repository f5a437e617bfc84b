package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.extensions.unwrap
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Обработчик события добавления матча в избранное в контексте Orbit MVI.
 * Выполняет reduce в контексте интента.
 */
internal class MatchFavoriteAddedCollector<SE : Any>(
    private val intent: SimpleSyntax<TableScreenState, SE>,
    private val model: TableViewModel,
) : FlowCollector<DomainEvent> {

    /**
     * Every event reduces through the captured intent, so collection must run inside that intent's
     * scope.
     */
    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        // Only AnalyticsEvent2 is handled. Any other DomainEvent is ignored.
        if (event is AnalyticsEvent2) {
            intent.reduce {
                // Only a payload that unwraps to a FavoriteMatch changes the state.
                val matchId = (unwrap(event.payload) as? FavoriteMatch)?.matchId ?: return@reduce state
                model.stateReducer.onMatchAddedToFavorites(state, matchId)
            }
        }
    }
}
