/*
 * Suspend-style data contract with two fetches per player id: his injuries and the positions he
 * played.
 */
package com.valvorix.features.tags.feature_tag_career.domain.repository;

import com.valvorix.common.common_models.domain.OperationResult;
import com.valvorix.common.common_models.domain.player.InjuryModel;
import com.valvorix.common.common_models.domain.player.PlayerInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface CareerRepository {

    Object loadPlayerInjuries(String playerId, Continuation<? super OperationResult<List<InjuryModel>>> continuation);

    Object loadPlayerPositions(String playerId, Continuation<? super OperationResult<List<PlayerInfo>>> continuation);
}
