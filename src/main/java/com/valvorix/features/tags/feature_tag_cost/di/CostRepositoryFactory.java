/*
 * Dagger factory that builds the cost repository over the three cost network sources through CostModule. get takes its inputs from their
 * providers on every call, so nothing is cached at this level. DaggerCostComponent builds it
 * through create.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource;
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource;
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource;
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Implements Dagger's raw Factory, so the type of each provider is only checked by the casts in
 * get.
 */
public final class CostRepositoryFactory implements Factory {
    private final CostModule module;
    /**
     * The four providers are untyped; each must yield the type its cast in get expects, or get
     * throws ClassCastException.
     */
    private final Provider teamCostSourceProvider;
    private final Provider tournamentCostSourceProvider;
    private final Provider personCostSourceProvider;
    private final Provider resultHandlerProvider;

    /**
     * Stores the module and the providers only; nothing is resolved until get runs.
     */
    public CostRepositoryFactory(CostModule costModule, Provider teamCostSourceProvider, Provider tournamentCostSourceProvider, Provider personCostSourceProvider, Provider resultHandlerProvider) {
        this.module = costModule;
        this.teamCostSourceProvider = teamCostSourceProvider;
        this.tournamentCostSourceProvider = tournamentCostSourceProvider;
        this.personCostSourceProvider = personCostSourceProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    /**
     * Arguments must come in team, tournament, person, result handler order; because the providers
     * are raw, a swap still compiles and fails only when get runs.
     */
    public static CostRepositoryFactory create(CostModule costModule, Provider teamCostSourceProvider, Provider tournamentCostSourceProvider, Provider personCostSourceProvider, Provider resultHandlerProvider) {
        return new CostRepositoryFactory(costModule, teamCostSourceProvider, tournamentCostSourceProvider, personCostSourceProvider, resultHandlerProvider);
    }

    /**
     * Static form for callers that already hold the four inputs; it passes them to the module in
     * the same order and rejects a null result through checkNotNullFromProvides.
     */
    public static TagCostRepository provideTagCostRepository(CostModule costModule, TagCostTeamNetworkSource teamCostSource, TagCostTournamentNetworkSource tournamentCostSource, TagCostPersonNetworkSource personCostSource, ResultCatcher resultHandler) {
        return Preconditions.checkNotNullFromProvides(costModule.provideTagCostRepository(teamCostSource, tournamentCostSource, personCostSource, resultHandler));
    }

    @Override
    public TagCostRepository get() {
        // Every call builds a new TagCostRepositoryImpl, since CostModule constructs one per call.
        return provideTagCostRepository(this.module, (TagCostTeamNetworkSource) this.teamCostSourceProvider.get(), (TagCostTournamentNetworkSource) this.tournamentCostSourceProvider.get(), (TagCostPersonNetworkSource) this.personCostSourceProvider.get(), (ResultCatcher) this.resultHandlerProvider.get());
    }
}
