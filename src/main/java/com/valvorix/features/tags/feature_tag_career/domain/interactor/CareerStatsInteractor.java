/*
 * Suspend-style contract that loads the positions one player played, by his id.
 */
package com.valvorix.features.tags.feature_tag_career.domain.interactor;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.common.common_models.domain.player.PlayerInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CareerStatsInteractor {

    Object execute(String playerId, Continuation<? super OperationResult<List<PlayerInfo>>> continuation);
}
