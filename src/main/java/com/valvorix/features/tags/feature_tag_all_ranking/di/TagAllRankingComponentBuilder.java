/*
 * Builds the dependency graph for the tag all-ranking screen. The builder collects external
 * dependencies, the component wires providers from them into a view-model factory provider, and
 * inject hands that provider to a fragment. Data flows from the resource manager through the table
 * mapper and UI mapper to the state reducer, which joins the navigator, both ad interactors and
 * the table interactor in the view-model factory. The providers defined here cache nothing; the
 * only memoization is the DoubleCheck.lazy given to each fragment.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.di;

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.TagAllRankingFragment;
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.TagAllRankingFragmentMembersInjector;
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.view_model.TagAllRankingViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class TagAllRankingComponentBuilder {
    /**
     * Entry point for callers; setDependencies must be called before build, or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TagAllRankingModule module;
        private TagAllRankingDependencies dependencies;

        public TagAllRankingComponent build() {
            // The builder has no setter for the module, so the first build creates a default
            // instance here and any later build on the same builder reuses it.
            if (this.module == null) {
                this.module = new TagAllRankingModule();
            }

            // Throws an IllegalStateException naming TagAllRankingDependencies if setDependencies
            // was never called.
            Preconditions.checkBuilderRequirement(this.dependencies, TagAllRankingDependencies.class);
            return new TagAllRankingComponentBuilder.TagAllRankingComponentImpl(this.module, this.dependencies);
        }

        public Builder setDependencies(TagAllRankingDependencies dependencies) {
            // Rejects null immediately with a NullPointerException, so a null can never reach
            // build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * All providers are wired once in the constructor and kept in fields, so every fragment
     * injected through one component shares the same provider chain.
     */
    private static final class TagAllRankingComponentImpl extends TagAllRankingComponent {
        private Provider navigationProvider;
        private Provider resourceManagerProvider;
        private Provider tableMapperProvider;
        private Provider mapperProvider;
        private Provider screenStateProvider;
        private Provider adsControllerProvider;
        private Provider adsRepositoryProvider;
        private Provider tournamentRepositoryProvider;
        private Provider viewModelProvider;
        private final TagAllRankingComponentImpl tagAllRankingComponentImpl = this;

        /**
         * Order matters because each create receives providers assigned on earlier lines. Moving a
         * line above its inputs would pass null, which then fails at the first get.
         */
        private void initialize(TagAllRankingModule module, TagAllRankingDependencies dependencies) {
            this.navigationProvider = new NavigationProvider(dependencies);
            this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
            this.tableMapperProvider = TableMapperFactory.create(module, this.resourceManagerProvider);
            this.mapperProvider = MapperFactory.create(module, this.tableMapperProvider);
            this.screenStateProvider = ScreenStateFactory.create(module, this.mapperProvider);
            this.adsControllerProvider = new AdsControllerProvider(dependencies);
            this.adsRepositoryProvider = new AdsRepositoryProvider(dependencies);
            this.tournamentRepositoryProvider = new TournamentRepositoryProvider(dependencies);
            // Arguments go in positional order: navigation, screen state, header ads, footer ads,
            // tournament. The fields are raw Provider types, so swapping two of them would still
            // compile.
            this.viewModelProvider = () -> new TagAllRankingViewModelFactory(this.navigationProvider,
                    this.screenStateProvider, this.adsControllerProvider, this.adsRepositoryProvider,
                    this.tournamentRepositoryProvider);
        }

        private TagAllRankingFragment injectTagAllRankingFragment(TagAllRankingFragment fragment) {
            // DoubleCheck.lazy wraps the provider, so the view-model factory is built on the
            // fragment's first get and reused afterwards, separately for each injected fragment.
            TagAllRankingFragmentMembersInjector.injectViewModelFactory(fragment,
                    DoubleCheck.lazy(this.viewModelProvider));
            return fragment;
        }

        @Override
        public void inject(TagAllRankingFragment fragment) {
            // Public entry used by the fragment; it delegates to the private injector and discards
            // the returned fragment.
            injectTagAllRankingFragment(fragment);
        }

        private TagAllRankingComponentImpl(TagAllRankingModule module, TagAllRankingDependencies dependencies) {
            initialize(module, dependencies);
        }

        /**
         * Each nested provider reads one value from the dependencies on every get. It throws a
         * NullPointerException if that value is null, reporting it as coming from a component
         * method.
         */
        private static final class NavigationProvider implements Provider {
            private final TagAllRankingDependencies dependencies;

            NavigationProvider(TagAllRankingDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppNavigator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNavigator());
            }
        }

        private static final class ResourceManagerProvider implements Provider {
            private final TagAllRankingDependencies dependencies;

            ResourceManagerProvider(TagAllRankingDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager());
            }
        }

        /**
         * adsController supplies the header banner interactor and adsRepository the footer one,
         * following the dependency getters' return types.
         */
        private static final class AdsControllerProvider implements Provider {
            private final TagAllRankingDependencies dependencies;

            AdsControllerProvider(TagAllRankingDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetHeaderBannerAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsController());
            }
        }

        private static final class AdsRepositoryProvider implements Provider {
            private final TagAllRankingDependencies dependencies;

            AdsRepositoryProvider(TagAllRankingDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetFooterBannerAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsRepository());
            }
        }

        private static final class TournamentRepositoryProvider implements Provider {
            private final TagAllRankingDependencies dependencies;

            TournamentRepositoryProvider(TagAllRankingDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetFifaTableInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getTournamentRepository());
            }
        }
    }
}
