/*
 * Turns TournamentsDependencies into a TournamentsApi through FeatureApisModule, not
 * ApplicationModule. The dependencies come from entityProvider, so the TournamentsDependencies
 * binding must exist in the graph before this factory is usable.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.tournaments.di.TournamentsApi;
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies TournamentsApi by handing the TournamentsDependencies from entityProvider to
 * FeatureApisModule.tournamentsApi. No result is stored, so each get() goes through the module
 * again.
 */
public final class TournamentsFactory implements Factory {
    private final FeatureApisModule module;

    /**
     * Must yield TournamentsDependencies. The raw type leaves the check to the cast in get().
     */
    private final Provider entityProvider;

    public TournamentsFactory(FeatureApisModule module, Provider entityProvider) {
        this.module = module;
        this.entityProvider = entityProvider;
    }

    public static TournamentsFactory create(FeatureApisModule module, Provider entityProvider) {
        return new TournamentsFactory(module, entityProvider);
    }

    /**
     * A null from tournamentsApi makes checkNotNullFromProvides throw NullPointerException.
     */
    public static TournamentsApi provideTournaments(FeatureApisModule instance, TournamentsDependencies entity) {
        return Preconditions.checkNotNullFromProvides(instance.tournamentsApi(entity));
    }

    @Override
    public TournamentsApi get() {
        // A ClassCastException here means entityProvider is bound to the wrong type.
        return provideTournaments(module, (TournamentsDependencies) entityProvider.get());
    }
}
