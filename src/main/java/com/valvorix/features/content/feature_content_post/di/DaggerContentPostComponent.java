/*
 * Builds the dependency graph of the post screen. The builder takes the application's
 * ContentPostFeatureApi; the component builds the view-model factory from it and hands it, with the
 * ads controls and the screens counter, to PostFragment.
 */
package com.valvorix.features.content.feature_content_post.di;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUIController;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator;
import com.valvorix.features.content.feature_content_post.data.repository.PostRepositoryImpl;
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsImpl;
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor;
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractorImpl;
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment;
import com.valvorix.features.content.feature_content_post.presentation.screen.PostStateReducer;
import com.valvorix.features.content.feature_content_post.presentation.screen.PostViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point to the post screen's graph; the private constructor below leaves builder() as the
 * only way in.
 */
public final class DaggerContentPostComponent {
    private DaggerContentPostComponent() {
    }

    /**
     * Each call gives a fresh Builder with no dependencies set.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ContentPostFeatureApi dependencies;

        private Builder() {
        }

        /**
         * Null is refused at once with a NullPointerException; a second call replaces the first
         * value, and returning this lets calls chain.
         */
        public Builder contentPostFeatureApi(ContentPostFeatureApi dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Throws IllegalStateException if contentPostFeatureApi was never called. Each build
         * yields a separate component, so two builds hold two interactors.
         */
        public ContentPostComponent build() {
            Preconditions.checkBuilderRequirement(this.dependencies, ContentPostFeatureApi.class);
            return new ContentPostComponentImpl(this.dependencies);
        }
    }

    /**
     * Only the post interactor is scoped: it keeps the id of its item group across reloads.
     */
    private static final class ContentPostComponentImpl extends ContentPostComponent {
        private final ContentPostFeatureApi dependencies;
        private final Provider<PostInteractor> postInteractorProvider;
        private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

        private ContentPostComponentImpl(ContentPostFeatureApi dependencies) {
            this.dependencies = dependencies;
            // DoubleCheck memoizes: the first get builds the interactor with its own repository
            // and widget creator, and later gets in this component return that same instance. The
            // dependency getters run only then, so a null from one of them fails at first use, not
            // at build.
            this.postInteractorProvider = DoubleCheck.provider((Provider<PostInteractor>) () -> new PostInteractorImpl(
                    Preconditions.checkNotNullFromComponent(dependencies.getContentCoreInteractor()),
                    new PostRepositoryImpl(
                            Preconditions.checkNotNullFromComponent(dependencies.getContentDataSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAdsManager()),
                    new MatchWidgetCreator(),
                    Preconditions.checkNotNullFromComponent(dependencies.getCoroutines()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserDomain())));
            // Unscoped: each get makes a new factory, yet every factory shares the scoped
            // interactor provider. The reducer and analytics lambdas build a new instance, with a
            // new mapper, on each call.
            this.viewModelFactoryProvider = () -> new PostViewModelFactory(
                    dependencies,
                    () -> new PostStateReducer(new BestPostsUIMapper(
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))),
                    postInteractorProvider,
                    () -> new PostAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsApi())));
        }

        @Override
        public void inject(PostFragment postFragment) {
            // Each inject wraps the provider in a new Lazy, so the factory is built on the
            // fragment's first get, and a second inject gives another factory over the same
            // interactor.
            postFragment.viewModelFactory = DoubleCheck.lazy(this.viewModelFactoryProvider);
            // The ads presenter is read and null-checked only when the fragment first asks for it.
            postFragment.adsDelegatesProvider = DoubleCheck.lazy(
                    (Provider<AdsDelegatesProvider>) () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsPresenter()));
            // Read eagerly, unlike its neighbours, so a null ads control fails inside inject.
            postFragment.adsControl = Preconditions.checkNotNullFromComponent(dependencies.getAdsControl());
            // Each injection gets its own controller.
            postFragment.postControl = new AppInstallModalUIController();
            // Lazy like the ads presenter: the counter is fetched on first get.
            postFragment.screensCounter = DoubleCheck.lazy(
                    (Provider<ScreensCounter>) () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()));
        }
    }
}
