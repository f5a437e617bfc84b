package com.example.feature_search_api.interactor.search

import com.example.feature_search.presentation.screen.state.model.SearchTagModel
import com.valvorix.common.common_models.domain.OperationResult

/**
 * Gives the tags recommended on the search screen before anything is typed.
 */
interface SearchRecommendationsInteractor {
    suspend fun execute(): OperationResult<List<SearchTagModel>>
}
