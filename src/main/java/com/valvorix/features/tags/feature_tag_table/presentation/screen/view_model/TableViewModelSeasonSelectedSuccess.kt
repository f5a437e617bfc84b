/*
 * Applies tables loaded for a selected season via onSeasonTablesLoaded, keyed by season.id; the
 * season's name is not used.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableModel as Table
import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TableScreenState, SE>.seasonSelectedSuccessIntent(model: TableViewModel, list: List<Table>, season: NamedIdItem) {

    reduce {
        model.stateReducer.onSeasonTablesLoaded(state, list, season.id)
    }
}
