package com.example.feature_search_api.interactor.search

import com.example.feature_search.presentation.screen.state.model.SearchTagModel
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Finds the tags (teams, players, tournaments) whose names match a query.
 */
interface SearchInteractor {
    suspend fun search(query: String): OperationResult<List<SearchTagModel>>
}
