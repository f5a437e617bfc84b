/*
 * Holds the match-header screen state: loading and error flags, the raw match details and poll
 * data, and the UI model that the reducer renders from them.
 */
package com.valvorix.features.match.feature_match_header.presentation.state

import com.valvorix.common.common_models.domain.match_new.MatchDetails2
import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.features.match.feature_match_header.presentation.models.MatchHeaderUIModel

internal data class MatchHeaderScreenState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val renderedData: MatchHeaderUIModel? = null,
    val data: MatchDetails2? = null,
    val matchPollData: MatchPollData? = null,
)
