/*
 * Suspending data-access contract for pinned tournaments: insert a McTournamentPinnedDbModel, read
 * all, or delete one by tournamentId.
 */
package com.valvorix.core.core_database.data.dao;

import com.valvorix.core.core_database.data.entitiy.McTournamentPinnedDbModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PinnedMatchCenterTournamentsDao {
    Object pinTournament(McTournamentPinnedDbModel entity, Continuation<? super Unit> continuation);

    Object getAllPinnedTournaments(Continuation<? super List<McTournamentPinnedDbModel>> continuation);

    Object unpinTournament(String tournamentId, Continuation<? super Unit> continuation);
}
