package com.example.feature_search_api.interactor.analytics

/**
 * Analytics events of the search screen.
 */
interface SearchAnalytics {
    fun screenShown()

    fun searchFieldInput(query: String, resultsFound: Boolean)

    fun tagOpened(recommendationsType: String, tagName: String)
}
