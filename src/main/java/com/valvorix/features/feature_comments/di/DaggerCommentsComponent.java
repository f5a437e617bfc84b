/*
 * Wires the comments feature by hand in the form of a Dagger component. The builder takes the
 * feature's module API, adds its own CommentsModule and hands both to the private implementation.
 * There every object comes from a module provide method or a dependencies getter and is checked
 * non-null as it is fetched. The two DoubleCheck providers build their interactor on first use
 * only, while repositories, action interactors, analytics and the screen's state objects are built
 * anew on each request. The inject methods fill fragment fields, some eagerly and some as lazies
 * that fetch on first use.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler;
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics;
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.features.feature_comments.domain.repository.CommentRepository;
import com.valvorix.features.feature_comments.domain.repository.CommentsFeedRepository;
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment;
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment;
import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModelFactory;
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsUIController;
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hand-kept component of the comments feature. Get a builder with builder(), pass dependencies(),
 * then call build(). The comments interactor and the draft-holding send-comment interactor live
 * once per component; everything else goes through the module on each call.
 */
public final class DaggerCommentsComponent {
    /**
     * Never instantiated; the class only carries builder() and its nested types.
     */
    private DaggerCommentsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The Builder has no setter for module, so build always creates a new CommentsModule.
         */
        private CommentsModule module;
        private FeatureCommentsModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(FeatureCommentsModuleApi dependencies) {
            // Fails here with NullPointerException on a null argument rather than later at build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public CommentsComponent build() {
            if (module == null) {
                module = new CommentsModule();
            }
            // Throws IllegalStateException when dependencies() was never called.
            Preconditions.checkBuilderRequirement(dependencies, FeatureCommentsModuleApi.class);
            // Each build yields a separate implementation with its own DoubleCheck providers, so
            // two components never share interactors.
            return new CommentsComponentImpl(module, dependencies);
        }
    }

    private static final class CommentsComponentImpl extends CommentsComponent {
        private final CommentsModule module;
        private final FeatureCommentsModuleApi dependencies;
        /**
         * DoubleCheck makes the interactor once, under a lock, on the first get, and returns that
         * same instance afterwards.
         */
        private final Provider<CommentsInteractor> commentsInteractorProvider;
        private final Provider<SendCommentInteractor> sendCommentInteractorProvider;

        private CommentsComponentImpl(CommentsModule module, FeatureCommentsModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            // Nothing is built in the constructor. The lambdas run on the first get, so a null
            // from a getter or provide method surfaces then, not here.
            this.commentsInteractorProvider = DoubleCheck.provider((Provider<CommentsInteractor>) () -> Preconditions.checkNotNullFromProvides(
                    module.provideCommentsFeedInteractor(commentsFeedRepository(),
                            Preconditions.checkNotNullFromComponent(dependencies.getUserSettingsDataSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider()),
                            Preconditions.checkNotNullFromComponent(dependencies.getGetCurrentUserInfoInteractor()))));
            // The send interactor gets its own CommentRepository, separate from the ones built for
            // the action interactor and the handler.
            this.sendCommentInteractorProvider = DoubleCheck.provider((Provider<SendCommentInteractor>) () -> Preconditions.checkNotNullFromProvides(
                    module.provideSendCommentInteractor(commentRepository(),
                            Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider()))));
        }

        @Override
        public CommentsInteractor commentsInteractor() {
            return commentsInteractorProvider.get();
        }

        @Override
        public SendCommentInteractor sendCommentInteractor() {
            return sendCommentInteractorProvider.get();
        }

        @Override
        public CommentActionInteractor commentActionInteractor() {
            // Builds a new repository and a new interactor on every call, unlike the two accessors
            // above.
            return Preconditions.checkNotNullFromProvides(module.provideAddCommentInteractor(commentRepository()));
        }

        @Override
        public CommentActionHandler commentActionHandler() {
            // The handler is what provideTrimmedSendCommentInteractor returns, again on a fresh
            // repository per call.
            return Preconditions.checkNotNullFromProvides(module.provideTrimmedSendCommentInteractor(commentRepository()));
        }

        @Override
        public CommentsAnalytics commentsAnalytics() {
            // The tracker is read from dependencies on each call, and a new analytics object wraps
            // it.
            return Preconditions.checkNotNullFromProvides(module.provideCommentsAnalyticsInteractor(
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())));
        }

        @Override
        public void inject(CommentsScreenFragment fragment) {
            // The ads delegates provider is fetched on the fragment's first get of this lazy and
            // cached for that fragment afterwards.
            fragment.adsDelegatesProvider = DoubleCheck.lazy(
                    (Provider<AdsDelegatesProvider>) () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsDelegatesProvider()));
            fragment.screensCounter = DoubleCheck.lazy(
                    (Provider<ScreensCounter>) () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()));
            // Taken eagerly at injection, unlike the two lazies above.
            fragment.appInstallModalUIController = Preconditions.checkNotNullFromProvides(module.provideUiControl());
            fragment.commentsUIController = new CommentsUIController();
            // Of the six providers, the first two build a new state builder and a new state each
            // time they run. The next two are the shared DoubleCheck ones, and the last two build
            // anew through the accessors above.
            fragment.viewModelFactory = new CommentsScreenViewModelFactory(
                    dependencies,
                    () -> Preconditions.checkNotNullFromProvides(module.provideCommentsScreenStateBuilder(
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideCommentsState(
                            Preconditions.checkNotNullFromProvides(module.provideCommentUIMapper(
                                    Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()))),
                            Preconditions.checkNotNullFromProvides(module.provideCommentFiltersUIMapper(
                                    Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()),
                                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))))),
                    commentsInteractorProvider,
                    sendCommentInteractorProvider,
                    this::commentActionInteractor,
                    this::commentsAnalytics);
        }

        @Override
        public void inject(CommentsContainerFragment fragment) {
            // The navigator is read from dependencies only when the factory calls this provider.
            fragment.viewModelFactory = new CommentsContainerViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()));
            // Each injected fragment gets its own lazy, separate from the one
            // CommentsScreenFragment receives.
            fragment.screensCounter = DoubleCheck.lazy(
                    (Provider<ScreensCounter>) () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()));
        }

        /**
         * No caching: each caller gets a new repository built from the network source and the
         * result handler.
         */
        private CommentRepository commentRepository() {
            return Preconditions.checkNotNullFromProvides(module.provideCommentRepository(
                    Preconditions.checkNotNullFromComponent(dependencies.getCommentNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        /**
         * Called only from the comments interactor's provider, so at most one feed repository is
         * made per component.
         */
        private CommentsFeedRepository commentsFeedRepository() {
            return Preconditions.checkNotNullFromProvides(module.provideCommentsFeedRepository(
                    Preconditions.checkNotNullFromComponent(dependencies.getCommentsNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserSettingsDataSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
