/*
 * Suspending data-access contract for pinned tournaments: insert a McTournamentPinnedDbModel, read
 * all, or fetch one by tournamentId; no delete is declared.
 */
package com.valvorix.core.core_database.data.dao;

import com.valvorix.core.core_database.data.entitiy.McTournamentPinnedDbModel;

import kotlin.coroutines.Continuation;

public interface PinnedMatchCenterTournamentsDao {
    Object insertTournament(McTournamentPinnedDbModel mcTournamentPinnedDbModel, Continuation continuation);

    Object getAllTournaments(Continuation continuation);

    Object getTournament(String tournamentId, Continuation continuation);
}
