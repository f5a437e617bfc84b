package com.valvorix.core.core_settings.data.saved_sports;

import com.valvorix.common.common_models.domain.SportModel;

import kotlin.coroutines.Continuation;

/**
 * Suspend API for the saved sports list. Each call takes the caller's Continuation last and may
 * return the suspended marker.
 */
public interface SavedSportsDataSource {

    Object addSavedSport(SportModel sport, Continuation continuation);

    Object removeSavedSport(SportModel sport, Continuation continuation);

    Object getSavedSports(Continuation continuation);

    Object clearSavedSports(Continuation continuation);

    Object updateSavedSport(SportModel sport, Continuation continuation);

    Object getSavedSportsCount(Continuation continuation);
}
