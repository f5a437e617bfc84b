/*
 * Produces new match-header screen states. Whenever the match details or the poll data change, it
 * runs the UI mapper again so that renderedData is rebuilt from both current inputs.
 */
package com.valvorix.features.match.feature_match_header.presentation.state

import com.valvorix.common.common_models.domain.match_new.MatchDetails2
import com.valvorix.common.common_models.domain.match_new.MatchPollData
import com.valvorix.features.match.feature_match_header.presentation.mapper.MatchHeaderUIMapper

internal class MatchHeaderStateReducer(
    private val matchHeaderUIMapper: MatchHeaderUIMapper,
) {
    /**
     * Both loadingState and errorState start from a fresh state, so earlier details, poll data and
     * the rendered model are discarded.
     */
    fun loadingState(): MatchHeaderScreenState =
        MatchHeaderScreenState(
            loading = true,
        )

    fun errorState(error: Throwable): MatchHeaderScreenState =
        MatchHeaderScreenState(
            loading = false,
            error = error,
        )

    fun withHeaderData(
        state: MatchHeaderScreenState,
        headerData: MatchDetails2,
    ): MatchHeaderScreenState =
        state.copy(
            loading = false,
            error = null,
            renderedData = matchHeaderUIMapper.map(headerData, state.matchPollData),
            data = headerData,
        )

    /**
     * The second copy lets the mapper see the new poll data. If polls arrive before the details,
     * data is still null and the mapper receives null.
     */
    fun withPollData(
        state: MatchHeaderScreenState,
        pollData: MatchPollData,
    ): MatchHeaderScreenState =
        state.copy(matchPollData = pollData).let {
            it.copy(
                renderedData = matchHeaderUIMapper.map(it.data, it.matchPollData),
            )
        }
}
