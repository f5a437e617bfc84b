/*
 * Builds the transfers interactors by hand. A Builder takes a TransfersModuleApi, and build()
 * pairs it with a TransfersModule and returns the component typed as TransfersApiModuleHolder;
 * TransfersApiModuleHolder.create relies on this. Each accessor reads the network source and
 * result handler from the dependencies, null-checks both, and asks the module for a new interactor
 * over them. The top-transfers accessor chains two provide calls, so it builds a
 * tournament-transfers interactor of its own to wrap.
 */
package com.valvorix.common.common_bl.transfers.di;

import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor;
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor;
import com.valvorix.common.common_bl.transfers.domain.TopTransfersByTournamentInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.TransfersNetworkSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the transfers graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerTransfersComponent {
    /**
     * The constructor is private and nothing here calls it; only builder() and the nested types
     * are used.
     */
    private DaggerTransfersComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TransfersModule module;
        private TransfersModuleApi dependencies;

        private Builder() {
        }

        /**
         * checkNotNull throws a NullPointerException for null, so the error points at this call. A
         * second call overwrites the first value.
         */
        public Builder dependencies(TransfersModuleApi dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * checkBuilderRequirement throws when dependencies() was skipped. The TransfersModule
         * stays in the builder after the first build, so repeated build() calls on one builder
         * share it. TransfersModule has no fields, so sharing it carries no state between
         * components.
         */
        public TransfersApiModuleHolder build() {
            if (module == null) {
                module = new TransfersModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, TransfersModuleApi.class);
            return new TransfersComponentImpl(module, dependencies);
        }
    }

    /**
     * Keeps the module and the dependencies. The network source and result handler are read from
     * dependencies on every accessor call and are never stored here.
     */
    private static final class TransfersComponentImpl extends TransfersApiModuleHolder {
        private final TransfersModule module;
        private final TransfersModuleApi dependencies;

        private TransfersComponentImpl(TransfersModule module, TransfersModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public GetTournamentTransfersInteractor tournamentTransfersInteractor() {
            // Both dependency values pass checkNotNullFromComponent before
            // provideTournamentTransfersInteractor constructs a new
            // GetTournamentTransfersInteractorImpl.
            return Preconditions.checkNotNullFromProvides(module.provideTournamentTransfersInteractor(Preconditions.checkNotNullFromComponent(dependencies.getTransfersNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        @Override
        public GetTeamTransfersInteractor teamTransfersInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideTeamTransfersInteractor(Preconditions.checkNotNullFromComponent(dependencies.getTransfersNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        @Override
        public GetTournamentTransferWindowsInteractor tournamentTransferWindowsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideTournamentTransferWindowsInteractor(Preconditions.checkNotNullFromComponent(dependencies.getTransfersNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        @Override
        public GetTeamTransferWindowsInteractor teamTransferWindowsInteractor() {
            // Each window accessor reads both dependency values again, so a change in what the
            // dependency getters return is seen by the next call.
            return Preconditions.checkNotNullFromProvides(module.provideTeamTransferWindowsInteractor(Preconditions.checkNotNullFromComponent(dependencies.getTransfersNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        @Override
        public TopTransfersByTournamentInteractor topTransfersByTournamentInteractor() {
            // Builds its inner GetTournamentTransfersInteractor straight from the module rather
            // than through tournamentTransfersInteractor(). The wrapped instance is therefore new
            // and separate from any that accessor returns, and only the outer result passes
            // checkNotNullFromProvides.
            return Preconditions.checkNotNullFromProvides(module.provideTopTransfersByTournamentInteractor(module.provideTournamentTransfersInteractor(Preconditions.checkNotNullFromComponent(dependencies.getTransfersNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()))));
        }
    }
}
