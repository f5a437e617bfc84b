/*
 * Builds the object graph for the poll content screen and injects it into a PollContentFragment. A
 * caller hands a PollComponentDependencies to the builder, and build() pairs it with a default
 * PollContentModule and returns a component whose constructor wires every Provider field in two
 * ordered passes. Most providers are thin adapters that ask the dependencies object for one value
 * on each get() and reject null. The module-made objects come from static create and provide
 * calls, and the poll interactor is the one provider wrapped in DoubleCheck.provider. inject()
 * then sets the fragment's fields, mostly as Lazy wrappers, so most lookups happen when the
 * fragment first asks for them.
 */
package com.valvorix.features.content.feature_content_poll.di;

import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler;
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics;
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.AdsInteractor;
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor;
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics;
import com.valvorix.features.content.feature_content_poll.presentation.screen.PollContentFactory;
import com.valvorix.features.content.feature_content_poll.presentation.screen.PollContentFragment;
import com.valvorix.features.content.feature_content_poll.presentation.screen.PollContentFragment_MembersInjector;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.poll.domain.PollResultUseCase;
import com.valvorix.poll.domain.VotePollUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no state of its own; it only exposes builder() and the nested types, and the working
 * component is PollComponentImpl, reached through Builder.build().
 */
public abstract class DaggerPollComponent {

    /**
     * Each call returns a fresh Builder with nothing set, so builders are not shared between
     * callers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs for one component; pollDependencies(...) has to be called before
     * build(), or build() fails.
     */
    public static final class Builder {
        /**
         * Has no setter, so it stays null until build() fills it with a default PollContentModule.
         */
        private PollContentModule pollContentModule;
        /**
         * Set only through pollDependencies; build() checks it, so a missing value fails when the
         * component is built rather than on first injection.
         */
        private PollComponentDependencies pollComponentDependencies;

        /**
         * Returns a new component on each call, so two builds give two separate graphs, each with
         * its own cached poll interactor.
         */
        public PollContentComponent build() {
            // The null check makes a second build() on the same builder reuse the module created
            // by the first build instead of making another.
            if (this.pollContentModule == null) {
                this.pollContentModule = new PollContentModule();
            }
            // Throws IllegalStateException naming PollComponentDependencies when
            // pollDependencies(...) was never called.
            Preconditions.checkBuilderRequirement(this.pollComponentDependencies, PollComponentDependencies.class);
            return new PollComponentImpl(this.pollContentModule, this.pollComponentDependencies);
        }

        public Builder pollDependencies(PollComponentDependencies pollComponentDependencies) {
            // A null argument throws NullPointerException here, at the call site, instead of later
            // in build(). Returning this allows chaining, e.g.
            // builder().pollDependencies(deps).build().
            this.pollComponentDependencies = Preconditions.checkNotNull(pollComponentDependencies);
            return this;
        }

        /**
         * Private, so a Builder can only be obtained through builder().
         */
        private Builder() {
        }
    }

    /**
     * Holds one Provider per object the poll screen needs. Each field is assigned during
     * construction, and inject() reads the fields afterwards.
     */
    private static final class PollComponentImpl extends PollContentComponent {
        /**
         * The fields named after a dependency getter hold adapters over pollComponentDependencies.
         * The mapper, analytics, interactor and factory fields hold providers made by create()
         * calls on the module or factory types. Every field in this block is assigned by one of
         * the two init passes.
         */
        private Provider commentsAnalyticsInteractorProvider;
        private Provider contentAnalyticsProvider;
        private Provider coreAnalyticsProvider;
        private Provider getHeaderBannerAdInteractorProvider;
        private Provider bestPostsInteractorProvider;
        private Provider adsInteractorProvider;
        private Provider getFooterBannerAdInteractorProvider;
        private Provider commentActionInteractorProvider;
        private Provider commentActionHandlerProvider;
        private Provider appNavigatorProvider;
        private Provider contentBlockerProvider;
        private Provider adminInteractorProvider;
        private Provider permanentlyBanUserInteractorProvider;
        private Provider temporaryBanUserInteractorProvider;
        private Provider adminDeleteInteractorProvider;
        private Provider commentsRepositoryProvider;
        private Provider votePollUseCaseProvider;
        private Provider eventMediatorProvider;
        private Provider pollContentFactoryProvider;
        private Provider screensCounterProvider;
        private Provider adsDelegatesProvider;
        private Provider embedInteractorProvider;
        private Provider pollResultUseCaseProvider;
        private Provider userSettingsProvider;
        private Provider adsManagerProvider;
        private Provider coroutinesDispatcherProvider;
        private Provider getCurrentUserInfoInteractorProvider;
        private Provider pollInteractorProvider;
        private Provider appTypeHolderProvider;
        private Provider resourceManagerProvider;
        private Provider contentUiMapperProvider;
        private Provider appTypeUiMapperProvider;
        private Provider resourcesUiMapperProvider;
        private Provider uiStateMapperProvider;
        private Provider voteInteractorProvider;
        private Provider complaintsInteractorProvider;
        private Provider authorizedStatusInteractorProvider;
        private Provider commentCountNotificatorProvider;
        private Provider analyticsTrackerProvider;
        private Provider pollAnalyticsProvider;
        private Provider commentActionControllerProvider;
        private Provider commentsInteractorProvider;
        private final PollComponentImpl pollComponentImpl = this;
        /**
         * Kept so that inject() can call PollControlProvider.provideControl on each injection; the
         * init passes use their parameter copy instead.
         */
        private final PollContentModule pollContentModule;
        /**
         * Read by inject() for getAdsControl(); every nested adapter made in the init passes also
         * captures this same reference.
         */
        private final PollComponentDependencies pollComponentDependencies;

        /**
         * First pass: creates the adapters and the module-built providers that the view-model
         * factory depends on, in an order where each create() call receives providers that are
         * already assigned.
         */
        private void initialize(PollContentModule pollContentModuleParam,
                PollComponentDependencies pollComponentDependenciesParam) {
            // The adapter constructors only store the dependencies reference and call no getter,
            // so creating them does not yet touch any dependency object.
            this.adsDelegatesProvider = new GetAdsPresenterProvider(pollComponentDependenciesParam);
            this.embedInteractorProvider = new GetContentCoreInteractorProvider(pollComponentDependenciesParam);
            this.pollResultUseCaseProvider = new GetPollResultUseCaseProvider(pollComponentDependenciesParam);
            this.userSettingsProvider = new GetUserSettingsProvider(pollComponentDependenciesParam);
            this.adsManagerProvider = new GetAdsManagerProvider(pollComponentDependenciesParam);
            this.coroutinesDispatcherProvider = new GetCoroutinesProvider(pollComponentDependenciesParam);
            this.getCurrentUserInfoInteractorProvider = new GetUserDomainProvider(pollComponentDependenciesParam);
            // DoubleCheck.provider caches the first result, so every get() on this field within
            // one component returns the same poll interactor. The six providers passed in must
            // already be assigned, which is why they are created just above.
            this.pollInteractorProvider = DoubleCheck.provider(PollInteractorProvider.create(
                    pollContentModuleParam, this.embedInteractorProvider, this.pollResultUseCaseProvider,
                    this.userSettingsProvider, this.adsManagerProvider, this.coroutinesDispatcherProvider,
                    this.getCurrentUserInfoInteractorProvider));
            // The app type holder and resource manager providers are inputs to the three mapper
            // providers below, so they have to exist before those create() calls.
            this.appTypeHolderProvider = new GetAppTypeHolderProvider(pollComponentDependenciesParam);
            this.resourceManagerProvider = new GetResourceManagerProvider(pollComponentDependenciesParam);
            // Like the other module-based providers, this one takes pollContentModuleParam first,
            // and no DoubleCheck is added around it here.
            this.contentUiMapperProvider = CommentMapperProvider.create(pollContentModuleParam,
                    this.appTypeHolderProvider, this.resourceManagerProvider);
            this.appTypeUiMapperProvider = CommentTypeMapperProvider.create(pollContentModuleParam,
                    this.appTypeHolderProvider);
            this.resourcesUiMapperProvider = FeedMapperProvider.create(
                    pollContentModuleParam, this.resourceManagerProvider);
            // Reads the three mapper providers and the resource manager above, so it must stay after them.
            this.uiStateMapperProvider = PollScreenProvider.create(pollContentModuleParam,
                    this.contentUiMapperProvider, this.appTypeUiMapperProvider, this.resourcesUiMapperProvider,
                    this.resourceManagerProvider);
            // From here on the adapters are inputs for the view-model factory. Their order among
            // themselves does not matter; they only have to exist before initializeRemaining
            // builds the factory.
            this.voteInteractorProvider = new GetVoteInteractorProvider(pollComponentDependenciesParam);
            this.complaintsInteractorProvider = new GetComplaintsInteractorProvider(pollComponentDependenciesParam);
            this.authorizedStatusInteractorProvider = new GetNotificationAuthProvider(pollComponentDependenciesParam);
            this.commentCountNotificatorProvider = new GetCommentCountNotificatorProvider(pollComponentDependenciesParam);
            this.analyticsTrackerProvider = new GetAnalyticsApiProvider(pollComponentDependenciesParam);
            // Poll analytics is built from the tracker adapter created on the line above, so that
            // line has to come first.
            this.pollAnalyticsProvider = AnalyticsInteractorProvider.create(pollContentModuleParam,
                    this.analyticsTrackerProvider);
            // Wraps getCommentActionController(), whose value is typed SendCommentInteractor, and
            // passes it to the factory next to the comments interactor.
            this.commentActionControllerProvider = new GetCommentActionControllerProvider(pollComponentDependenciesParam);
            this.commentsInteractorProvider = new GetCommentsInteractorProvider(pollComponentDependenciesParam);
            this.commentsAnalyticsInteractorProvider = new GetCommentsAnalyticsInteractorProvider(
                    pollComponentDependenciesParam);
            this.contentAnalyticsProvider = new GetContentAnalyticsProvider(pollComponentDependenciesParam);
            this.coreAnalyticsProvider = new GetCoreAnalyticsProvider(pollComponentDependenciesParam);
        }

        /**
         * Second pass, which runs after initialize(). It adds the adapters for ads, best posts,
         * comment actions, navigation, content blocking, moderation, the comments repository, poll
         * voting and events. It then builds the view-model factory from providers of both passes,
         * and finally the screens counter adapter.
         */
        private void initializeRemaining(PollContentModule pollContentModuleParam,
                PollComponentDependencies pollComponentDependenciesParam) {
            this.getHeaderBannerAdInteractorProvider = new GetHeaderBannerAdInteractorProvider(
                    pollComponentDependenciesParam);
            this.bestPostsInteractorProvider = new GetBestPostsInteractorProvider(pollComponentDependenciesParam);
            this.adsInteractorProvider = new GetAdsInteractorProvider(pollComponentDependenciesParam);
            this.getFooterBannerAdInteractorProvider = new GetFooterBannerAdInteractorProvider(
                    pollComponentDependenciesParam);
            this.commentActionInteractorProvider = new GetCommentActionInteractorProvider(pollComponentDependenciesParam);
            this.commentActionHandlerProvider = new GetCommentActionHandlerProvider(pollComponentDependenciesParam);
            this.appNavigatorProvider = new GetNavigationProvider(pollComponentDependenciesParam);
            this.contentBlockerProvider = new GetContentBlockerProvider(pollComponentDependenciesParam);
            this.adminInteractorProvider = new GetAdminInteractorProvider(pollComponentDependenciesParam);
            this.permanentlyBanUserInteractorProvider = new GetPermanentlyBanUserInteractorProvider(
                    pollComponentDependenciesParam);
            this.temporaryBanUserInteractorProvider = new GetTemporaryBanUserInteractorProvider(
                    pollComponentDependenciesParam);
            this.adminDeleteInteractorProvider = new GetAdminDeleteInteractorProvider(pollComponentDependenciesParam);
            this.commentsRepositoryProvider = new GetCommentsRepositoryProvider(pollComponentDependenciesParam);
            this.votePollUseCaseProvider = new GetVotePollUseCaseProvider(pollComponentDependenciesParam);
            this.eventMediatorProvider = new GetEventMediatorProvider(pollComponentDependenciesParam);
            // Receives 29 providers by position. Because every field is a raw Provider, swapping
            // two arguments still compiles but hands the factory the wrong object, so this order
            // must stay in step with PollContentFactory.create. The poll interactor, UI state
            // mapper, dispatcher and current-user providers come from initialize(), so this pass
            // must run second.
            this.pollContentFactoryProvider = PollContentFactory.create(this.pollInteractorProvider,
                    this.uiStateMapperProvider, this.voteInteractorProvider, this.complaintsInteractorProvider,
                    this.authorizedStatusInteractorProvider, this.commentCountNotificatorProvider,
                    this.pollAnalyticsProvider, this.commentActionControllerProvider, this.commentsInteractorProvider,
                    this.commentsAnalyticsInteractorProvider, this.contentAnalyticsProvider, this.coreAnalyticsProvider,
                    this.getHeaderBannerAdInteractorProvider, this.coroutinesDispatcherProvider,
                    this.bestPostsInteractorProvider, this.adsInteractorProvider,
                    this.getFooterBannerAdInteractorProvider, this.commentActionInteractorProvider,
                    this.commentActionHandlerProvider, this.appNavigatorProvider, this.contentBlockerProvider,
                    this.adminInteractorProvider, this.permanentlyBanUserInteractorProvider,
                    this.temporaryBanUserInteractorProvider, this.getCurrentUserInfoInteractorProvider,
                    this.adminDeleteInteractorProvider, this.commentsRepositoryProvider, this.votePollUseCaseProvider,
                    this.eventMediatorProvider);
            // Created last, but only inject() reads it, so its position after the factory does not
            // matter.
            this.screensCounterProvider = new GetScreensCounterProvider(pollComponentDependenciesParam);
        }

        /**
         * Sets five fragment fields. Each DoubleCheck.lazy is new per call, so one fragment
         * resolves a value at most once, while two fragments each resolve their own unless the
         * underlying provider caches.
         */
        private PollContentFragment injectPollContentFragment(PollContentFragment pollContentFragment) {
            PollContentFragment_MembersInjector.injectAdsDelegatesProvider(pollContentFragment,
                    DoubleCheck.lazy(this.adsDelegatesProvider));
            // provideControl is called directly on every injection, with no provider or Lazy in
            // between, so this value is obtained during inject rather than on first use.
            PollContentFragment_MembersInjector.injectUiControl(pollContentFragment,
                    PollControlProvider.provideControl(this.pollContentModule));
            // Fetched eagerly: getAdsControl() runs during injection, and a null result throws
            // NullPointerException at once. By contrast, a null behind a Lazy field only fails
            // when the fragment first calls get().
            PollContentFragment_MembersInjector.injectAdsControl(pollContentFragment,
                    Preconditions.checkNotNullFromComponent(this.pollComponentDependencies.getAdsControl()));
            // This Lazy is the only memoization around the factory provider, which has no
            // DoubleCheck. A fragment therefore asks the provider once, and a second fragment asks
            // it again.
            PollContentFragment_MembersInjector.injectViewModelFactory(pollContentFragment,
                    DoubleCheck.lazy(this.pollContentFactoryProvider));
            // The screens counter is looked up from the dependencies on the fragment's first
            // get(), not here.
            PollContentFragment_MembersInjector.injectScreensCounter(pollContentFragment,
                    DoubleCheck.lazy(this.screensCounterProvider));
            // Returns the same fragment instance it received, with all five fields now set.
            return pollContentFragment;
        }

        /**
         * Public entry point for the fragment. Within this component the fragment's fields are set
         * only here, so it must run before the fragment reads any of them.
         */
        @Override
        public void inject(PollContentFragment pollContentFragment) {
            injectPollContentFragment(pollContentFragment);
        }

        /**
         * Private: components are created only by Builder.build(), which has already rejected a
         * missing dependencies object.
         */
        private PollComponentImpl(PollContentModule pollContentModule,
                PollComponentDependencies pollComponentDependencies) {
            this.pollContentModule = pollContentModule;
            this.pollComponentDependencies = pollComponentDependencies;
            // initialize must run before initializeRemaining. The factory built in the second pass
            // reads providers assigned in the first, so swapping the calls would pass it null
            // fields.
            initialize(pollContentModule, pollComponentDependencies);
            initializeRemaining(pollContentModule, pollComponentDependencies);
        }

        /**
         * Every nested adapter follows one pattern: it keeps the dependencies reference, and on
         * each get() it calls one getter and passes the result through checkNotNullFromComponent,
         * which throws NullPointerException on null. No adapter caches, so a getter that returns a
         * new object each time gives a new object per get().
         */
        private static final class GetAdsPresenterProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetAdsPresenterProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public AdsDelegatesProvider get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getAdsPresenter());
            }
        }

        /**
         * Reads getContentCoreInteractor(), typed EmbedInteractor, which is used only as an input
         * to the poll interactor.
         */
        private static final class GetContentCoreInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetContentCoreInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public EmbedInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getContentCoreInteractor());
            }
        }

        /**
         * Used only as an input to the poll interactor in this component.
         */
        private static final class GetPollResultUseCaseProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetPollResultUseCaseProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public PollResultUseCase get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getPollResultUseCase());
            }
        }

        /**
         * Used only as an input to the poll interactor.
         */
        private static final class GetUserSettingsProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetUserSettingsProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public UserSettingsDataSource get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getUserSettings());
            }
        }

        /**
         * Used only as an input to the poll interactor.
         */
        private static final class GetAdsManagerProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetAdsManagerProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public AdsManager get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getAdsManager());
            }
        }

        /**
         * Shared by the poll interactor and the view-model factory, and read afresh on each get().
         */
        private static final class GetCoroutinesProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetCoroutinesProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getCoroutines());
            }
        }

        /**
         * Like the dispatcher adapter, it is passed both to the poll interactor and to the
         * view-model factory.
         */
        private static final class GetUserDomainProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetUserDomainProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public GetCurrentUserInfoInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getUserDomain());
            }
        }

        /**
         * Read by the two providers created through CommentMapperProvider and
         * CommentTypeMapperProvider.
         */
        private static final class GetAppTypeHolderProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetAppTypeHolderProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public AppTypeHolder get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getAppTypeHolder());
            }
        }

        /**
         * Read by three providers: the CommentMapperProvider one, the FeedMapperProvider one, and
         * the UI state mapper.
         */
        private static final class GetResourceManagerProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetResourceManagerProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getResourceManager());
            }
        }

        /**
         * Passed only to the view-model factory, where it comes third, after the poll interactor
         * and the UI state mapper.
         */
        private static final class GetVoteInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetVoteInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public VoteInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getVoteInteractor());
            }
        }

        private static final class GetComplaintsInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetComplaintsInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getComplaintsInteractor());
            }
        }

        private static final class GetNotificationAuthProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetNotificationAuthProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public AuthorizedStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getNotificationAuth());
            }
        }

        private static final class GetCommentCountNotificatorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetCommentCountNotificatorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public CommentCountNotificator get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getCommentCountNotificator());
            }
        }

        /**
         * Read only by the poll analytics provider and never passed to the factory directly.
         */
        private static final class GetAnalyticsApiProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetAnalyticsApiProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getAnalyticsApi());
            }
        }

        /**
         * Exposes getCommentActionController(); its SendCommentInteractor value reaches the
         * factory in the eighth position.
         */
        private static final class GetCommentActionControllerProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetCommentActionControllerProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public SendCommentInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getCommentActionController());
            }
        }

        private static final class GetCommentsInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetCommentsInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public CommentsInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getCommentsInteractor());
            }
        }

        private static final class GetCommentsAnalyticsInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetCommentsAnalyticsInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public CommentsAnalytics get() {
                return Preconditions.checkNotNullFromComponent(
                        pollComponentDependencies.getCommentsAnalyticsInteractor());
            }
        }

        private static final class GetContentAnalyticsProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetContentAnalyticsProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public ContentAnalytics get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getContentAnalytics());
            }
        }

        private static final class GetCoreAnalyticsProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetCoreAnalyticsProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public CoreAnalytics get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getCoreAnalytics());
            }
        }

        /**
         * One of the ad inputs to the factory; the footer banner and general ads adapters below
         * follow the same pattern.
         */
        private static final class GetHeaderBannerAdInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetHeaderBannerAdInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public GetHeaderBannerAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(
                        pollComponentDependencies.getHeaderBannerAdInteractor());
            }
        }

        private static final class GetBestPostsInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetBestPostsInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public BestPostsInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getBestPostsInteractor());
            }
        }

        private static final class GetAdsInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetAdsInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public AdsInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getAdsInteractor());
            }
        }

        private static final class GetFooterBannerAdInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetFooterBannerAdInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public GetFooterBannerAdInteractor get() {
                return Preconditions.checkNotNullFromComponent(
                        pollComponentDependencies.getFooterBannerAdInteractor());
            }
        }

        private static final class GetCommentActionInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetCommentActionInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public CommentActionInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getCommentActionInteractor());
            }
        }

        private static final class GetCommentActionHandlerProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetCommentActionHandlerProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public CommentActionHandler get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getCommentActionHandler());
            }
        }

        /**
         * Gives the factory an AppNavigator, fetched on each get().
         */
        private static final class GetNavigationProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetNavigationProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public AppNavigator get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getNavigation());
            }
        }

        private static final class GetContentBlockerProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetContentBlockerProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public ContentBlocker get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getContentBlocker());
            }
        }

        private static final class GetAdminInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetAdminInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public AdminInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getAdminInteractor());
            }
        }

        /**
         * Together with the temporary ban, admin and admin delete adapters, this one feeds the
         * factory's moderation inputs.
         */
        private static final class GetPermanentlyBanUserInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetPermanentlyBanUserInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public PermanentlyBanUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(
                        pollComponentDependencies.getPermanentlyBanUserInteractor());
            }
        }

        private static final class GetTemporaryBanUserInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetTemporaryBanUserInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public TemporaryBanUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(
                        pollComponentDependencies.getTemporaryBanUserInteractor());
            }
        }

        private static final class GetAdminDeleteInteractorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetAdminDeleteInteractorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public AdminDeleteInteractor get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getAdminDeleteInteractor());
            }
        }

        private static final class GetCommentsRepositoryProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetCommentsRepositoryProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public CommentsRepository2 get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getCommentsRepository());
            }
        }

        /**
         * Distinct from the vote interactor adapter: it reads getVotePollUseCase(), which the
         * factory takes second to last.
         */
        private static final class GetVotePollUseCaseProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetVotePollUseCaseProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public VotePollUseCase get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getVotePollUseCase());
            }
        }

        /**
         * Supplies the last argument of the view-model factory.
         */
        private static final class GetEventMediatorProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetEventMediatorProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getEventMediator());
            }
        }

        /**
         * Like the ads presenter adapter, it goes straight to the fragment through a Lazy and
         * feeds no other provider.
         */
        private static final class GetScreensCounterProvider implements Provider {
            private final PollComponentDependencies pollComponentDependencies;

            GetScreensCounterProvider(PollComponentDependencies pollComponentDependencies) {
                this.pollComponentDependencies = pollComponentDependencies;
            }

            @Override
            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(pollComponentDependencies.getScreensCounter());
            }
        }
    }
}
