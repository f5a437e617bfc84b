/*
 * Builds the squad tab's component from a MatchSquadFeatureApi. The builder requires the
 * dependencies, and the component gives each injected fragment a lazy view model factory. When
 * first needed, the factory is assembled from a new reducer, a new squad interactor and a new
 * analytics tracker, plus services taken from the dependencies.
 */
package com.valvorix.features.match.feature_match_squad.di;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.features.match.feature_match_squad.data.GetMatchSquadTabDataInteractorImpl;
import com.valvorix.features.match.feature_match_squad.data.MatchSquadAnalyticsTrackerImpl;
import com.valvorix.features.match.feature_match_squad.presentation.screen.MatchSquadFragment;
import com.valvorix.features.match.feature_match_squad.presentation.screen.view_model.MatchSquadViewModelFactory;
import com.valvorix.features.match.feature_match_squad.presentation.state.MatchSquadScreenStateReducer;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hand-kept component of the match squad tab. Everything is built on each resolution.
 */
public final class DaggerMatchSquadComponent {
    private DaggerMatchSquadComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MatchSquadFeatureApi dependencies;

        private Builder() {
        }

        /**
         * Null is refused at once with a NullPointerException, and a later call replaces the
         * earlier value.
         */
        public Builder dependencies(MatchSquadFeatureApi dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when dependencies was never set.
         */
        public MatchSquadComponent build() {
            Preconditions.checkBuilderRequirement(dependencies, MatchSquadFeatureApi.class);
            return new MatchSquadComponentImpl(dependencies);
        }
    }

    private static final class MatchSquadComponentImpl extends MatchSquadComponent {
        private final MatchSquadFeatureApi dependencies;
        private final Provider<ViewModelProvider.Factory> factoryProvider;

        private MatchSquadComponentImpl(MatchSquadFeatureApi dependencies) {
            this.dependencies = dependencies;
            // A method reference, so nothing is built here; each get() runs viewModelFactory and
            // makes a fresh factory.
            this.factoryProvider = this::viewModelFactory;
        }

        private ViewModelProvider.Factory viewModelFactory() {
            // Arguments are positional and must follow the order of MatchSquadViewModelFactory's
            // constructor. checkNotNullFromComponent throws a NullPointerException if a dependency
            // getter returns null, at the moment the factory is built rather than when the
            // component is.
            return new MatchSquadViewModelFactory(
                    new MatchSquadScreenStateReducer(),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    new GetMatchSquadTabDataInteractorImpl(
                            Preconditions.checkNotNullFromComponent(dependencies.getMatchNetworkSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())),
                    Preconditions.checkNotNullFromComponent(dependencies.getHeaderBannerAdInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getFooterBannerAdInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getGetTeamTopPlayersStatsInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getGetTeamPopularLineupInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getCheckShouldShowSuspendedHintInteractor()),
                    Preconditions.checkNotNullFromComponent(dependencies.getSetSuspendedHintDismissedInteractor()),
                    new MatchSquadAnalyticsTrackerImpl(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())));
        }

        @Override
        public void inject(MatchSquadFragment fragment) {
            // DoubleCheck.lazy memoizes, so the fragment's Lazy builds its factory on the first
            // get() and returns that same one afterwards. Each inject call gets a new Lazy, so two
            // fragments get two factories.
            fragment.factoryCreator = DoubleCheck.lazy(factoryProvider);
        }
    }
}
