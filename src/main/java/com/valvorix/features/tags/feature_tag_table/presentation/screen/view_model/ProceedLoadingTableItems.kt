/*
 * Handles the table's loaded items. The items are first reduced into the screen state through the
 * reducer, and only then are tournament teasers and top players requested, so that follow-up load
 * starts after the items are already in state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private object ProceedLoadingTableItems {

    suspend fun TableViewModel.loadTableItems(
        tableItems: List<NamedIdItem>,
        intent: SimpleSyntax<TableScreenState, *>,
    ) {
        applyTableItems(tableItems, intent)
        loadTournamentTeasersAndTopPlayersOptionalAccess()
    }

    private suspend fun TableViewModel.applyTableItems(
        tableItems: List<NamedIdItem>,
        intent: SimpleSyntax<TableScreenState, *>,
    ) = intent.reduce {
        reducer.applyTableItems(state, tableItems)
    }
}
