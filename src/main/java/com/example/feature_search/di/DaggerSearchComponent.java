/*
 * Builds the dependency graph of the search screen. The builder takes the application's
 * SearchFeatureApi; the component builds the view-model factory from it and hands it to
 * SearchFragment.
 */
package com.example.feature_search.di;

import com.example.feature_search.presentation.screen.SearchFragment;
import com.example.feature_search.presentation.screen.view_model.SearchViewModelFactory;
import dagger.internal.Preconditions;

/**
 * The private constructor leaves builder() as the only way to obtain a component.
 */
public final class DaggerSearchComponent {
    private DaggerSearchComponent() {
    }

    /**
     * Each call returns a fresh, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until searchFeatureApi is called; build refuses to run while it is null.
         */
        private SearchFeatureApi dependencies;

        private Builder() {
        }

        public Builder searchFeatureApi(SearchFeatureApi dependencies) {
            // A null argument throws NullPointerException here rather than being stored.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public SearchComponent build() {
            // Throws IllegalStateException naming SearchFeatureApi if the setter was never called.
            Preconditions.checkBuilderRequirement(this.dependencies, SearchFeatureApi.class);
            // Each build makes a new component over the same dependencies object.
            return new SearchComponentImpl(this.dependencies);
        }
    }

    /**
     * Nothing is scoped: the factory reads the dependencies again on each create().
     */
    private static final class SearchComponentImpl extends SearchComponent {
        private final SearchFeatureApi dependencies;

        private SearchComponentImpl(SearchFeatureApi dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public void inject(SearchFragment fragment) {
            // Each inject builds a new factory. Every lambda serves as a Provider and reads its
            // getter only when the factory calls get(), so checkNotNullFromComponent turns a null
            // from the app into a NullPointerException at that point, not at injection. The ten
            // suppliers follow the factory's constructor order, so adding a dependency means
            // changing both.
            fragment.viewModelFactory = new SearchViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSearchInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSearchRecommendationsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetFooterBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getUserDataLocalSource()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetUnreadDiscussionsCountInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetCurrentUserInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSearchAnalytics()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()));
        }
    }
}
