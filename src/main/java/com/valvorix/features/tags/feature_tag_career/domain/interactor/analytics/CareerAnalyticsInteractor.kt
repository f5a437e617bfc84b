/*
 * Declares the career tab's analytics calls; each takes the one id string that its implementation
 * attaches to the logged event.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics

/**
 * The career tab's analytics events.
 */
interface CareerAnalyticsInteractor {
    fun trackScreenShown(tagId: String)

    fun trackAdShown(adUnitId: String)

    fun trackAdClick(adUnitId: String)

    fun trackPlayersInjuryWidgetShown(playerId: String)

    fun trackTransferHistoryItemClick(teamId: String)
}
