/*
 * Applies tables fetched for a chosen season, passing the reducer only the season's id from the
 * NamedIdItem.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableModel as Table
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TableScreenState, SE>.seasonSelectedFetchedIntent(model: TableViewModel, list: List<Table>, season: NamedIdItem) {

    reduce {
        // This differs from seasonSelectedSuccessIntent only in calling onSeasonDataLoaded instead
        // of onSeasonTablesLoaded.
        model.stateReducer.onSeasonDataLoaded(state, list, season.id)
    }
}
