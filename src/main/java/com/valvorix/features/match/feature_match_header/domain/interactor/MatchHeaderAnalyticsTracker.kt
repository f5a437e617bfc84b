/*
 * Reports which poll option was picked for a given match id.
 */
package com.valvorix.features.match.feature_match_header.domain.interactor

import com.valvorix.common.common_models.domain.match_new.MatchPollOption

interface MatchHeaderAnalyticsTracker {
    fun trackPollOption(matchId: String, option: MatchPollOption)
}
