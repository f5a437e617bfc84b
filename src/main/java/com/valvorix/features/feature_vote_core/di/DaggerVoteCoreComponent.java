/*
 * Assembles the vote core graph. The builder needs the network dependencies and makes a default
 * module, since none can be set. It returns a component whose interactor is created on first use
 * and then reused for that component's lifetime.
 */
package com.valvorix.features.feature_vote_core.di;

import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hand-kept component of the vote core graph. One VoteInteractor lives per component, so every
 * screen that votes shares its vote-result notifications.
 */
public final class DaggerVoteCoreComponent {
    private DaggerVoteCoreComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private VoteCoreModule module;
        private VoteCoreDependencies dependencies;

        private Builder() {
        }

        public Builder dependencies(VoteCoreDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Throws IllegalStateException when dependencies() was never called.
         */
        public VoteCoreApiModuleHolder build() {
            if (module == null) {
                module = new VoteCoreModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, VoteCoreDependencies.class);
            return new VoteCoreComponentImpl(module, dependencies);
        }
    }

    private static final class VoteCoreComponentImpl extends VoteCoreApiModuleHolder {
        private final Provider<VoteInteractor> voteInteractorProvider;

        private VoteCoreComponentImpl(VoteCoreModule module, VoteCoreDependencies dependencies) {
            // DoubleCheck builds the interactor on the first get and caches it, using
            // double-checked locking so concurrent first calls still create only one instance. A
            // null voteNetworkSource, or a null interactor from the module, throws
            // NullPointerException at that first get.
            this.voteInteractorProvider = DoubleCheck.provider((Provider<VoteInteractor>) () -> Preconditions.checkNotNullFromProvides(
                    module.provideVoteInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.voteNetworkSource()))));
        }

        @Override
        public VoteInteractor voteInteractor() {
            return voteInteractorProvider.get();
        }
    }
}
