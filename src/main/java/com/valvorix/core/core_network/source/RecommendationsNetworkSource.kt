package com.valvorix.core.core_network.source

import com.example.feature_search_api.interactor.search.SearchRecommendationsInteractor

/**
 * Exposed through CoreNetworkApi, which also hands it out as the search screen's
 * SearchRecommendationsInteractor.
 */
interface RecommendationsNetworkSource : SearchRecommendationsInteractor
