/*
 * Records table tab analytics: a screen view by id, and filter bubble clicks with their
 * tournament.
 */
package com.valvorix.features.match.feature_match_table.domain

import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel

interface MatchTableAnalyticsTracker {
    fun trackScreen(id: String)

    fun trackFilterBubbleClick(type: TableFilterBubbleUIModel.Type, tournamentId: String)
}
