/*
 * Builds the dependency graph of the tag main screen. The builder takes the application's
 * FeatureTagsMainDependencies; the component wires the module's bindings and the view-model
 * factory from them and hands them to TagsMainFragment.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The private constructor leaves builder() as the only way in.
 */
public final class DaggerFeatureSubscriptionsComponent {
    private DaggerFeatureSubscriptionsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TagsMainModule module;
        private FeatureTagsMainDependencies dependencies;

        private Builder() {
        }

        /**
         * A null argument fails here at once with a NullPointerException, so build never sees a
         * null set through this method.
         */
        public Builder featureTagsMainDependencies(FeatureTagsMainDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public FeatureSubscriptionsComponent build() {
            // No builder method sets the module, so each build creates a fresh TagsMainModule.
            if (this.module == null) {
                this.module = new TagsMainModule();
            }
            // Throws IllegalStateException when featureTagsMainDependencies was never called.
            Preconditions.checkBuilderRequirement(this.dependencies, FeatureTagsMainDependencies.class);
            // Every build returns a separate graph whose providers are not shared with any other
            // component.
            return new FeatureSubscriptionsComponentImpl(this.module, this.dependencies);
        }
    }

    /**
     * The providers are wired once in the constructor; nothing here is cached except the Lazy
     * values handed to each fragment.
     */
    private static final class FeatureSubscriptionsComponentImpl extends FeatureSubscriptionsComponent {
        private final TagsMainModule module;
        private final FeatureTagsMainDependencies dependencies;
        private Provider repositoryProvider;
        private Provider interactorProvider;
        private Provider viewModelFactoryProvider;
        private Provider toolbarFadeBinderProvider;
        private Provider screensCounterProvider;

        private FeatureSubscriptionsComponentImpl(TagsMainModule module, FeatureTagsMainDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            initialize();
        }

        /**
         * Each get() on these providers asks the module or the dependencies again, so two calls
         * can return different instances.
         */
        private void initialize() {
            // checkNotNullFromComponent throws NullPointerException when a dependency returns
            // null, and checkNotNullFromProvides does the same when the module does. Such failures
            // show up at get() time, not at build.
            this.repositoryProvider = () -> Preconditions.checkNotNullFromProvides(module.provideRepository(
                    Preconditions.checkNotNullFromComponent(dependencies.tagInformationNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.mainSettingsDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.resultCatcher())));
            // Each interactor get() also builds a new repository through repositoryProvider.
            this.interactorProvider = () -> Preconditions.checkNotNullFromProvides(
                    module.provideInteractor((com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository) repositoryProvider.get()));
            // The factory receives providers, not values, so each dependency behind them is read
            // only when its get() is called, and a null fails then rather than during inject.
            this.viewModelFactoryProvider = () -> new TagsMainFragment.ViewModelFactory(
                    interactorProvider,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.eventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.userSettingsDataSource()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideMapper()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.pageShareLinkInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.currentUserInfoInteractor()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalytics(
                            Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker()))));
            this.toolbarFadeBinderProvider = () -> Preconditions.checkNotNullFromProvides(module.provideViewControl());
            this.screensCounterProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.screensCounter());
        }

        @Override
        public void inject(TagsMainFragment fragment) {
            // DoubleCheck.lazy runs the provider on the Lazy's first get() and caches the result.
            // Each inject call wraps a new Lazy, so fragments do not share a binder.
            TagsMainFragmentMembersInjector.injectFirstDependency(fragment, DoubleCheck.lazy(this.toolbarFadeBinderProvider));
            // This is read eagerly during inject, so a null shareLauncher throws here.
            TagsMainFragmentMembersInjector.injectSecondDependency(fragment,
                    Preconditions.checkNotNullFromComponent(dependencies.shareLauncher()));
            TagsMainFragmentMembersInjector.injectThirdDependency(fragment, DoubleCheck.lazy(this.screensCounterProvider));
            // The module is asked again on every inject.
            TagsMainFragmentMembersInjector.injectFourthDependency(fragment,
                    Preconditions.checkNotNullFromProvides(module.provideScreenState()));
            TagsMainFragmentMembersInjector.injectFifthDependency(fragment, Preconditions.checkNotNullFromProvides(
                    module.provideViewModel(Preconditions.checkNotNullFromComponent(dependencies.resourceManager()))));
            // The cast is needed because the provider fields are raw Provider types.
            TagsMainFragmentMembersInjector.injectSixthDependency(fragment,
                    (TagsMainFragment.ViewModelFactory) this.viewModelFactoryProvider.get());
        }
    }
}
