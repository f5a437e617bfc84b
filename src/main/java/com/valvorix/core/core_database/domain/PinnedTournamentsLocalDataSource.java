/*
 * Suspending local store for pinned tournaments: save a PinnedTournament, fetch one by id, or read
 * all of them.
 */
package com.valvorix.core.core_database.domain;

import com.valvorix.common.common_models.domain.tournaments.PinnedTournament;

import kotlin.coroutines.Continuation;

public interface PinnedTournamentsLocalDataSource {
   Object getTournament(String idTournament, Continuation continuation);

   Object getTournaments(Continuation continuation);

   Object saveTournament(PinnedTournament tournament, Continuation continuation);
}
