package com.valvorix.features.tags.feature_tags_header.domain.interactor.analytics

/** Analytics of the clicks on header tags. */
interface TagsHeaderAnalyticsInteractor {
    fun openChampionAnalytics(id: String)

    fun openTableAnalytics(id: String)

    fun openCalendarAnalytics(id: String)

    fun openCostAnalytics()
}
