/*
 * Turns a nullable live score into a win, draw or loss for one team; equal scores are a draw for
 * any id, and any id other than the winner's loses.
 */
package com.valvorix.common.common_ui.presentation.extensions

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.table.TableLiveScoreModel

fun TableLiveScoreModel?.matchResultFor(teamId: String): MatchResultState? =
    when {
        this == null -> null
        scoreHome == scoreAway -> MatchResultState.DRAW
        teamId == if (scoreHome > scoreAway) homeId else awayId -> MatchResultState.WIN
        else -> MatchResultState.LOSE
    }
