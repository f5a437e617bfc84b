/*
 * Builds the dependency graph of the news screen. The builder takes the application's
 * ContentNewsFeatureApi; the component builds the view-model factory from it and hands it, with the
 * ads controls and the screens counter, to NewsFragment.
 */
package com.valvorix.features.content.feature_content_news.di;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUIController;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;
import com.valvorix.features.content.feature_content_news.data.repository.NewsRepositoryImpl;
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalyticsImpl;
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor;
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractorImpl;
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment;
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsStateReducer;
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for building the news graph; the private constructor leaves builder() as the only
 * way in, and ContentNewsComponent.create uses it.
 */
public final class DaggerContentNewsComponent {
    private DaggerContentNewsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ContentNewsFeatureApi dependencies;

        private Builder() {
        }

        public Builder contentNewsFeatureApi(ContentNewsFeatureApi dependencies) {
            // Null is rejected as soon as it is set, so a missing api shows up while configuring
            // rather than later.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ContentNewsComponent build() {
            // Covers a builder whose setter was never called; build then fails naming
            // ContentNewsFeatureApi instead of creating a component with no dependencies.
            Preconditions.checkBuilderRequirement(this.dependencies, ContentNewsFeatureApi.class);
            return new ContentNewsComponentImpl(this.dependencies);
        }
    }

    /**
     * Only the news interactor is scoped: it remembers the news being loaded for its ad requests.
     */
    private static final class ContentNewsComponentImpl extends ContentNewsComponent {
        private final ContentNewsFeatureApi dependencies;
        private final Provider<NewsInteractor> newsInteractorProvider;
        private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

        private ContentNewsComponentImpl(ContentNewsFeatureApi dependencies) {
            this.dependencies = dependencies;
            // DoubleCheck.provider memoizes: the first get builds the interactor, together with a
            // new repository and a new MatchWidgetCreator, and each later get in this component
            // returns that same object. The dependency getters are read and null-checked at that
            // first get, not when the component is created.
            this.newsInteractorProvider = DoubleCheck.provider((Provider<NewsInteractor>) () -> new NewsInteractorImpl(
                    Preconditions.checkNotNullFromComponent(dependencies.getContentCoreInteractor()),
                    new NewsRepositoryImpl(
                            Preconditions.checkNotNullFromComponent(dependencies.getContentDataSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAdsManager()),
                    new MatchWidgetCreator(),
                    Preconditions.checkNotNullFromComponent(dependencies.getCoroutines()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserDomain())));
            // Unscoped, so each get builds a new factory. The factory receives the interactor
            // provider rather than an interactor, so whenever it asks it gets the one shared
            // instance; the reducer is a constructor reference, and analytics is a provider that
            // creates a new NewsAnalyticsImpl on each call.
            this.viewModelFactoryProvider = () -> new NewsViewModelFactory(
                    dependencies,
                    NewsStateReducer::new,
                    newsInteractorProvider,
                    () -> new NewsAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsApi())));
        }

        @Override
        public void inject(NewsFragment newsFragment) {
            // Each inject call wraps the factory provider in a new Lazy, which creates the factory
            // on its first get and then keeps it for that fragment.
            newsFragment.viewModelFactory = DoubleCheck.lazy(this.viewModelFactoryProvider);
            newsFragment.adsDelegatesProvider = DoubleCheck.lazy(
                    (Provider<AdsDelegatesProvider>) () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsPresenter()));
            // Read eagerly, unlike the lazy fields, so a null from getAdsControl makes inject, and
            // with it the fragment's attach, fail immediately.
            newsFragment.adsControl = Preconditions.checkNotNullFromComponent(dependencies.getAdsControl());
            // A new controller for each injected fragment; it is not taken from the feature api.
            newsFragment.newsControl = new AppInstallModalUIController();
            // Resolved on the first get only, which the fragment does inside a coroutine after its
            // view is created.
            newsFragment.screensCounter = DoubleCheck.lazy(
                    (Provider<ScreensCounter>) () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()));
        }
    }
}
