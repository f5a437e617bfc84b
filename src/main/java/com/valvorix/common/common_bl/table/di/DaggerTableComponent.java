/*
 * Wires the table interactors. A Builder collects the TableModuleApi dependencies, and build()
 * pairs them with a TableDiModule. TableComponentImpl then serves each interactor by calling the
 * module with a repository and, where needed, the ResourceManager from the dependencies. Every
 * dependency getter result and every module result passes through a Preconditions null check.
 */
package com.valvorix.common.common_bl.table.di;

import com.valvorix.common.common_bl.table.domen.TableRepository;
import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the table graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerTableComponent {
    private DaggerTableComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TableDiModule module;
        private TableModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(TableModuleApi dependencies) {
            // A null argument fails at once, before build() is reached.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public TableApiModuleHolder build() {
            // The Builder offers no way to supply a module, so the first build() creates a
            // TableDiModule, and a later build() on the same Builder reuses it.
            if (module == null) {
                module = new TableDiModule();
            }
            // Fails with an error naming TableModuleApi if dependencies() was never called.
            Preconditions.checkBuilderRequirement(dependencies, TableModuleApi.class);
            return new TableComponentImpl(module, dependencies);
        }
    }

    /**
     * Keeps the module and dependencies for its lifetime; callers see it only as the
     * TableApiModuleHolder that build() returns.
     */
    private static final class TableComponentImpl extends TableApiModuleHolder {
        private final TableDiModule module;
        private final TableModuleApi dependencies;

        private TableComponentImpl(TableDiModule module, TableModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public GetTeamTableInteractor teamTableInteractor() {
            // Each call builds a new repository first, then fetches the ResourceManager, and asks
            // the module anew.
            return Preconditions.checkNotNullFromProvides(module.provideTeamTableInteractor(tableRepository(), Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())));
        }

        @Override
        public GetTournamentTableInteractor tournamentTableInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetTournamentTableInteractor(tableRepository(), Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())));
        }

        @Override
        public GetFifaTableInteractor fifaTableInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideGetFifaTableInteractor(tableRepository()));
        }

        /**
         * Used by all three interactor methods. It fetches the network source, main settings and
         * result handler from the dependencies on each call, checks each for null and passes them
         * to provideTableRepository.
         */
        private TableRepository tableRepository() {
            return Preconditions.checkNotNullFromProvides(module.provideTableRepository(Preconditions.checkNotNullFromComponent(dependencies.getTableNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
