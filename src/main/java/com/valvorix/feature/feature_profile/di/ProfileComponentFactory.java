/*
 * Wires the profile feature's screens to their collaborators. ProfileComponentFactory.builder()
 * returns a Builder that takes one ProfileDependencies, supplies a ProfileDiModule when none is
 * set, and constructs ProfileComponentImpl. That constructor runs six init methods in a fixed
 * order, and each one builds Provider fields from fields set before it, so the whole graph is
 * assembled once per component. Small nested adapters turn each ProfileDependencies getter into a
 * null-checked Provider; module factories combine those into repositories, interactors and view
 * model factories; six DoubleCheck.provider wrappers each hold one shared instance per component.
 * The inject methods then set fragment members, mostly as DoubleCheck.lazy handles, so nothing
 * behind those handles is built until the fragment first reads it.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;

import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler;
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor2;
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor;
import com.valvorix.common.common_bl.chats.domen.GetUserChatMessagesInteractor;
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.settings.domain.AdsDebugInteractor;
import com.valvorix.common.common_bl.settings.domain.BannerSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.CacheInteractor;
import com.valvorix.common.common_bl.settings.domain.DeveloperModeInteractor;
import com.valvorix.common.common_bl.settings.domain.EnvironmentInteractor;
import com.valvorix.common.common_bl.settings.domain.FeatureTogglesInteractor;
import com.valvorix.common.common_bl.settings.domain.LocaleSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.LoggingInteractor;
import com.valvorix.common.common_bl.settings.domain.MockDataInteractor;
import com.valvorix.common.common_bl.settings.domain.PushSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.ServerUrlInteractor;
import com.valvorix.common.common_bl.settings.domain.TestModeInteractor;
import com.valvorix.common.common_bl.settings.domain.ThemeSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.UserAgentInteractor;
import com.valvorix.common.common_bl.settings.domain.VersionInfoInteractor;
import com.valvorix.common.common_bl.settings.domain.WebViewSettingsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscribeInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsSettingsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsStateInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.UnsubscribeInteractor;
import com.valvorix.common.common_bl.user.domain.UserInteractor;
import com.valvorix.common.common_bl.user.domain.UserStateInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageSettings;
import com.valvorix.common.common_utils.language.LocaleManager;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;
import com.valvorix.common.common_utils.upload.UploadManager;
import com.valvorix.common.common_utils.util.FileHelper;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleAuthTokenInteractor;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionsInteractor;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation;
import com.valvorix.core.core_network.source.AppSettingsNetworkSource;
import com.valvorix.core.core_network.source.NotificationsNetworkSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment;
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment;
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.ProfileNotificationsViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.ProfileChatMessagesFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.ProfileChatMessagesFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.view_model.ProfileChatMessagesViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.ProfileCommentsViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.ProfileInfoHeaderViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainPresenter;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model.ProfileMainViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.rules.view_model.RulesViewModelFactory_Factory;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment_MembersInjector;
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModelFactory_Factory;
import com.valvorix.firebase.domain.FirebaseConfigInteractor;
import com.valvorix.firebase.domain.FirebaseInitUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger component of the profile feature.
 */
public abstract class ProfileComponentFactory {

    /**
     * Each call returns a new, independent Builder, so builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs for one component. setDependencies must be called before build, and one
     * Builder can serve several build calls.
     */
    public static final class Builder {
        /**
         * Stays null until build runs. Build then stores a ProfileDiModule made with its
         * no-argument constructor, and later build calls on the same Builder reuse that same
         * module object.
         */
        private ProfileDiModule profileModule;
        /**
         * The only required input. Every dependency adapter inside the component reads from this
         * single object.
         */
        private ProfileDependencies dependencies;

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here, at the call site, instead of surfacing
         * later inside build. A second call replaces the first value, and returning this lets
         * callers chain straight into build().
         */
        public Builder setDependencies(ProfileDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Each call builds a fresh component with its own providers and its own DoubleCheck-cached
         * instances. Two components built this way never share, for example, the scoped
         * notifications interactor, although both hold the Builder's one module object.
         */
        public ProfileComponent build() {
            // On the first build the field is null, so a module is created. On a second build from
            // the same Builder the check is false and that same module is passed again.
            if (this.profileModule == null) {
                this.profileModule = new ProfileDiModule();
            }
            // Throws IllegalStateException when setDependencies was never called. The module is
            // created before this check, so a failed build still leaves a module in the field.
            Preconditions.checkBuilderRequirement(this.dependencies, ProfileDependencies.class);
            // The wiring happens inside the constructor, so the provider graph is complete before
            // build returns. Fragment members are resolved later, at injection or on first read.
            return new ProfileComponentImpl(this.profileModule, this.dependencies);
        }
    }

    /**
     * Holds the wiring for one component instance. Its public inject methods are the entry points
     * fragments use. Its Provider fields are assigned only by the init methods, which only the
     * constructor calls, so they are not reassigned after construction.
     */
    private static final class ProfileComponentImpl extends ProfileComponent {
        /**
         * Read after construction only by profileMainPresenter and the two util injections. Those
         * call module methods directly instead of going through a provider field.
         */
        private final ProfileDiModule profileModule;
        private final ProfileComponentImpl profileComponentImpl = this;
        /**
         * Kept for injections that read a dependency at injection time, such as the navigator, the
         * locale manager and the dark mode detector, rather than through a provider field.
         */
        private final ProfileDependencies dependencies;
        /**
         * The Provider fields are raw types, so the compiler does not check that the provider in a
         * given argument position has the type the factory expects. When editing a create call,
         * match the factory's parameter order by hand.
         */
        private Provider userSettingsProvider;
        private Provider authNotificationProvider;
        private Provider unreadDiscussionsCountProvider;
        private Provider subscriptionsInteractorProvider;
        private Provider complaintsInteractorProvider;
        private Provider analyticsProvider;
        private Provider profileAnalyticsProvider;
        private Provider eventMediatorProvider;
        private Provider coroutinesProvider;
        private Provider authInteractorProvider;
        private Provider innerNavigationProvider;
        private Provider navigationProvider;
        private Provider authSessionProvider;
        private Provider routerProvider;
        /**
         * Not wrapped in DoubleCheck.provider. Each injection wraps it in a new DoubleCheck.lazy,
         * so each injected fragment gets its own Lazy handle, and this component adds no caching
         * across fragments.
         */
        private Provider containerViewModelProvider;
        private Provider screensCounterProvider;
        private Provider mainViewModelProvider;
        private Provider adsProvider;
        private Provider profileNetworkSourceProvider;
        private Provider mainSettingsProvider;
        private Provider resultHandlerProvider;
        private Provider uploadProvider;
        private Provider profileRepositoryProvider;
        private Provider profileNetworkProvider;
        private Provider resourceManagerProvider;
        private Provider profileInfoSourceProvider;
        private Provider profileInfoProvider;
        private Provider profileUpdateNotificatorProvider;
        private Provider infoHeaderViewModelProvider;
        private Provider appTypeHolderProvider;
        private Provider profileCommentsActionProvider;
        private Provider profileCommentsProvider;
        private Provider profileAdminProvider;
        private Provider profileUserSourceProvider;
        private Provider profileUserProvider;
        private Provider commentCountNotificatorProvider;
        private Provider voteInteractorProvider;
        private Provider adsDomainProvider;
        private Provider userProfileInteractorProvider;
        private Provider adminDomainProvider;
        private Provider permanentlyBanUserProvider;
        private Provider temporaryBanUserProvider;
        private Provider deleteUserPostProvider;
        private Provider userDomainProvider;
        private Provider postsViewModelProvider;
        private Provider commentsDomainProvider;
        private Provider profileCommentsMapperProvider;
        private Provider profileCommentsSourceProvider;
        private Provider userStateProvider;
        private Provider commentsViewModelProvider;
        private Provider contentSubscriptionsProvider;
        private Provider appSettingsNetworkSourceProvider;
        private Provider networkSettingsProvider;
        private Provider languageSettingsProvider;
        private Provider firebaseConfigProvider;
        private Provider profileSettingsMainProvider;
        /**
         * Wrapped in DoubleCheck.provider, so the settings view model factory and the language
         * view model factory receive the same instance for the life of this component.
         */
        private Provider profileSettingsProvider;
        private Provider settingsMapperProvider;
        private Provider settingsItemsProvider;
        private Provider userInfoInteractorProvider;
        private Provider subscribeProvider;
        private Provider unsubscribeProvider;
        private Provider contextProvider;
        private Provider subscriptionsSettingsProvider;
        private Provider settingsInteractorProvider;
        private Provider subscriptionsStateProvider;
        private Provider themeSettingsProvider;
        private Provider settingsViewModelProvider;
        private Provider notificationsNetworkSourceProvider;
        /**
         * The notifications repository is not cached here. Five DoubleCheck-wrapped providers in
         * the third and fourth init steps are built on it, and each caches its own result
         * independently.
         */
        private Provider repositoryProvider;
        private Provider notificationsInteractorProvider;
        private Provider discussionsInteractorProvider;
        private Provider notificationsStateProvider;
        private Provider profileNotificationsSettingsProvider;
        private Provider notificationsViewModelProvider;
        private Provider profileDiscussionProvider;
        private Provider discussionsRepoInteractorProvider;
        private Provider profileDiscussionAdminProvider;
        private Provider commentActionInteractor2Provider;
        private Provider discussionStateMapperProvider;
        private Provider discussionViewStateProvider;
        private Provider analyticsInteractorProvider;
        private Provider commentActionInteractorProvider;
        private Provider commentActionHandlerProvider;
        private Provider adminDeleteProvider;
        private Provider discussionViewModelProvider;
        private Provider fileHelperProvider;
        private Provider editInteractorProvider;
        private Provider editUserInteractorProvider;
        private Provider countriesProvider;
        private Provider profileEditSourceProvider;
        private Provider editMapperProvider;
        private Provider profileEditUtilProvider;
        private Provider editViewModelProvider;
        private Provider rulesInteractorProvider;
        private Provider rulesViewModelProvider;
        private Provider hiddenSettingsInteractorProvider;
        /**
         * guidProvider, phoneProvider and tokenProvider all supply a String. Only the field name
         * and argument position keep them apart, so swapping two of them in a create call still
         * compiles.
         */
        private Provider guidProvider;
        private Provider profileInfoHeaderProvider;
        private Provider hiddenSettingsKeyInteractorProvider;
        private Provider profileRouterProvider;
        private Provider phoneProvider;
        private Provider profileChatProvider;
        private Provider hiddenSettingsResultInteractorProvider;
        private Provider profileChatRouterProvider;
        private Provider adsDebugProvider;
        private Provider environmentProvider;
        private Provider userAgentProvider;
        private Provider cacheProvider;
        private Provider bannerSettingsProvider;
        private Provider testModeProvider;
        private Provider firebaseInitProvider;
        private Provider tokenProvider;
        private Provider hiddenSettingsStringInteractorProvider;
        private Provider serverUrlProvider;
        private Provider loggingProvider;
        private Provider featureTogglesProvider;
        private Provider pushSettingsProvider;
        private Provider localeSettingsProvider;
        private Provider developerModeProvider;
        private Provider versionInfoProvider;
        private Provider mockDataProvider;
        private Provider webViewSettingsProvider;
        private Provider hiddenSettingsViewModelProvider;
        private Provider profileTopProvider;
        private Provider languageViewModelProvider;
        private Provider userChatMessagesProvider;
        private Provider profileHiddenSettingsSourceProvider;
        private Provider profileHiddenSettingsProvider;
        private Provider deleteChatMessageProvider;
        private Provider chatMessagesViewModelProvider;

        /**
         * Both arguments are stored before the six init methods run. The methods run in this order
         * because each reads provider fields that earlier ones assign.
         */
        private ProfileComponentImpl(ProfileDiModule profileDiModule, ProfileDependencies profileDependencies) {
            this.profileModule = profileDiModule;
            this.dependencies = profileDependencies;
            // Sets up the dependency adapters plus the profile repository chain that later steps
            // build on, including resourceManagerProvider, navigationProvider,
            // profileAnalyticsProvider and profileRepositoryProvider.
            initFirstProviders(profileDiModule, profileDependencies);
            // Needs resourceManagerProvider, profileNetworkProvider and the navigation, analytics
            // and coroutine providers from the first step. Reading a field before it is assigned
            // would pass null into a factory.
            initSecondProviders(profileDiModule, profileDependencies);
            // Reads mainSettingsProvider, resultHandlerProvider and appTypeHolderProvider set
            // earlier. It creates profileSettingsMainProvider and repositoryProvider, which the
            // next three steps rely on.
            initThirdProviders(profileDiModule, profileDependencies);
            // Depends on repositoryProvider and profileSettingsMainProvider from the third step.
            // Running it earlier would hand null to the scoped discussion providers and to the
            // rules and hidden-settings interactors.
            initFourthProviders(profileDiModule, profileDependencies);
            // Builds on hiddenSettingsInteractorProvider, profileInfoHeaderProvider and
            // hiddenSettingsKeyInteractorProvider from the fourth step, plus
            // networkSettingsProvider and profileSettingsMainProvider from the third.
            initFifthProviders(profileDiModule, profileDependencies);
            // Must run last: the language factory it creates takes profileTopProvider and
            // localeSettingsProvider, and both are assigned in the fifth step.
            initSixthProviders(profileDiModule, profileDependencies);
        }

        /**
         * Each public inject method forwards to a private helper and ignores the fragment it
         * returns. Callers pass a fragment that already exists, and its members are set in place.
         */
        @Override
        public void injectDiscussionFragment(DiscussionFragment discussionFragment) {
            injectDiscussionFragment2(discussionFragment);
        }

        @Override
        public void injectEditFragment(ProfileEditFragment profileEditFragment) {
            injectEditFragment2(profileEditFragment);
        }

        @Override
        public void injectHiddenSettingsFragment(HiddenSettingsFragment hiddenSettingsFragment) {
            injectHiddenSettingsFragment2(hiddenSettingsFragment);
        }

        @Override
        public void injectSelectLanguageFragment(SelectLanguageFragment selectLanguageFragment) {
            injectSelectLanguageFragment2(selectLanguageFragment);
        }

        @Override
        public void injectNotificationsFragment(ProfileNotificationsFragment profileNotificationsFragment) {
            injectNotificationsFragment2(profileNotificationsFragment);
        }

        @Override
        public void injectChatMessagesFragment(ProfileChatMessagesFragment profileChatMessagesFragment) {
            injectProfileChatMessagesFragment(profileChatMessagesFragment);
        }

        @Override
        public void injectCommentsFragment(ProfileCommentsFragment profileCommentsFragment) {
            injectCommentsFragment2(profileCommentsFragment);
        }

        @Override
        public void injectContainerFragment(ProfileContainerFragment profileContainerFragment) {
            injectContainerFragment2(profileContainerFragment);
        }

        @Override
        public void injectInfoHeaderFragment(ProfileInfoHeaderFragment profileInfoHeaderFragment) {
            injectInfoHeaderFragment2(profileInfoHeaderFragment);
        }

        @Override
        public void injectMainFragment(ProfileMainFragment profileMainFragment) {
            injectMainFragment2(profileMainFragment);
        }

        @Override
        public void injectPostsFragment(ProfilePostsFragment profilePostsFragment) {
            injectPostsFragment2(profilePostsFragment);
        }

        @Override
        public void injectRulesFragment(RulesFragment rulesFragment) {
            injectRulesFragment2(rulesFragment);
        }

        @Override
        public void injectSettingsFragment(ProfileSettingsFragment profileSettingsFragment) {
            injectProfileSettingsFragment(profileSettingsFragment);
        }

        /**
         * Gives the container fragment only a lazy view model factory. DoubleCheck.lazy creates a
         * new Lazy on every call, so injecting the same fragment again replaces its handle, and
         * the next read asks containerViewModelProvider again.
         */
        private ProfileContainerFragment injectContainerFragment2(ProfileContainerFragment profileContainerFragment) {
            // The factory behind this Lazy is built from thirteen providers. A null from one of
            // their dependency getters can only surface once something calls get() on that
            // provider, and injection itself does not.
            ProfileContainerFragment_MembersInjector.injectViewModelFactory(profileContainerFragment,
                    DoubleCheck.lazy(this.containerViewModelProvider));
            return profileContainerFragment;
        }

        /**
         * Sets the presenter eagerly and the view model factory lazily. Because the presenter is
         * built right here, the resource manager getter is null-checked during injection, not on
         * first use.
         */
        private ProfileMainFragment injectMainFragment2(ProfileMainFragment profileMainFragment) {
            // profileMainPresenter() runs once per injection call, and this component does not
            // cache the presenter between injections.
            ProfileMainFragment_MembersInjector.injectProfileMainPresenter(profileMainFragment, profileMainPresenter());
            ProfileMainFragment_MembersInjector.injectViewModelFactory(profileMainFragment,
                    DoubleCheck.lazy(this.mainViewModelProvider));
            return profileMainFragment;
        }

        /**
         * Calls the module's provide method directly, with a resource manager read straight from
         * dependencies, bypassing resourceManagerProvider. A null from getResourceManager throws
         * NullPointerException before the module method runs.
         */
        private ProfileMainPresenter profileMainPresenter() {
            return ProfileDiModule_ProvideProfileMainPresenterFactory.provideProfileMainPresenter(this.profileModule,
                    Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager()));
        }

        /**
         * Both members are lazy. The posts, notifications and discussion fragments receive the
         * same adsProvider adapter, but each gets its own Lazy, and since AdsProvider caches
         * nothing, each Lazy calls getAdsPresenter separately.
         */
        private ProfileInfoHeaderFragment injectInfoHeaderFragment2(ProfileInfoHeaderFragment profileInfoHeaderFragment) {
            ProfileInfoHeaderFragment_MembersInjector.injectAdsDelegatesProvider(profileInfoHeaderFragment,
                    DoubleCheck.lazy(this.adsProvider));
            ProfileInfoHeaderFragment_MembersInjector.injectViewModelFactory(profileInfoHeaderFragment,
                    DoubleCheck.lazy(this.infoHeaderViewModelProvider));
            return profileInfoHeaderFragment;
        }

        /**
         * The navigator is injected eagerly from getNavigationRouter and null-checked now, so
         * injection fails at once if dependencies return null. The ads handle and the view model
         * factory stay lazy.
         */
        private ProfilePostsFragment injectPostsFragment2(ProfilePostsFragment profilePostsFragment) {
            ProfilePostsFragment_MembersInjector.injectNavigator(profilePostsFragment,
                    Preconditions.checkNotNullFromComponent(this.dependencies.getNavigationRouter()));
            ProfilePostsFragment_MembersInjector.injectAdsDelegatesProvider(profilePostsFragment,
                    DoubleCheck.lazy(this.adsProvider));
            // The posts factory depends on twenty-one providers, four of which are built on
            // profileRepositoryProvider. The Lazy does not call postsViewModelProvider until the
            // fragment reads it.
            ProfilePostsFragment_MembersInjector.injectViewModelFactory(profilePostsFragment,
                    DoubleCheck.lazy(this.postsViewModelProvider));
            return profilePostsFragment;
        }

        /**
         * Only the comments view model factory is injected. Its chain runs through
         * profileCommentsSourceProvider and profileCommentsMapperProvider down to the resource
         * manager adapter.
         */
        private ProfileCommentsFragment injectCommentsFragment2(ProfileCommentsFragment profileCommentsFragment) {
            ProfileCommentsFragment_MembersInjector.injectViewModelFactory(profileCommentsFragment,
                    DoubleCheck.lazy(this.commentsViewModelProvider));
            return profileCommentsFragment;
        }

        /**
         * Lazy handles for ads and the notifications factory. The factory receives the scoped
         * notificationsInteractorProvider and discussionsInteractorProvider, so every
         * notifications fragment served by this component sees the same two instances.
         */
        private ProfileNotificationsFragment injectNotificationsFragment2(ProfileNotificationsFragment profileNotificationsFragment) {
            ProfileNotificationsFragment_MembersInjector.injectAdsDelegatesProvider(profileNotificationsFragment,
                    DoubleCheck.lazy(this.adsProvider));
            ProfileNotificationsFragment_MembersInjector.injectViewModelFactory(profileNotificationsFragment,
                    DoubleCheck.lazy(this.notificationsViewModelProvider));
            return profileNotificationsFragment;
        }

        /**
         * Same pattern as the posts fragment: eager navigator, lazy ads, lazy view model factory.
         * The discussion factory uses three scoped providers built on repositoryProvider, so their
         * instances persist across discussion fragments within one component.
         */
        private DiscussionFragment injectDiscussionFragment2(DiscussionFragment discussionFragment) {
            DiscussionFragment_MembersInjector.injectNavigator(discussionFragment,
                    Preconditions.checkNotNullFromComponent(this.dependencies.getNavigationRouter()));
            DiscussionFragment_MembersInjector.injectAdsDelegatesProvider(discussionFragment,
                    DoubleCheck.lazy(this.adsProvider));
            DiscussionFragment_MembersInjector.injectViewModelFactory(discussionFragment,
                    DoubleCheck.lazy(this.discussionViewModelProvider));
            return discussionFragment;
        }

        /**
         * Four lazy members. coroutinesProvider and screensCounterProvider go to the fragment
         * directly and also sit inside the edit view model factory, so fragment and factory each
         * call the dependency getter separately; this component does not force the results to be
         * the same object.
         */
        private ProfileEditFragment injectEditFragment2(ProfileEditFragment profileEditFragment) {
            ProfileEditFragment_MembersInjector.injectFileHelper(profileEditFragment,
                    DoubleCheck.lazy(this.fileHelperProvider));
            ProfileEditFragment_MembersInjector.injectViewModelFactory(profileEditFragment,
                    DoubleCheck.lazy(this.editViewModelProvider));
            ProfileEditFragment_MembersInjector.injectDispatcherProvider(profileEditFragment,
                    DoubleCheck.lazy(this.coroutinesProvider));
            ProfileEditFragment_MembersInjector.injectScreensCounter(profileEditFragment,
                    DoubleCheck.lazy(this.screensCounterProvider));
            return profileEditFragment;
        }

        /**
         * The rules factory needs only rulesInteractorProvider, which reads the app type, the
         * settings main chain and the result handler. The navigator is read and null-checked
         * eagerly, as in the posts fragment.
         */
        private RulesFragment injectRulesFragment2(RulesFragment rulesFragment) {
            RulesFragment_MembersInjector.injectViewModelFactory(rulesFragment,
                    DoubleCheck.lazy(this.rulesViewModelProvider));
            RulesFragment_MembersInjector.injectNavigator(rulesFragment,
                    Preconditions.checkNotNullFromComponent(this.dependencies.getNavigationRouter()));
            return rulesFragment;
        }

        /**
         * The hidden settings fragment gets only a lazy factory, but that factory takes
         * twenty-five providers, the most of any factory in this component. None of them are
         * touched until the Lazy is read.
         */
        private HiddenSettingsFragment injectHiddenSettingsFragment2(HiddenSettingsFragment hiddenSettingsFragment) {
            HiddenSettingsFragment_MembersInjector.injectViewModelFactory(hiddenSettingsFragment,
                    DoubleCheck.lazy(this.hiddenSettingsViewModelProvider));
            return hiddenSettingsFragment;
        }

        /**
         * Mixes one lazy member with three eager ones. The profile util comes from a direct module
         * call on each injection, and the dark mode detector and app type holder are read and
         * null-checked at injection time.
         */
        private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment) {
            ProfileSettingsFragment_MembersInjector.injectViewModelFactory(profileSettingsFragment,
                    DoubleCheck.lazy(this.settingsViewModelProvider));
            ProfileSettingsFragment_MembersInjector.injectProfileUtil(profileSettingsFragment,
                    ProfileDiModule_ProvideProfileUtilFactory.provideProfileUtil(this.profileModule));
            ProfileSettingsFragment_MembersInjector.injectDarkModeDetector(profileSettingsFragment,
                    Preconditions.checkNotNullFromComponent(this.dependencies.getDarkModeDetector()));
            ProfileSettingsFragment_MembersInjector.injectAppTypeHolder(profileSettingsFragment,
                    Preconditions.checkNotNullFromComponent(this.dependencies.getAppTypeHolder()));
            return profileSettingsFragment;
        }

        /**
         * A lazy chat messages factory, plus a chat messages util produced by a direct module call
         * on every injection, so nothing caches the util between injections here.
         */
        private ProfileChatMessagesFragment injectProfileChatMessagesFragment(ProfileChatMessagesFragment profileChatMessagesFragment) {
            ProfileChatMessagesFragment_MembersInjector.injectViewModelFactory(profileChatMessagesFragment,
                    DoubleCheck.lazy(this.chatMessagesViewModelProvider));
            ProfileChatMessagesFragment_MembersInjector.injectChatMessagesUtil(profileChatMessagesFragment,
                    ProfileDiModule_ProvideChatMessagesUtilFactory.provideChatMessagesUtil(this.profileModule));
            return profileChatMessagesFragment;
        }

        /**
         * Lazy language factory. The locale manager comes eagerly from getLocaleManager; no
         * provider field in this component reads that getter, so this injection is its only route
         * into the feature.
         */
        private SelectLanguageFragment injectSelectLanguageFragment2(SelectLanguageFragment selectLanguageFragment) {
            SelectLanguageFragment_MembersInjector.injectViewModelFactory(selectLanguageFragment,
                    DoubleCheck.lazy(this.languageViewModelProvider));
            SelectLanguageFragment_MembersInjector.injectLocaleManager(selectLanguageFragment,
                    Preconditions.checkNotNullFromComponent(this.dependencies.getLocaleManager()));
            return selectLanguageFragment;
        }

        /**
         * First wiring step: dependency adapters for the container and main screens, then
         * profileAnalyticsProvider and the profile repository chain. Each adapter only stores the
         * dependencies reference, so creating them calls no getter.
         */
        private void initFirstProviders(ProfileDiModule profileDiModule, ProfileDependencies profileDependencies) {
            this.userSettingsProvider = new UserSettingsProvider(profileDependencies);
            this.authNotificationProvider = new AuthNotificationProvider(profileDependencies);
            this.unreadDiscussionsCountProvider = new UnreadDiscussionsCountProvider(profileDependencies);
            this.subscriptionsInteractorProvider = new SubscriptionsInteractorProvider(profileDependencies);
            this.complaintsInteractorProvider = new ComplaintsInteractorProvider(profileDependencies);
            this.analyticsProvider = new AnalyticsProvider(profileDependencies);
            // profileAnalyticsProvider wraps the raw analyticsProvider and is passed to ten view
            // model factories. It is not DoubleCheck-wrapped, so this component adds no caching to
            // it.
            this.profileAnalyticsProvider = ProfileDiModule_ProvideProfileAnalyticsFactory.create(profileDiModule,
                    this.analyticsProvider);
            this.eventMediatorProvider = new EventMediatorProvider(profileDependencies);
            this.coroutinesProvider = new CoroutinesProvider(profileDependencies);
            this.authInteractorProvider = new AuthInteractorProvider(profileDependencies);
            this.innerNavigationProvider = new InnerNavigationProvider(profileDependencies);
            this.navigationProvider = new NavigationProvider(profileDependencies);
            this.authSessionProvider = new AuthSessionProvider(profileDependencies);
            this.routerProvider = new RouterProvider(profileDependencies);
            // All thirteen inputs are assigned in the lines above. Moving this create call above
            // any of them would pass that field's current null value into the factory.
            this.containerViewModelProvider = ProfileContainerViewModelFactory_Factory.create(this.userSettingsProvider,
                    this.authNotificationProvider, this.unreadDiscussionsCountProvider,
                    this.subscriptionsInteractorProvider, this.complaintsInteractorProvider,
                    this.profileAnalyticsProvider, this.eventMediatorProvider, this.coroutinesProvider,
                    this.authInteractorProvider, this.innerNavigationProvider, this.navigationProvider,
                    this.authSessionProvider, this.routerProvider);
            this.screensCounterProvider = new ScreensCounterProvider(profileDependencies);
            // Reuses navigationProvider, userSettingsProvider and eventMediatorProvider from the
            // container wiring. screensCounterProvider is assigned one line earlier specifically
            // so it exists for this call.
            this.mainViewModelProvider = ProfileMainViewModelFactory_Factory.create(this.navigationProvider,
                    this.profileAnalyticsProvider, this.userSettingsProvider, this.screensCounterProvider,
                    this.eventMediatorProvider);
            this.adsProvider = new AdsProvider(profileDependencies);
            this.profileNetworkSourceProvider = new ProfileNetworkSourceProvider(profileDependencies);
            this.mainSettingsProvider = new MainSettingsProvider(profileDependencies);
            this.resultHandlerProvider = new ResultHandlerProvider(profileDependencies);
            this.uploadProvider = new UploadProvider(profileDependencies);
            // The repository is built from the network source, user settings, main settings,
            // result handler and upload manager. It is the root of nine later providers, and no
            // DoubleCheck wraps it.
            this.profileRepositoryProvider = ProfileDiModule_ProvideProfileRepositoryFactory.create(profileDiModule,
                    this.profileNetworkSourceProvider, this.userSettingsProvider, this.mainSettingsProvider,
                    this.resultHandlerProvider, this.uploadProvider);
            // profileNetworkProvider is shared by the info header and edit view model factories,
            // which both reach the repository through it.
            this.profileNetworkProvider = ProfileDiModule_ProvideProfileNetworkFactory.create(profileDiModule,
                    this.profileRepositoryProvider);
            // Assigned last in this step but read first in the next, where the info and user
            // sources are built from it.
            this.resourceManagerProvider = new ResourceManagerProvider(profileDependencies);
        }

        /**
         * Second step: the info header, posts and comments chains. Each create call here reads
         * only fields assigned earlier in this method or in initFirstProviders.
         */
        private void initSecondProviders(ProfileDiModule profileDiModule, ProfileDependencies profileDependencies) {
            // Source then provider: the info source needs only the resource manager, and
            // profileInfoProvider wraps that source, so the source must be assigned first.
            this.profileInfoSourceProvider = ProfileDiModule_ProvideProfileInfoSourceFactory.create(profileDiModule,
                    this.resourceManagerProvider);
            this.profileInfoProvider = ProfileDiModule_ProvideProfileInfoFactory.create(profileDiModule,
                    this.profileInfoSourceProvider);
            this.profileUpdateNotificatorProvider = new ProfileUpdateNotificatorProvider(profileDependencies);
            // Six inputs. profileNetworkProvider comes from the repository chain,
            // profileInfoProvider from the resource chain just above, and the rest from the first
            // step.
            this.infoHeaderViewModelProvider = ProfileInfoHeaderViewModelFactory_Factory.create(
                    this.profileNetworkProvider, this.profileInfoProvider, this.profileAnalyticsProvider,
                    this.profileUpdateNotificatorProvider, this.coroutinesProvider, this.navigationProvider);
            this.appTypeHolderProvider = new AppTypeHolderProvider(profileDependencies);
            // Comment actions need the app type as well as the repository. The comments and admin
            // providers below need only the repository.
            this.profileCommentsActionProvider = ProfileDiModule_ProvideProfileCommentsActionFactory.create(
                    profileDiModule, this.profileRepositoryProvider, this.appTypeHolderProvider);
            this.profileCommentsProvider = ProfileDiModule_ProvideProfileCommentsFactory.create(profileDiModule,
                    this.profileRepositoryProvider);
            this.profileAdminProvider = ProfileDiModule_ProvideProfileAdminFactory.create(profileDiModule,
                    this.profileRepositoryProvider);
            // User source then user provider, the same two-stage resource chain as the info pair
            // above; both feed only the posts factory.
            this.profileUserSourceProvider = ProfileDiModule_ProvideProfileUserSourceFactory.create(profileDiModule,
                    this.resourceManagerProvider);
            this.profileUserProvider = ProfileDiModule_ProvideProfileUserFactory.create(profileDiModule,
                    this.profileUserSourceProvider);
            this.commentCountNotificatorProvider = new CommentCountNotificatorProvider(profileDependencies);
            this.voteInteractorProvider = new VoteInteractorProvider(profileDependencies);
            this.adsDomainProvider = new AdsDomainProvider(profileDependencies);
            this.userProfileInteractorProvider = ProfileDiModule_ProvideUserProfileInteractorFactory.create(
                    profileDiModule, this.profileRepositoryProvider);
            this.adminDomainProvider = new AdminDomainProvider(profileDependencies);
            this.permanentlyBanUserProvider = new PermanentlyBanUserProvider(profileDependencies);
            this.temporaryBanUserProvider = new TemporaryBanUserProvider(profileDependencies);
            this.deleteUserPostProvider = new DeleteUserPostProvider(profileDependencies);
            this.userDomainProvider = new UserDomainProvider(profileDependencies);
            // Twenty-one inputs in positional order. The admin, ban and delete-post providers are
            // dependency adapters, while the comments, admin and user-profile providers come from
            // the module.
            this.postsViewModelProvider = ProfilePostsViewModelFactory_Factory.create(this.profileCommentsActionProvider,
                    this.profileCommentsProvider, this.profileAdminProvider, this.profileUserProvider,
                    this.profileAnalyticsProvider, this.commentCountNotificatorProvider, this.userSettingsProvider,
                    this.complaintsInteractorProvider, this.voteInteractorProvider, this.coroutinesProvider,
                    this.adsDomainProvider, this.navigationProvider, this.screensCounterProvider,
                    this.userProfileInteractorProvider, this.adminDomainProvider, this.permanentlyBanUserProvider,
                    this.temporaryBanUserProvider, this.deleteUserPostProvider, this.eventMediatorProvider,
                    this.userDomainProvider, this.authNotificationProvider);
            this.commentsDomainProvider = new CommentsDomainProvider(profileDependencies);
            // Mapper then source for comments: the mapper needs resources and the source needs the
            // mapper, so the mapper assignment must come first.
            this.profileCommentsMapperProvider = ProfileDiModule_ProvideProfileCommentsMapperFactory.create(
                    profileDiModule, this.resourceManagerProvider);
            this.profileCommentsSourceProvider = ProfileDiModule_ProvideProfileCommentsSourceFactory.create(
                    profileDiModule, this.profileCommentsMapperProvider);
            this.userStateProvider = new UserStateProvider(profileDependencies);
            // commentsDomainProvider and userStateProvider are assigned just above; the other five
            // inputs come from the first step.
            this.commentsViewModelProvider = ProfileCommentsViewModelFactory_Factory.create(this.commentsDomainProvider,
                    this.profileCommentsSourceProvider, this.userStateProvider, this.navigationProvider,
                    this.screensCounterProvider, this.eventMediatorProvider, this.profileAnalyticsProvider);
        }

        /**
         * Third step: settings and notifications. It creates profileSettingsMainProvider and
         * repositoryProvider, which both later steps depend on.
         */
        private void initThirdProviders(ProfileDiModule profileDiModule, ProfileDependencies profileDependencies) {
            this.contentSubscriptionsProvider = new ContentSubscriptionsProvider(profileDependencies);
            this.appSettingsNetworkSourceProvider = new AppSettingsNetworkSourceProvider(profileDependencies);
            this.networkSettingsProvider = new NetworkSettingsProvider(profileDependencies);
            this.languageSettingsProvider = new LanguageSettingsProvider(profileDependencies);
            this.firebaseConfigProvider = new FirebaseConfigProvider(profileDependencies);
            // Eight inputs. This unscoped provider feeds the scoped profileSettingsProvider here,
            // and the rules, hidden-settings, info header, key, router and chat providers in later
            // steps.
            this.profileSettingsMainProvider = ProfileDiModule_ProvideProfileSettingsMainFactory.create(profileDiModule,
                    this.mainSettingsProvider, this.userSettingsProvider, this.appSettingsNetworkSourceProvider,
                    this.networkSettingsProvider, this.coroutinesProvider, this.languageSettingsProvider,
                    this.resultHandlerProvider, this.firebaseConfigProvider);
            // The first get() builds one instance and returns it on every later get() for this
            // component; the double-checked locking means concurrent first calls still yield one
            // object. The settings and language factories both receive this wrapped provider.
            this.profileSettingsProvider = DoubleCheck.provider(ProfileDiModule_ProvideProfileSettingsFactory.create(
                    profileDiModule, this.contentSubscriptionsProvider, this.profileSettingsMainProvider,
                    this.coroutinesProvider));
            // Mapper then items: the settings mapper reads resources and the app type, and
            // settingsItemsProvider wraps it.
            this.settingsMapperProvider = ProfileDiModule_ProvideSettingsMapperFactory.create(profileDiModule,
                    this.resourceManagerProvider, this.appTypeHolderProvider);
            this.settingsItemsProvider = ProfileDiModule_ProvideSettingsItemsFactory.create(profileDiModule,
                    this.settingsMapperProvider);
            this.userInfoInteractorProvider = ProfileDiModule_ProvideUserInfoInteractorFactory.create(profileDiModule,
                    this.profileRepositoryProvider);
            this.subscribeProvider = new SubscribeProvider(profileDependencies);
            this.unsubscribeProvider = new UnsubscribeProvider(profileDependencies);
            this.contextProvider = new ContextProvider(profileDependencies);
            this.subscriptionsSettingsProvider = new SubscriptionsSettingsProvider(profileDependencies);
            // Reads context, resources, both settings data sources, the result handler, the app
            // type and subscription settings. The context and subscription settings adapters are
            // assigned just above.
            this.settingsInteractorProvider = ProfileDiModule_ProvideSettingsInteractorFactory.create(profileDiModule,
                    this.contextProvider, this.resourceManagerProvider, this.userSettingsProvider,
                    this.mainSettingsProvider, this.resultHandlerProvider, this.appTypeHolderProvider,
                    this.subscriptionsSettingsProvider);
            this.subscriptionsStateProvider = new SubscriptionsStateProvider(profileDependencies);
            this.themeSettingsProvider = new ThemeSettingsProvider(profileDependencies);
            // Sixteen inputs. It receives the scoped profileSettingsProvider, not
            // profileSettingsMainProvider, so it shares the cached settings instance with the
            // language screen.
            this.settingsViewModelProvider = ProfileSettingsViewModelFactory_Factory.create(this.profileSettingsProvider,
                    this.profileAnalyticsProvider, this.navigationProvider, this.settingsItemsProvider,
                    this.userSettingsProvider, this.mainSettingsProvider, this.authNotificationProvider,
                    this.userInfoInteractorProvider, this.authInteractorProvider, this.subscribeProvider,
                    this.unsubscribeProvider, this.userStateProvider, this.languageSettingsProvider,
                    this.settingsInteractorProvider, this.subscriptionsStateProvider, this.themeSettingsProvider);
            this.notificationsNetworkSourceProvider = new NotificationsNetworkSourceProvider(profileDependencies);
            // Notifications repository, built from the notifications network source, the result
            // handler and both settings sources, in that positional order.
            this.repositoryProvider = ProfileDiModule_ProvideRepositoryFactory.create(profileDiModule,
                    this.notificationsNetworkSourceProvider, this.resultHandlerProvider, this.mainSettingsProvider,
                    this.userSettingsProvider);
            // Scoped: the first get() fixes the instance for this component, and the notifications
            // factory reads it through this wrapper.
            this.notificationsInteractorProvider = DoubleCheck.provider(
                    ProfileDiModule_ProvideNotificationsInteractorFactory.create(profileDiModule,
                            this.repositoryProvider));
            // A separate DoubleCheck from the one above, so the two are cached independently even
            // though both are built from repositoryProvider.
            this.discussionsInteractorProvider = DoubleCheck.provider(
                    ProfileDiModule_ProvideDiscussionsInteractorFactory.create(profileDiModule,
                            this.repositoryProvider));
            // Notifications state then settings, a two-stage chain from the resource manager to
            // the notifications factory.
            this.notificationsStateProvider = ProfileDiModule_ProvideNotificationsStateFactory.create(profileDiModule,
                    this.resourceManagerProvider);
            this.profileNotificationsSettingsProvider = ProfileDiModule_ProvideProfileNotificationsSettingsFactory.create(
                    profileDiModule, this.notificationsStateProvider);
            // Six inputs, two of them scoped. The factory itself stays unscoped, and only the
            // fragment's Lazy caches it.
            this.notificationsViewModelProvider = ProfileNotificationsViewModelFactory_Factory.create(
                    this.notificationsInteractorProvider, this.discussionsInteractorProvider,
                    this.profileNotificationsSettingsProvider, this.profileAnalyticsProvider,
                    this.eventMediatorProvider, this.navigationProvider);
        }

        /**
         * Fourth step: discussion, edit, rules and hidden-settings inputs. repositoryProvider and
         * profileSettingsMainProvider from the third step must already be set.
         */
        private void initFourthProviders(ProfileDiModule profileDiModule, ProfileDependencies profileDependencies) {
            // Three more scoped providers over repositoryProvider. Together with the two from the
            // previous step, five separately cached objects are built from it.
            this.profileDiscussionProvider = DoubleCheck.provider(
                    ProfileDiModule_ProvideProfileDiscussionFactory.create(profileDiModule, this.repositoryProvider));
            this.discussionsRepoInteractorProvider = DoubleCheck.provider(
                    ProfileDiModule_ProvideDiscussionsRepoInteractorFactory.create(profileDiModule,
                            this.repositoryProvider));
            this.profileDiscussionAdminProvider = DoubleCheck.provider(
                    ProfileDiModule_ProvideProfileDiscussionAdminFactory.create(profileDiModule,
                            this.repositoryProvider));
            this.commentActionInteractor2Provider = new CommentActionInteractor2Provider(profileDependencies);
            // Mapper then view state, the same two-stage resource chain used by the comments and
            // notifications screens.
            this.discussionStateMapperProvider = ProfileDiModule_ProvideDiscussionStateMapperFactory.create(
                    profileDiModule, this.resourceManagerProvider);
            this.discussionViewStateProvider = ProfileDiModule_ProvideDiscussionViewStateFactory.create(profileDiModule,
                    this.discussionStateMapperProvider);
            // analyticsInteractorProvider wraps the raw analyticsProvider, unlike
            // profileAnalyticsProvider; the discussion factory receives both as separate
            // arguments.
            this.analyticsInteractorProvider = ProfileDiModule_ProvideAnalyticsInteractorFactory.create(profileDiModule,
                    this.analyticsProvider);
            this.commentActionInteractorProvider = new CommentActionInteractorProvider(profileDependencies);
            this.commentActionHandlerProvider = new CommentActionHandlerProvider(profileDependencies);
            this.adminDeleteProvider = new AdminDeleteProvider(profileDependencies);
            // Nineteen inputs. The two comment action interactors come from different getters, so
            // keep CommentActionInteractor2 in sixth position and CommentActionInteractor in
            // tenth.
            this.discussionViewModelProvider = DiscussionViewModelFactory_Factory.create(this.profileDiscussionProvider,
                    this.discussionsRepoInteractorProvider, this.profileDiscussionAdminProvider,
                    this.voteInteractorProvider, this.complaintsInteractorProvider,
                    this.commentActionInteractor2Provider, this.discussionViewStateProvider,
                    this.profileAnalyticsProvider, this.analyticsInteractorProvider,
                    this.commentActionInteractorProvider, this.commentActionHandlerProvider,
                    this.userSettingsProvider, this.navigationProvider, this.eventMediatorProvider,
                    this.adminDomainProvider, this.permanentlyBanUserProvider, this.temporaryBanUserProvider,
                    this.userDomainProvider, this.adminDeleteProvider);
            this.fileHelperProvider = new FileHelperProvider(profileDependencies);
            // fileHelperProvider is assigned on the line before. The same adapter is also given
            // directly to ProfileEditFragment as a lazy member.
            this.editInteractorProvider = ProfileDiModule_ProvideEditInteractorFactory.create(profileDiModule,
                    this.profileRepositoryProvider, this.fileHelperProvider);
            this.editUserInteractorProvider = ProfileDiModule_ProvideEditUserInteractorFactory.create(profileDiModule,
                    this.profileRepositoryProvider);
            this.countriesProvider = new CountriesProvider(profileDependencies);
            this.profileEditSourceProvider = ProfileDiModule_ProvideProfileEditSourceFactory.create(profileDiModule,
                    this.profileRepositoryProvider);
            // editMapperProvider takes only the module. It is passed both to
            // profileEditUtilProvider and straight to the edit factory.
            this.editMapperProvider = ProfileDiModule_ProvideEditMapperFactory.create(profileDiModule);
            this.profileEditUtilProvider = ProfileDiModule_ProvideProfileEditUtilFactory.create(profileDiModule,
                    this.editMapperProvider);
            // Eleven inputs. The repository reaches this factory through four paths: the edit
            // interactor, the edit user interactor, profileNetworkProvider and the edit source.
            this.editViewModelProvider = ProfileEditViewModelFactory_Factory.create(this.editInteractorProvider,
                    this.profileUpdateNotificatorProvider, this.editUserInteractorProvider,
                    this.profileNetworkProvider, this.countriesProvider, this.profileEditSourceProvider,
                    this.editMapperProvider, this.profileEditUtilProvider, this.profileAnalyticsProvider,
                    this.coroutinesProvider, this.navigationProvider);
            // The rules interactor takes the app type, the settings main chain and the result
            // handler; the rules factory then wraps only this provider.
            this.rulesInteractorProvider = ProfileDiModule_ProvideRulesInteractorFactory.create(profileDiModule,
                    this.appTypeHolderProvider, this.profileSettingsMainProvider, this.resultHandlerProvider);
            this.rulesViewModelProvider = RulesViewModelFactory_Factory.create(this.rulesInteractorProvider);
            // The hidden settings interactor combines the settings main chain with the Android
            // context adapter.
            this.hiddenSettingsInteractorProvider = ProfileDiModule_ProvideHiddenSettingsInteractorFactory.create(
                    profileDiModule, this.profileSettingsMainProvider, this.contextProvider);
            this.guidProvider = new GuidProvider(profileDependencies);
            // The guid string is paired with profileSettingsMainProvider, and the key interactor
            // below takes the same two inputs in the same order.
            this.profileInfoHeaderProvider = ProfileDiModule_ProvideProfileInfoHeaderFactory.create(profileDiModule,
                    this.guidProvider, this.profileSettingsMainProvider);
            this.hiddenSettingsKeyInteractorProvider = ProfileDiModule_ProvideHiddenSettingsKeyInteractorFactory.create(
                    profileDiModule, this.guidProvider, this.profileSettingsMainProvider);
        }

        /**
         * Fifth step: the remaining hidden-settings inputs, then the hidden settings factory and
         * profileTopProvider.
         */
        private void initFifthProviders(ProfileDiModule profileDiModule, ProfileDependencies profileDependencies) {
            this.profileRouterProvider = ProfileDiModule_ProvideProfileRouterFactory.create(profileDiModule,
                    this.profileSettingsMainProvider);
            this.phoneProvider = new PhoneProvider(profileDependencies);
            // The phone string is paired with the settings main chain. phoneProvider is assigned
            // on the line before so it is not null here.
            this.profileChatProvider = ProfileDiModule_ProvideProfileChatFactory.create(profileDiModule,
                    this.phoneProvider, this.profileSettingsMainProvider);
            // The result interactor and the chat router below are built from identical inputs in
            // identical order; only the module factory differs.
            this.hiddenSettingsResultInteractorProvider = ProfileDiModule_ProvideHiddenSettingsResultInteractorFactory.create(
                    profileDiModule, this.networkSettingsProvider, this.resultHandlerProvider);
            this.profileChatRouterProvider = ProfileDiModule_ProvideProfileChatRouterFactory.create(profileDiModule,
                    this.networkSettingsProvider, this.resultHandlerProvider);
            this.adsDebugProvider = new AdsDebugProvider(profileDependencies);
            this.environmentProvider = new EnvironmentProvider(profileDependencies);
            this.userAgentProvider = new UserAgentProvider(profileDependencies);
            this.cacheProvider = new CacheProvider(profileDependencies);
            this.bannerSettingsProvider = new BannerSettingsProvider(profileDependencies);
            this.testModeProvider = new TestModeProvider(profileDependencies);
            this.firebaseInitProvider = new FirebaseInitProvider(profileDependencies);
            this.tokenProvider = new TokenProvider(profileDependencies);
            // The token string is the only input. tokenProvider is assigned just above.
            this.hiddenSettingsStringInteractorProvider = ProfileDiModule_ProvideHiddenSettingsStringInteractorFactory.create(
                    profileDiModule, this.tokenProvider);
            this.serverUrlProvider = new ServerUrlProvider(profileDependencies);
            this.loggingProvider = new LoggingProvider(profileDependencies);
            this.featureTogglesProvider = new FeatureTogglesProvider(profileDependencies);
            this.pushSettingsProvider = new PushSettingsProvider(profileDependencies);
            this.localeSettingsProvider = new LocaleSettingsProvider(profileDependencies);
            this.developerModeProvider = new DeveloperModeProvider(profileDependencies);
            this.versionInfoProvider = new VersionInfoProvider(profileDependencies);
            this.mockDataProvider = new MockDataProvider(profileDependencies);
            this.webViewSettingsProvider = new WebViewSettingsProvider(profileDependencies);
            // Twenty-five positional inputs. Three come from the fourth step, and the rest are
            // adapters and module providers assigned in this method or earlier. The three String
            // providers reach this factory only indirectly, through the providers they were passed
            // to.
            this.hiddenSettingsViewModelProvider = HiddenSettingsViewModelFactory_Factory.create(this.navigationProvider,
                    this.hiddenSettingsInteractorProvider, this.profileInfoHeaderProvider,
                    this.hiddenSettingsKeyInteractorProvider, this.profileRouterProvider, this.profileChatProvider,
                    this.hiddenSettingsResultInteractorProvider, this.profileChatRouterProvider,
                    this.adsDebugProvider, this.environmentProvider, this.userAgentProvider, this.cacheProvider,
                    this.bannerSettingsProvider, this.testModeProvider, this.firebaseInitProvider,
                    this.hiddenSettingsStringInteractorProvider, this.serverUrlProvider, this.loggingProvider,
                    this.featureTogglesProvider, this.pushSettingsProvider, this.localeSettingsProvider,
                    this.developerModeProvider, this.versionInfoProvider, this.mockDataProvider,
                    this.webViewSettingsProvider);
            // profileTopProvider takes only the module. It is created here because the language
            // factory in the sixth step needs it.
            this.profileTopProvider = ProfileDiModule_ProvideProfileTopFactory.create(profileDiModule);
        }

        /**
         * Sixth step: the language and chat messages screens, both built on providers from every
         * earlier step.
         */
        private void initSixthProviders(ProfileDiModule profileDiModule, ProfileDependencies profileDependencies) {
            // Uses the scoped profileSettingsProvider, the same instance the settings screen sees,
            // plus localeSettingsProvider, which the hidden settings factory also receives.
            this.languageViewModelProvider = SelectLanguageViewModelFactory_Factory.create(this.navigationProvider,
                    this.languageSettingsProvider, this.profileSettingsProvider, this.profileAnalyticsProvider,
                    this.profileTopProvider, this.authInteractorProvider, this.localeSettingsProvider);
            this.userChatMessagesProvider = new UserChatMessagesProvider(profileDependencies);
            // Hidden settings source then provider. Despite the name, this pair feeds the chat
            // messages factory, not the hidden settings factory.
            this.profileHiddenSettingsSourceProvider = ProfileDiModule_ProvideProfileHiddenSettingsSourceFactory.create(
                    profileDiModule, this.resourceManagerProvider, this.appTypeHolderProvider);
            this.profileHiddenSettingsProvider = ProfileDiModule_ProvideProfileHiddenSettingsFactory.create(
                    profileDiModule, this.profileHiddenSettingsSourceProvider);
            this.deleteChatMessageProvider = new DeleteChatMessageProvider(profileDependencies);
            // Six inputs. userDomainProvider and screensCounterProvider are shared with other
            // screens, and the two chat adapters are used only here.
            this.chatMessagesViewModelProvider = ProfileChatMessagesViewModelFactory_Factory.create(
                    this.userChatMessagesProvider, this.profileHiddenSettingsProvider, this.userDomainProvider,
                    this.navigationProvider, this.screensCounterProvider, this.deleteChatMessageProvider);
        }

        /**
         * Adapts getUserSettingsDataSource into a Provider. Like every adapter below, it keeps
         * only the dependencies reference, caches nothing, and calls the getter again on each
         * get().
         */
        private static final class UserSettingsProvider implements Provider<UserSettingsDataSource> {
            private final ProfileDependencies dependencies;

            UserSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public UserSettingsDataSource get() {
                // checkNotNullFromComponent throws NullPointerException when the getter returns
                // null. The failure happens at get(), which for lazily injected members means the
                // first read, not component build.
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUserSettingsDataSource());
            }
        }

        /**
         * Reads getAuthNotification on each get(); the container, posts and settings factories
         * take this adapter.
         */
        private static final class AuthNotificationProvider implements Provider<AuthorizedStatusInteractor> {
            private final ProfileDependencies dependencies;

            AuthNotificationProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AuthorizedStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAuthNotification());
            }
        }

        /**
         * Used only by the container factory, which gets the unread discussions count interactor
         * through it.
         */
        private static final class UnreadDiscussionsCountProvider implements Provider<GetUnreadDiscussionsCountInteractor> {
            private final ProfileDependencies dependencies;

            UnreadDiscussionsCountProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUnreadDiscussionsCountInteractor());
            }
        }

        /**
         * Used only by the container factory, as its fourth argument.
         */
        private static final class SubscriptionsInteractorProvider implements Provider<SubscriptionsInteractor> {
            private final ProfileDependencies dependencies;

            SubscriptionsInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public SubscriptionsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsInteractor());
            }
        }

        /**
         * Shared by the container, posts and discussion factories; each get() reads the same
         * getter again.
         */
        private static final class ComplaintsInteractorProvider implements Provider<ComplaintsInteractor> {
            private final ProfileDependencies dependencies;

            ComplaintsInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ComplaintsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getComplaintsInteractor());
            }
        }

        /**
         * No view model factory takes this adapter directly. It feeds only
         * profileAnalyticsProvider and analyticsInteractorProvider, which the factories receive
         * instead.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final ProfileDependencies dependencies;

            AnalyticsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAnalytics());
            }
        }

        /**
         * Passed to six factories: container, main, posts, comments, notifications and discussion.
         */
        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final ProfileDependencies dependencies;

            EventMediatorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getEventMediator());
            }
        }

        /**
         * Reads getDispatcherProvider. It feeds the container, info header, posts and edit
         * factories, the settings main and scoped settings providers, and ProfileEditFragment as a
         * lazy member.
         */
        private static final class CoroutinesProvider implements Provider<DispatcherProvider> {
            private final ProfileDependencies dependencies;

            CoroutinesProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getDispatcherProvider());
            }
        }

        /**
         * Used by the container, settings and language factories.
         */
        private static final class AuthInteractorProvider implements Provider<AuthInteractor> {
            private final ProfileDependencies dependencies;

            AuthInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AuthInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAuthInteractor());
            }
        }

        /**
         * Reads getProfileTabNavigation; only the container factory receives it.
         */
        private static final class InnerNavigationProvider implements Provider<ProfileTabNavigation> {
            private final ProfileDependencies dependencies;

            InnerNavigationProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ProfileTabNavigation get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getProfileTabNavigation());
            }
        }

        /**
         * Reads getNavigationRouter and feeds twelve view model factories. The posts, discussion
         * and rules fragments call the same getter eagerly without this adapter.
         */
        private static final class NavigationProvider implements Provider<AppNavigator> {
            private final ProfileDependencies dependencies;

            NavigationProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AppNavigator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNavigationRouter());
            }
        }

        /**
         * Reads getGoogleAuthTokenInteractor; only the container factory receives it.
         */
        private static final class AuthSessionProvider implements Provider<GoogleAuthTokenInteractor> {
            private final ProfileDependencies dependencies;

            AuthSessionProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public GoogleAuthTokenInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getGoogleAuthTokenInteractor());
            }
        }

        /**
         * Supplies a value of type j from the cicerone package, read through getRouter, and is
         * passed only to the container factory as its last argument.
         */
        private static final class RouterProvider implements Provider<com.github.terrakok.cicerone.j> {
            private final ProfileDependencies dependencies;

            RouterProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public com.github.terrakok.cicerone.j get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getRouter());
            }
        }

        /**
         * Shared by the main, posts, comments and chat messages factories, and injected lazily
         * into ProfileEditFragment.
         */
        private static final class ScreensCounterProvider implements Provider<ScreensCounter> {
            private final ProfileDependencies dependencies;

            ScreensCounterProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getScreensCounter());
            }
        }

        /**
         * Reads getAdsPresenter, a different getter from AdsDomainProvider. No factory takes it;
         * only four fragments receive it, each through its own Lazy.
         */
        private static final class AdsProvider implements Provider<AdsDelegatesProvider> {
            private final ProfileDependencies dependencies;

            AdsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AdsDelegatesProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsPresenter());
            }
        }

        /**
         * Feeds only profileRepositoryProvider, as its first argument.
         */
        private static final class ProfileNetworkSourceProvider implements Provider<ProfileNetworkSource> {
            private final ProfileDependencies dependencies;

            ProfileNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ProfileNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getProfileNetworkSource());
            }
        }

        /**
         * Used by the profile repository, settings main, settings interactor, settings factory and
         * notifications repository.
         */
        private static final class MainSettingsProvider implements Provider<MainSettingsDataSource> {
            private final ProfileDependencies dependencies;

            MainSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public MainSettingsDataSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getMainSettingsDataSource());
            }
        }

        /**
         * Passed to seven module providers and to no view model factory directly, so result
         * handling reaches screens only through repositories and interactors.
         */
        private static final class ResultHandlerProvider implements Provider<ResultHandler> {
            private final ProfileDependencies dependencies;

            ResultHandlerProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getResultHandler());
            }
        }

        /**
         * Reads getUploadManager; only profileRepositoryProvider receives it.
         */
        private static final class UploadProvider implements Provider<UploadManager> {
            private final ProfileDependencies dependencies;

            UploadProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public UploadManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUploadManager());
            }
        }

        /**
         * Feeds eight module providers, from the info and user sources to the hidden settings
         * source. profileMainPresenter reads the same getter directly instead of using this
         * adapter.
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final ProfileDependencies dependencies;

            ResourceManagerProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager());
            }
        }

        /**
         * Shared by the info header and edit factories.
         */
        private static final class ProfileUpdateNotificatorProvider implements Provider<ProfileUpdateNotificator> {
            private final ProfileDependencies dependencies;

            ProfileUpdateNotificatorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ProfileUpdateNotificator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getProfileUpdateNotificator());
            }
        }

        /**
         * Feeds five module providers. ProfileSettingsFragment reads getAppTypeHolder directly at
         * injection time instead of using this adapter.
         */
        private static final class AppTypeHolderProvider implements Provider<AppTypeHolder> {
            private final ProfileDependencies dependencies;

            AppTypeHolderProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AppTypeHolder get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAppTypeHolder());
            }
        }

        /**
         * Used only by the posts factory.
         */
        private static final class CommentCountNotificatorProvider implements Provider<CommentCountNotificator> {
            private final ProfileDependencies dependencies;

            CommentCountNotificatorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public CommentCountNotificator get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCommentCountNotificator());
            }
        }

        /**
         * Uses the fully qualified VoteInteractor type; the posts and discussion factories both
         * receive this adapter.
         */
        private static final class VoteInteractorProvider implements Provider<com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor> {
            private final ProfileDependencies dependencies;

            VoteInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getVoteInteractor());
            }
        }

        /**
         * Reads getAdsInteractor, not getAdsPresenter, and feeds only the posts factory, as its
         * eleventh argument.
         */
        private static final class AdsDomainProvider implements Provider<AdsManager> {
            private final ProfileDependencies dependencies;

            AdsDomainProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AdsManager get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsInteractor());
            }
        }

        /**
         * Reads getAdminInteractor and is passed to the posts and discussion factories.
         */
        private static final class AdminDomainProvider implements Provider<AdminInteractor> {
            private final ProfileDependencies dependencies;

            AdminDomainProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AdminInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdminInteractor());
            }
        }

        /**
         * Passed to the posts and discussion factories, each time placed directly before the
         * temporary ban adapter; keep that order when editing either create call.
         */
        private static final class PermanentlyBanUserProvider implements Provider<PermanentlyBanUserInteractor> {
            private final ProfileDependencies dependencies;

            PermanentlyBanUserProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public PermanentlyBanUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getPermanentlyBanUserInteractor());
            }
        }

        /**
         * Follows the permanent ban adapter in both the posts and discussion argument lists.
         */
        private static final class TemporaryBanUserProvider implements Provider<TemporaryBanUserInteractor> {
            private final ProfileDependencies dependencies;

            TemporaryBanUserProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public TemporaryBanUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getTemporaryBanUserInteractor());
            }
        }

        /**
         * Used only by the posts factory.
         */
        private static final class DeleteUserPostProvider implements Provider<DeleteUserPostInteractor> {
            private final ProfileDependencies dependencies;

            DeleteUserPostProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public DeleteUserPostInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getDeleteUserPostInteractor());
            }
        }

        /**
         * Reads getUserInteractor and is shared by the posts, discussion and chat messages
         * factories.
         */
        private static final class UserDomainProvider implements Provider<UserInteractor> {
            private final ProfileDependencies dependencies;

            UserDomainProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public UserInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUserInteractor());
            }
        }

        /**
         * Reads getCommentsPagedInteractor and is the first argument of the comments factory.
         */
        private static final class CommentsDomainProvider implements Provider<GetCommentsPagedInteractor> {
            private final ProfileDependencies dependencies;

            CommentsDomainProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public GetCommentsPagedInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCommentsPagedInteractor());
            }
        }

        /**
         * Used by the comments and settings factories.
         */
        private static final class UserStateProvider implements Provider<UserStateInteractor> {
            private final ProfileDependencies dependencies;

            UserStateProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public UserStateInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUserStateInteractor());
            }
        }

        /**
         * Reaches view models only through the scoped profileSettingsProvider, as its first
         * argument.
         */
        private static final class ContentSubscriptionsProvider implements Provider<ContentSubscriptionsInteractor> {
            private final ProfileDependencies dependencies;

            ContentSubscriptionsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ContentSubscriptionsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getContentSubscriptionsInteractor());
            }
        }

        /**
         * Feeds only profileSettingsMainProvider, as its third argument.
         */
        private static final class AppSettingsNetworkSourceProvider implements Provider<AppSettingsNetworkSource> {
            private final ProfileDependencies dependencies;

            AppSettingsNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AppSettingsNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAppSettingsNetworkSource());
            }
        }

        /**
         * Used by the settings main provider, the hidden settings result interactor and the chat
         * router.
         */
        private static final class NetworkSettingsProvider implements Provider<NetworkSettingsDataSource> {
            private final ProfileDependencies dependencies;

            NetworkSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public NetworkSettingsDataSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkSettingsDataSource());
            }
        }

        /**
         * Shared by the settings main provider and by the settings and language factories.
         */
        private static final class LanguageSettingsProvider implements Provider<LanguageSettings> {
            private final ProfileDependencies dependencies;

            LanguageSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public LanguageSettings get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getLanguageSettings());
            }
        }

        /**
         * Feeds only profileSettingsMainProvider, as its last argument.
         */
        private static final class FirebaseConfigProvider implements Provider<FirebaseConfigInteractor> {
            private final ProfileDependencies dependencies;

            FirebaseConfigProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public FirebaseConfigInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getFirebaseConfigInteractor());
            }
        }

        /**
         * Used only by the settings factory, placed just before the unsubscribe adapter.
         */
        private static final class SubscribeProvider implements Provider<SubscribeInteractor> {
            private final ProfileDependencies dependencies;

            SubscribeProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public SubscribeInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getSubscribeInteractor());
            }
        }

        /**
         * Used only by the settings factory, right after the subscribe adapter.
         */
        private static final class UnsubscribeProvider implements Provider<UnsubscribeInteractor> {
            private final ProfileDependencies dependencies;

            UnsubscribeProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public UnsubscribeInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUnsubscribeInteractor());
            }
        }

        /**
         * Supplies the Android Context to the settings interactor and the hidden settings
         * interactor.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final ProfileDependencies dependencies;

            ContextProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getContext());
            }
        }

        /**
         * Feeds only the settings interactor, as its last argument.
         */
        private static final class SubscriptionsSettingsProvider implements Provider<SubscriptionsSettingsInteractor> {
            private final ProfileDependencies dependencies;

            SubscriptionsSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public SubscriptionsSettingsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsSettingsInteractor());
            }
        }

        /**
         * Used only by the settings factory.
         */
        private static final class SubscriptionsStateProvider implements Provider<SubscriptionsStateInteractor> {
            private final ProfileDependencies dependencies;

            SubscriptionsStateProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public SubscriptionsStateInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsStateInteractor());
            }
        }

        /**
         * Used only by the settings factory, as its last argument.
         */
        private static final class ThemeSettingsProvider implements Provider<ThemeSettingsInteractor> {
            private final ProfileDependencies dependencies;

            ThemeSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ThemeSettingsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getThemeSettingsInteractor());
            }
        }

        /**
         * Feeds only the notifications repository, as its first argument.
         */
        private static final class NotificationsNetworkSourceProvider implements Provider<NotificationsNetworkSource> {
            private final ProfileDependencies dependencies;

            NotificationsNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public NotificationsNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNotificationsNetworkSource());
            }
        }

        /**
         * Reads getCommentActionInteractor2 and is the discussion factory's sixth argument; do not
         * swap it with the tenth, which has a different type.
         */
        private static final class CommentActionInteractor2Provider implements Provider<CommentActionInteractor2> {
            private final ProfileDependencies dependencies;

            CommentActionInteractor2Provider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public CommentActionInteractor2 get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCommentActionInteractor2());
            }
        }

        /**
         * Reads getCommentActionInteractor and is the discussion factory's tenth argument.
         */
        private static final class CommentActionInteractorProvider implements Provider<CommentActionInteractor> {
            private final ProfileDependencies dependencies;

            CommentActionInteractorProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public CommentActionInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCommentActionInteractor());
            }
        }

        /**
         * Used only by the discussion factory.
         */
        private static final class CommentActionHandlerProvider implements Provider<CommentActionHandler> {
            private final ProfileDependencies dependencies;

            CommentActionHandlerProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public CommentActionHandler get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCommentActionHandler());
            }
        }

        /**
         * The discussion factory's last argument and its only consumer.
         */
        private static final class AdminDeleteProvider implements Provider<AdminDeleteInteractor> {
            private final ProfileDependencies dependencies;

            AdminDeleteProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AdminDeleteInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdminDeleteInteractor());
            }
        }

        /**
         * Used by the edit interactor and, lazily, by ProfileEditFragment.
         */
        private static final class FileHelperProvider implements Provider<FileHelper> {
            private final ProfileDependencies dependencies;

            FileHelperProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public FileHelper get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getFileHelper());
            }
        }

        /**
         * Reads getCountriesInteractor; only the edit factory receives it.
         */
        private static final class CountriesProvider implements Provider<GetCountriesInteractor> {
            private final ProfileDependencies dependencies;

            CountriesProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public GetCountriesInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCountriesInteractor());
            }
        }

        /**
         * Supplies getGuid as a String to profileInfoHeaderProvider and
         * hiddenSettingsKeyInteractorProvider. A null guid throws at get(), not at build.
         */
        private static final class GuidProvider implements Provider<String> {
            private final ProfileDependencies dependencies;

            GuidProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getGuid());
            }
        }

        /**
         * Supplies getPhone as a String, and only profileChatProvider receives it.
         */
        private static final class PhoneProvider implements Provider<String> {
            private final ProfileDependencies dependencies;

            PhoneProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getPhone());
            }
        }

        /**
         * Used only by the hidden settings factory, as its ninth argument.
         */
        private static final class AdsDebugProvider implements Provider<AdsDebugInteractor> {
            private final ProfileDependencies dependencies;

            AdsDebugProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public AdsDebugInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getAdsDebugInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its tenth argument.
         */
        private static final class EnvironmentProvider implements Provider<EnvironmentInteractor> {
            private final ProfileDependencies dependencies;

            EnvironmentProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public EnvironmentInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getEnvironmentInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its eleventh argument.
         */
        private static final class UserAgentProvider implements Provider<UserAgentInteractor> {
            private final ProfileDependencies dependencies;

            UserAgentProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public UserAgentInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUserAgentInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its twelfth argument.
         */
        private static final class CacheProvider implements Provider<CacheInteractor> {
            private final ProfileDependencies dependencies;

            CacheProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public CacheInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCacheInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its thirteenth argument.
         */
        private static final class BannerSettingsProvider implements Provider<BannerSettingsInteractor> {
            private final ProfileDependencies dependencies;

            BannerSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public BannerSettingsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getBannerSettingsInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its fourteenth argument.
         */
        private static final class TestModeProvider implements Provider<TestModeInteractor> {
            private final ProfileDependencies dependencies;

            TestModeProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public TestModeInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getTestModeInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its fifteenth argument.
         */
        private static final class FirebaseInitProvider implements Provider<FirebaseInitUseCase> {
            private final ProfileDependencies dependencies;

            FirebaseInitProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public FirebaseInitUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getFirebaseInitUseCase());
            }
        }

        /**
         * Supplies getToken as a String. It is the sole input of
         * hiddenSettingsStringInteractorProvider, which is the hidden settings factory's sixteenth
         * argument.
         */
        private static final class TokenProvider implements Provider<String> {
            private final ProfileDependencies dependencies;

            TokenProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getToken());
            }
        }

        /**
         * Hidden settings factory only, as its seventeenth argument.
         */
        private static final class ServerUrlProvider implements Provider<ServerUrlInteractor> {
            private final ProfileDependencies dependencies;

            ServerUrlProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public ServerUrlInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getServerUrlInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its eighteenth argument.
         */
        private static final class LoggingProvider implements Provider<LoggingInteractor> {
            private final ProfileDependencies dependencies;

            LoggingProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public LoggingInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getLoggingInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its nineteenth argument.
         */
        private static final class FeatureTogglesProvider implements Provider<FeatureTogglesInteractor> {
            private final ProfileDependencies dependencies;

            FeatureTogglesProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public FeatureTogglesInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getFeatureTogglesInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its twentieth argument.
         */
        private static final class PushSettingsProvider implements Provider<PushSettingsInteractor> {
            private final ProfileDependencies dependencies;

            PushSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public PushSettingsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getPushSettingsInteractor());
            }
        }

        /**
         * Shared by the hidden settings factory, as its twenty-first argument, and the language
         * factory, as its last.
         */
        private static final class LocaleSettingsProvider implements Provider<LocaleSettingsInteractor> {
            private final ProfileDependencies dependencies;

            LocaleSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public LocaleSettingsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getLocaleSettingsInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its twenty-second argument.
         */
        private static final class DeveloperModeProvider implements Provider<DeveloperModeInteractor> {
            private final ProfileDependencies dependencies;

            DeveloperModeProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public DeveloperModeInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getDeveloperModeInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its twenty-third argument.
         */
        private static final class VersionInfoProvider implements Provider<VersionInfoInteractor> {
            private final ProfileDependencies dependencies;

            VersionInfoProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public VersionInfoInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getVersionInfoInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its twenty-fourth argument.
         */
        private static final class MockDataProvider implements Provider<MockDataInteractor> {
            private final ProfileDependencies dependencies;

            MockDataProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public MockDataInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getMockDataInteractor());
            }
        }

        /**
         * Hidden settings factory only, as its last argument.
         */
        private static final class WebViewSettingsProvider implements Provider<WebViewSettingsInteractor> {
            private final ProfileDependencies dependencies;

            WebViewSettingsProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public WebViewSettingsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getWebViewSettingsInteractor());
            }
        }

        /**
         * The chat messages factory's first argument and its only consumer.
         */
        private static final class UserChatMessagesProvider implements Provider<GetUserChatMessagesInteractor> {
            private final ProfileDependencies dependencies;

            UserChatMessagesProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public GetUserChatMessagesInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUserChatMessagesInteractor());
            }
        }

        /**
         * The chat messages factory's last argument and its only consumer.
         */
        private static final class DeleteChatMessageProvider implements Provider<DeleteChatMessageInteractor> {
            private final ProfileDependencies dependencies;

            DeleteChatMessageProvider(ProfileDependencies profileDependencies) {
                this.dependencies = profileDependencies;
            }

            @Override
            public DeleteChatMessageInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getDeleteChatMessageInteractor());
            }
        }
    }
}
