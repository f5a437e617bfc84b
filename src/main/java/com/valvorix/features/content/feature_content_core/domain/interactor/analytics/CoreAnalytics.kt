/*
 * Event hooks for the match widget inside content. Each call names the match, and the player click
 * also names the player.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

/**
 * Analytics events of the match widget inside content.
 */
interface CoreAnalytics {
    fun trackMatchWidgetShown(matchId: String)
    fun trackMatchClick(matchId: String)
    fun trackMatchBroadcastClick(matchId: String)
    fun trackMatchStatisticsClick(matchId: String)
    fun trackMatchOpened(matchId: String)
    fun onPlayerClick(matchId: String, playerId: String)
}
