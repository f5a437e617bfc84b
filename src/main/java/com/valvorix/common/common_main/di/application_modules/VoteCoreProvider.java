/*
 * Supplies VoteCoreApi by giving resolved VoteCoreDependencies to
 * FeatureComponentsModule.provideVoteCore. VoteCoreApi is the type that NewsFeatureProvider,
 * PollFeatureProvider and PostFeatureProvider cast their voteCoreComponent to. Each get() resolves
 * the dependencies and calls the module afresh.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_vote_core.di.VoteCoreApi;
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory для VoteCoreApi, делегирует в
 * FeatureComponentsModule.provideVoteCore.
 */
public final class VoteCoreProvider implements Factory<VoteCoreApi> {

    private final FeatureComponentsModule module;
    /**
     * This is a raw provider whose value get() casts to VoteCoreDependencies. A different type
     * fails there with a ClassCastException.
     */
    private final dagger.internal.Provider voteCoreDependencies;

    public VoteCoreProvider(
        FeatureComponentsModule module,
        dagger.internal.Provider voteCoreDependencies
    ) {
        this.module = module;
        this.voteCoreDependencies = voteCoreDependencies;
    }

    /**
     * Accepts null providers without checking them. A null one fails only when get() calls it.
     */
    public static VoteCoreProvider create(
        FeatureComponentsModule module,
        dagger.internal.Provider voteCoreDependencies
    ) {
        return new VoteCoreProvider(module, voteCoreDependencies);
    }

    /**
     * Passes resolved dependencies to the module. The result goes through Preconditions.checkNotNullFromProvides before
     * it is returned.
     */
    public static VoteCoreApi provideVoteCore(
        FeatureComponentsModule module,
        VoteCoreDependencies voteCoreDependencies
    ) {
        return Preconditions.checkNotNullFromProvides(
            module.provideVoteCore(voteCoreDependencies)
        );
    }

    @Override
    public VoteCoreApi get() {
        return provideVoteCore(
            module,
            (VoteCoreDependencies) voteCoreDependencies.get()
        );
    }
}
