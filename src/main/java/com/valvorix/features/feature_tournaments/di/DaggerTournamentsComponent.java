/*
 * Wires the tournaments screens. builder() collects the app's TournamentsDependencies, build()
 * adds a TournamentsDiModule and returns the component, and each inject call fills a fragment's
 * fields. Factories are assembled by chaining private helper methods, so the page factory pulls in
 * a mapper, a repository, the recommended interactor and the analytics tracker along with the
 * shared data holder. Values taken from dependencies are read when a factory is built, not when
 * the component is created. Calls must go builder, dependencies, build, then inject.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor;
import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor;
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker;
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository;
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder;
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsStateMapper;
import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.main.view_model.TournamentsMainViewModelFactory;
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModelFactory;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hand-kept component of the tournaments feature. The data holder is held once per component, so
 * the page and the group screen share the loaded tournaments; everything else is built on each
 * resolution.
 */
public final class DaggerTournamentsComponent {
    private DaggerTournamentsComponent() {
    }

    /**
     * Each call returns a fresh Builder, so components built from separate builders share no data
     * holder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TournamentsDiModule module;
        private TournamentsDependencies dependencies;

        private Builder() {
        }

        /**
         * checkNotNull rejects null here, so a null argument fails at this call rather than at
         * build.
         */
        public Builder dependencies(TournamentsDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * The module is always created here, since the builder has no setter for it. build fails
         * through checkBuilderRequirement when dependencies was never set.
         */
        public TournamentsComponent build() {
            if (module == null) {
                module = new TournamentsDiModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, TournamentsDependencies.class);
            return new TournamentsComponentImpl(module, dependencies);
        }
    }

    /**
     * The fields keep module and dependencies so the helper methods can call them on demand. The
     * two Provider fields are the only pieces set up in the constructor.
     */
    private static final class TournamentsComponentImpl extends TournamentsComponent {
        private final TournamentsDiModule module;
        private final TournamentsDependencies dependencies;
        private final Provider<TournamentsDataHolder> dataHolderProvider;
        private final Provider<AdsDelegatesProvider> adsDelegatesProvider;

        private TournamentsComponentImpl(TournamentsDiModule module, TournamentsDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            Provider<TournamentsDataHolder> dataHolderFactory =
                    () -> Preconditions.checkNotNullFromProvides(module.provideDataHolder());
            // DoubleCheck wraps the factory, so the first get() calls provideDataHolder and every
            // later get() returns that same instance. The page factory and the group factory both
            // call get(), so they hold one holder.
            this.dataHolderProvider = DoubleCheck.provider(dataHolderFactory);
            // This provider is not cached: each get() asks dependencies again. Caching happens
            // only per fragment, through the DoubleCheck.lazy in inject.
            this.adsDelegatesProvider =
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsDelegatesProvider());
        }

        /**
         * Reads the resource manager on each call, so the page and group factories each get their
         * own mapper.
         */
        private TournamentsStateMapper mapper() {
            return Preconditions.checkNotNullFromProvides(module.provideMapper(
                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())));
        }

        /**
         * Returns a new repository per call, so the recommended and short-list interactors each
         * wrap a separate repository, even within one component.
         */
        private TournamentsRepository repository() {
            return Preconditions.checkNotNullFromProvides(module.provideRepository(
                    Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getTournamentsNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        private GetRecommendedInteractor recommendedInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideInteractor(repository()));
        }

        private GetShortTournamentListByCountryIdInteractor shortTournamentListInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideSearchRepository(repository()));
        }

        private TournamentsAnalyticsTracker analyticsTracker() {
            return Preconditions.checkNotNullFromProvides(module.provideAnalyticsTracker(
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())));
        }

        /**
         * Takes the navigator, user settings, the current-user interactor and the top-bar
         * subscription check straight from dependencies. checkNotNullFromComponent throws if any
         * of them returns null.
         */
        private TournamentsMainViewModelFactory mainViewModelFactory() {
            return new TournamentsMainViewModelFactory(
                    Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserSettingsDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getGetCurrentUserInfoInteractor()),
                    analyticsTracker(),
                    Preconditions.checkNotNullFromComponent(dependencies.getCheckShouldShowTopBarSubscriptionButtonInteractor()));
        }

        /**
         * Pairs a page state factory built on a fresh mapper with the component-wide holder from
         * dataHolderProvider. Both banner interactors come straight from dependencies.
         */
        private TournamentsPageViewModelFactory pageViewModelFactory() {
            return new TournamentsPageViewModelFactory(
                    Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    Preconditions.checkNotNullFromProvides(module.providePageStateFactory(mapper())),
                    analyticsTracker(),
                    recommendedInteractor(),
                    Preconditions.checkNotNullFromComponent(dependencies.getGetCountriesInteractor()),
                    dataHolderProvider.get(),
                    Preconditions.checkNotNullFromComponent(dependencies.getHeaderBannerAdInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getFooterBannerAdInteractor()));
        }

        /**
         * Gets the same data holder instance as pageViewModelFactory, since both go through
         * dataHolderProvider, but its own mapper and tracker.
         */
        private SelectedTournamentsGroupViewModelFactory selectedGroupViewModelFactory() {
            return new SelectedTournamentsGroupViewModelFactory(
                    Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    Preconditions.checkNotNullFromProvides(module.provideSelectedGroupViewModel(mapper())),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserSettingsDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getGetCurrentUserInfoInteractor()),
                    shortTournamentListInteractor(),
                    dataHolderProvider.get(),
                    analyticsTracker());
        }

        @Override
        public void inject(TournamentsMainFragment fragment) {
            fragment.viewModelFactory = mainViewModelFactory();
        }

        @Override
        public void inject(TournamentsPageFragment fragment) {
            fragment.viewModelFactory = pageViewModelFactory();
            // Each fragment gets its own Lazy, so the ads provider is read from dependencies at
            // most once per fragment, on first get(), and not during injection.
            fragment.adsDelegatesProvider = DoubleCheck.lazy(adsDelegatesProvider);
        }

        @Override
        public void inject(SelectedTournamentsGroupFragment fragment) {
            fragment.viewModelFactory = selectedGroupViewModelFactory();
            fragment.adsDelegatesProvider = DoubleCheck.lazy(adsDelegatesProvider);
        }
    }
}
