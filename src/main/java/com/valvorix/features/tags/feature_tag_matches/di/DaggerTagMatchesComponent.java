/*
 * Builds the matches tabs' graph from the application's MatchesTagFeatureApi and TagMatchesModule,
 * and hands each tab its view-model factory, its ads delegates and the capture register.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.MatchFilterMapper;
import com.valvorix.features.tags.feature_tag_matches.presentation.mapper.TagMatchesItemsMapper;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModelFactory;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point of the matches tabs' graph: builder collects the feature API and an optional module,
 * and build returns a TagMatchesComponentImpl that wires each fragment on inject.
 */
public final class DaggerTagMatchesComponent {
    /**
     * Private, so the class is used only through builder.
     */
    private DaggerTagMatchesComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once with checkNotNull and returns the same builder for
     * chaining; a second call replaces the earlier value.
     */
    public static final class Builder {
        private TagMatchesModule tagMatchesModule;
        private MatchesTagFeatureApi matchesTagFeatureApi;

        private Builder() {
        }

        public Builder tagMatchesModule(TagMatchesModule tagMatchesModule) {
            this.tagMatchesModule = Preconditions.checkNotNull(tagMatchesModule);
            return this;
        }

        public Builder matchesTagFeatureApi(MatchesTagFeatureApi matchesTagFeatureApi) {
            this.matchesTagFeatureApi = Preconditions.checkNotNull(matchesTagFeatureApi);
            return this;
        }

        /**
         * The module may be left unset and is then made with its no-argument constructor. The
         * feature API has no default, so checkBuilderRequirement throws IllegalStateException when
         * it was never set.
         */
        public TagMatchesComponent build() {
            if (this.tagMatchesModule == null) {
                this.tagMatchesModule = new TagMatchesModule();
            }
            Preconditions.checkBuilderRequirement(this.matchesTagFeatureApi, MatchesTagFeatureApi.class);
            // The module and API are handed over here; setting new values on the builder later
            // does not reach this component.
            return new TagMatchesComponentImpl(this.tagMatchesModule, this.matchesTagFeatureApi);
        }
    }

    /**
     * Nothing is scoped: every provider builds a new instance, as TagMatchesModule has no scope.
     */
    private static final class TagMatchesComponentImpl extends TagMatchesComponent {
        /**
         * Module whose provide methods build the mappers, reducers, screen states and analytics
         * interactor.
         */
        private final TagMatchesModule module;
        /**
         * Source of every outside dependency. Each result is checked with
         * checkNotNullFromComponent, which throws NullPointerException when the API returns null.
         */
        private final MatchesTagFeatureApi dependencies;
        /**
         * Used by both inject methods for the reducers. Because it is a plain lambda, each get
         * builds a new filter mapper, teaser mapper and items mapper.
         */
        private Provider<TagMatchesItemsMapper> itemsMapperProvider;

        private TagMatchesComponentImpl(TagMatchesModule module, MatchesTagFeatureApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            // Sets itemsMapperProvider before any inject call can use it.
            initialize();
        }

        private void initialize() {
            this.itemsMapperProvider = () -> {
                // The filter and teaser mappers are made first because provideTagMatchesUIMapper
                // takes them. resourceManager is asked for again in each of the three calls.
                MatchFilterMapper filterMapper = Preconditions.checkNotNullFromProvides(
                        module.provideTagMatchesFiltersUIMapper(resourceManager()));
                MatchTeaserMapper teaserMapper = Preconditions.checkNotNullFromProvides(
                        module.provideMatchTeaserUIMapper(dateFormatter(), resourceManager()));
                // checkNotNullFromProvides throws NullPointerException if a module method returns
                // null, so a missing mapper fails here rather than inside the reducer.
                return Preconditions.checkNotNullFromProvides(
                        module.provideTagMatchesUIMapper(filterMapper, teaserMapper, resourceManager()));
            };
        }

        /**
         * Asks the API anew on each call; no instance is kept here.
         */
        private ResourceManager resourceManager() {
            return Preconditions.checkNotNullFromComponent(dependencies.resourceManager());
        }

        /**
         * Used by the teaser mapper and by both screen state providers.
         */
        private DateFormatter dateFormatter() {
            return Preconditions.checkNotNullFromComponent(dependencies.dateFormatter());
        }

        /**
         * Gives the team fragment a new view model factory on each call. It holds sixteen
         * providers, none of them run yet, so each dependency is first requested when the factory
         * asks for it.
         */
        @Override
        public void inject(TagTeamMatchesFragment fragment) {
            // Arguments go by position. This team order puts eventMediator last, unlike the
            // tournament order below, so each list must follow its own factory's constructor.
            fragment.viewModelFactory = new TagTeamMatchesViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.matchesInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamFiltersInteractor()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideTagMatchesAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker()))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideTeamScreenReducer(itemsMapperProvider.get())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideTeamScreenState(dateFormatter())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideTagMatchesScreen()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.pageShareLinkInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.headerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.footerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.adsManager()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.favoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.saveFavoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.removeFavoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teaserAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.eventMediator()));
            // DoubleCheck.lazy calls the API on the first get and then returns that same instance
            // for this fragment; a new lazy is made on every inject.
            fragment.adsDelegatesProvider = DoubleCheck.lazy((Provider<com.valvorix.core.core_ads.presentation.AdsDelegatesProvider>)
                    () -> Preconditions.checkNotNullFromComponent(dependencies.adsDelegatesProvider()));
            // Unlike the other two fields, this one is fetched at inject time, so a null from the
            // API throws during injection.
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.screenWidgetsCaptureRegister());
        }

        /**
         * Same wiring as the team tab, except that tagMatchesUseCase takes the place of
         * teamFiltersInteractor and the reducer and screen state come from the tournament provide
         * methods.
         */
        @Override
        public void inject(TagTournamentMatchesFragment fragment) {
            // The list must follow this factory's constructor. Here eventMediator is twelfth, and
            // teaserAdInteractor comes before removeFavoriteMatchesInfoInteractor.
            fragment.viewModelFactory = new TagTournamentMatchesViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.matchesInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tagMatchesUseCase()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideTagMatchesAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker()))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideTournamentScreenReducer(itemsMapperProvider.get())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideTournamentScreenState(dateFormatter())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideTagMatchesScreen()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.pageShareLinkInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.headerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.footerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.adsManager()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.eventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.favoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.saveFavoriteMatchesInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teaserAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.removeFavoriteMatchesInfoInteractor()));
            fragment.adsDelegatesProvider = DoubleCheck.lazy((Provider<com.valvorix.core.core_ads.presentation.AdsDelegatesProvider>)
                    () -> Preconditions.checkNotNullFromComponent(dependencies.adsDelegatesProvider()));
            // Fetched eagerly here as well.
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.screenWidgetsCaptureRegister());
        }
    }
}
