/*
 * Hands the current screen state and the reloaded tables to model.stateReducer.onTablesReloaded
 * and makes its result the new state; no side effect is posted.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableModel as Table
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun <SE : Any> SimpleSyntax<TableScreenState, SE>.reloadTableSilentIntent(model: TableViewModel, list: List<Table>) {

    reduce {
        model.stateReducer.onTablesReloaded(state, list)
    }
}
