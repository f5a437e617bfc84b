/*
 * Assembles the database component. The Builder collects the required DatabaseCoreDependencies,
 * supplies a default DatabaseModule and creates CoreDatabaseComponentImpl. Each public getter
 * builds its data source on demand by passing the module through static factories: a store getter
 * first builds an AppDatabase from the dependencies' Context, then a DAO from it, then the store.
 * Only the AppDatabase is cached in the component; every getter call repeats the rest of this chain.
 */
package com.valvorix.core.core_database.di;

import com.valvorix.core.core_database.data.dao.CalendarMatchDao;
import com.valvorix.core.core_database.data.dao.FavoriteMatchDao;
import com.valvorix.core.core_database.data.dao.PinnedMatchCenterTournamentsDao;
import com.valvorix.core.core_database.data.database.AppDatabase;
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource;
import com.valvorix.core.core_database.domain.DeviceCalendarMatchesLocalDataSource;
import com.valvorix.core.core_database.domain.FavoriteMatchesLocalDataSource;
import com.valvorix.core.core_database.domain.PinnedTournamentsLocalDataSource;

import dagger.internal.Preconditions;

public abstract class CoreDatabaseComponentBuilder {

    /**
     * Holds the module and dependencies handed over by build(); both are final and set once in the
     * constructor.
     */
    private static final class CoreDatabaseComponentImpl extends CoreDatabaseComponent {
        private final DatabaseCoreDependencies dependencies;
        private final DatabaseModule module;
        private AppDatabase appDatabase;
        private final CoreDatabaseComponentImpl self = this;

        private CoreDatabaseComponentImpl(DatabaseModule databaseModule, DatabaseCoreDependencies deps) {
            this.module = databaseModule;
            this.dependencies = deps;
        }

        @Override
        public DeviceCalendarDataSource getDatabaseSettings() {
            // Throws NullPointerException if the dependencies return a null Context, instead of
            // passing it to the factory.
            return DatabaseSettingsFactory.create(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getContext()));
        }

        @Override
        public DeviceCalendarMatchesLocalDataSource getCalendarStore() {
            // The DAO and mapper are created again on every call, so two calls yield stores built
            // from separate factory calls.
            return CalendarStoreFactory.create(this.module, provideSubscriptionDao(), CalendarMapperFactory.create(this.module));
        }

        @Override
        public FavoriteMatchesLocalDataSource getMatchStore() {
            return MatchStoreFactory.create(this.module, provideMatchDao(), MatchMapperFactory.create(this.module));
        }

        @Override
        public PinnedTournamentsLocalDataSource getTournamentStore() {
            return TournamentStoreFactory.create(this.module, provideTournamentDao());
        }

        /**
         * Called once per DAO request; the first call builds the database through
         * AppDatabaseFactory and later calls reuse that instance.
         */
        private synchronized AppDatabase provideAppDatabase() {
            if (this.appDatabase == null) {
                this.appDatabase = AppDatabaseFactory.create(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getContext()));
            }
            return this.appDatabase;
        }

        private CalendarMatchDao provideSubscriptionDao() {
            return SubscriptionDaoFactory.create(this.module, provideAppDatabase());
        }

        private FavoriteMatchDao provideMatchDao() {
            return MatchDaoFactory.create(this.module, provideAppDatabase());
        }

        private PinnedMatchCenterTournamentsDao provideTournamentDao() {
            return TournamentDaoFactory.create(this.module, provideAppDatabase());
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private DatabaseModule databaseModule;
        private DatabaseCoreDependencies dependencies;

        private Builder() {
        }

        public final Builder setDependencies(DatabaseCoreDependencies dependencies) {
            Builder builder = this;
            // Rejects a null argument immediately with NullPointerException rather than waiting
            // for build().
            builder.dependencies = Preconditions.checkNotNull(dependencies);
            return builder;
        }

        public final CoreDatabaseComponent build() {
            // No setter for databaseModule exists here, so the first build() creates one and later
            // build() calls on the same Builder reuse it.
            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            // Fails with IllegalStateException when setDependencies was never called.
            Preconditions.checkBuilderRequirement(this.dependencies, DatabaseCoreDependencies.class);
            return new CoreDatabaseComponentImpl(this.databaseModule, this.dependencies);
        }
    }
}
