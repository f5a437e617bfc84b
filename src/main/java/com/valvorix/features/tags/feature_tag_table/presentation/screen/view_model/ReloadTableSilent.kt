/*
 * Replaces the table items in state through reducer.updateTableItems without calling startLoading,
 * so this refresh of the table rows sets no loading phase here.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private object ReloadTableSilent {

    suspend fun TableViewModel.applySilentTableUpdate(
        tableItems: List<NamedIdItem>,
        intent: SimpleSyntax<TableScreenState, *>,
    ) = intent.reduce {
        reducer.updateTableItems(state, tableItems)
    }
}
