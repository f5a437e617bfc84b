/*
 * Builds the leagues component. The Builder takes a LeaguesModuleApi, creates a LeaguesModule on
 * the first build(), and returns LeaguesComponentImpl. leaguesInteractor() reads the season
 * network source and result handler from the dependencies on every call and passes them to the
 * module.
 */
package com.valvorix.common.common_bl.leagues.di;

import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.SeasonNetworkSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the leagues graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerLeaguesComponent {
    private DaggerLeaguesComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private LeaguesModule module;
        private LeaguesModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(LeaguesModuleApi dependencies) {
            // A null argument throws NullPointerException here rather than at build().
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public LeaguesApiModuleHolder build() {
            // The builder never receives a module from outside, so it makes one here and keeps it
            // for repeat builds.
            if (module == null) {
                module = new LeaguesModule();
            }
            // Calling build() without a prior dependencies() call throws IllegalStateException.
            Preconditions.checkBuilderRequirement(dependencies, LeaguesModuleApi.class);
            return new LeaguesComponentImpl(module, dependencies);
        }
    }

    private static final class LeaguesComponentImpl extends LeaguesApiModuleHolder {
        private final LeaguesModule module;
        private final LeaguesModuleApi dependencies;

        private LeaguesComponentImpl(LeaguesModule module, LeaguesModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public LeaguesInteractor leaguesInteractor() {
            // Season source goes first and result handler second, matching
            // provideLeaguesInteractor's parameters.
            return Preconditions.checkNotNullFromProvides(module.provideLeaguesInteractor(Preconditions.checkNotNullFromComponent(dependencies.getSeasonNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
