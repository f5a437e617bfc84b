/*
 * Requests banner ads through the view model's interactor and returns whatever that call yields.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableModel

internal class InitialLoadingTableFetch(
    private val viewModel: MatchTableViewModel,
) {
    suspend operator fun invoke(table: TableModel?) =
        viewModel.bannerAdInteractor()
}
