/*
 * Builds the auth feature's object graph with Dagger. The Builder takes the outside
 * AuthModuleDependencies, and the component turns each dependency getter into a Provider. It
 * chains those providers through AuthModule factory methods into repositories, interactors and one
 * view-model factory per screen, then hands each factory to its profile auth fragment. Providers
 * wrapped in DoubleCheck.provider keep one instance for the component's lifetime, while the others
 * build a new object on every get. The constructor must run initialize before initialize2, because
 * the second pass reads providers that the first pass assigns.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_auth.data.firebase.AuthFirebaseSource;
import com.valvorix.core.core_auth.domain.interactor.auth.AddEmailToAuthAccountInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleAuthTokenInteractor;
import com.valvorix.core.core_auth.domain.interactor.auth.GoogleSignInInteractor;
import com.valvorix.core.core_auth.domain.repository.AuthRepository;
import com.valvorix.core.core_auth.domain.repository.GoogleAuthRepository;
import com.valvorix.core.core_auth.presentation.screen.email_verification.EmailVerificationInjector;
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment;
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.EmailVerificationViewModelFactory;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ResetPasswordInjector;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ResetPasswordViewModelFactory;
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment;
import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInInjector;
import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInViewModelFactory;
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment;
import com.valvorix.core.core_auth.presentation.screen.sign_up.SignUpInjector;
import com.valvorix.core.core_auth.presentation.screen.sign_up.SignUpViewModelFactory;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_navigation_api.inner.ProfileTabNavigation;
import com.valvorix.core.core_network.source.AuthNetworkSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerAuthComponent {
    /**
     * Only way to get a Builder, since the Builder constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Has no setter for authModule, so build() always creates a default AuthModule, and only the
     * dependencies must come from the caller.
     */
    public static final class Builder {
        private AuthModule authModule;
        private AuthModuleDependencies authModuleDependencies;

        public Builder component(AuthModuleDependencies authModuleDependencies) {
            // checkNotNull throws NullPointerException at once for a null argument, so the failure
            // shows at this call and not later inside the graph.
            this.authModuleDependencies = (AuthModuleDependencies) Preconditions.checkNotNull(authModuleDependencies);
            return this;
        }

        public AuthComponent build() {
            // The first build() creates the module and later build() calls on the same Builder
            // reuse it, so two components from one Builder share an AuthModule but keep separate
            // provider caches.
            if (this.authModule == null) {
                this.authModule = new AuthModule();
            }
            // Throws IllegalStateException when component(...) was never called, so a component
            // cannot be built without its dependencies.
            Preconditions.checkBuilderRequirement(this.authModuleDependencies, AuthModuleDependencies.class);
            return new AuthComponentImpl(this.authModule, this.authModuleDependencies);
        }

        private Builder() {
        }
    }

    /**
     * Every Provider field is assigned exactly once, in initialize or initialize2, during
     * construction and is only read afterwards; the public getters mostly bypass these fields and
     * read the dependencies directly.
     */
    private static final class AuthComponentImpl extends AuthComponent {
        private Provider profileTabNavigationProvider;
        private Provider sessionInteractorProvider;
        private Provider signInViewModelFactoryProvider;
        private Provider signUpStateProvider;
        private Provider signUpViewModelFactoryProvider;
        private Provider resetPasswordStateProvider;
        private Provider resetPasswordViewModelFactoryProvider;
        private Provider dateFormatterProvider;
        private Provider resourceManagerProvider;
        private Provider emailVerificationStateProvider;
        private Provider emailVerificationViewModelFactoryProvider;
        /**
         * Read again by the getters on every call, so a dependency that starts returning null
         * fails at that call, not at build time.
         */
        private final AuthModuleDependencies authModuleDependencies;
        private final AuthModule authModule;
        private final AuthComponentImpl authComponentImpl;
        private Provider contextProvider;
        private Provider firebaseServiceProvider;
        /**
         * Wrapped in DoubleCheck, so the sign-in graph and every getAuthInteractor call share one
         * AuthFirebaseSource.
         */
        private Provider authFirebaseSourceProvider;
        private Provider dispatcherProviderProvider;
        private Provider activitiesWatcherProvider;
        private Provider resultCatcherProvider;
        /**
         * Wrapped in DoubleCheck; getSessionInteractor, getAuthStateInteractor and
         * sessionInteractorProvider all draw on this one cached GoogleAuthRepository.
         */
        private Provider googleAuthRepositoryProvider;
        private Provider userSettingsDataSourceProvider;
        private Provider authNetworkSourceProvider;
        /**
         * Not wrapped in DoubleCheck, so each get() builds a new AuthRepository.
         */
        private Provider authRepositoryProvider;
        private Provider authorizedStatusInteractorProvider;
        private Provider getSubscriptionProfileIdInteractorProvider;
        private Provider addPremiumForCurrentUserInteractorProvider;
        private Provider appScopeProviderProvider;
        private Provider eventMediatorProvider;
        /**
         * Also not cached, so each get() builds a new AuthInteractor with a new AuthRepository but
         * the shared AuthFirebaseSource.
         */
        private Provider authInteractorProvider;
        private Provider authNavigationProvider;
        private Provider signInStateProvider;
        private Provider appNavigatorProvider;
        private Provider analyticsTrackerProvider;
        private Provider analyticsInteractorProvider;

        /**
         * Returns the dependency object as is; checkNotNullFromComponent throws
         * NullPointerException if the dependencies return null.
         */
        @Override
        public AuthorizedStatusInteractor getAuthNotificationManager() {
            return (AuthorizedStatusInteractor) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getAuthNotifications());
        }

        /**
         * Builds a new AuthInteractor on each call from the dependency getters, a new
         * AuthRepository from authRepository() and the cached AuthFirebaseSource, without going
         * through authInteractorProvider. For example, two calls give two AuthInteractor and two
         * AuthRepository objects but the same AuthFirebaseSource. A null from any checked getter
         * throws NullPointerException before the interactor is built.
         */
        @Override
        public AuthInteractor getAuthInteractor() {
            return AuthInteractorFactory.provideAuthInteractor(this.authModule, (Context) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getContext()), (DispatcherProvider) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getCoroutineContexts()), (UserSettingsDataSource) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getUserSettings()), authRepository(), (AuthorizedStatusInteractor) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getAuthNotifications()), (AuthFirebaseSource) this.authFirebaseSourceProvider.get(), (GetSubscriptionProfileIdInteractor) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getSubscriptionsInteractor()), (AddPremiumForCurrentUserInteractor) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getUserInteractor()), (AppScopeProvider) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getCoroutineDispatchers()), (EventMediator) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getEventMediator()));
        }

        /**
         * Each call wraps its own new AuthRepository, so this interactor never shares a repository
         * object with the one inside getAuthInteractor.
         */
        @Override
        public AddEmailToAuthAccountInteractor getAuthRepositoryInteractor() {
            return AuthFeatureApi.provideAddEmailToAuthAccountInteractor(this.authModule, authRepository());
        }

        /**
         * Returns a new interactor each call, but every one wraps the single GoogleAuthRepository
         * that DoubleCheck holds, created on the first call.
         */
        @Override
        public GoogleSignInInteractor getSessionInteractor() {
            return SessionInteractorFactory.provideSessionInteractor(this.authModule, (GoogleAuthRepository) this.googleAuthRepositoryProvider.get());
        }

        /**
         * Shares the same cached GoogleAuthRepository as getSessionInteractor, so both interactors
         * act on one repository object.
         */
        @Override
        public GoogleAuthTokenInteractor getAuthStateInteractor() {
            return AuthStateInteractorModule.provideAuthStateInteractor(this.authModule, (GoogleAuthRepository) this.googleAuthRepositoryProvider.get());
        }

        /**
         * The four public inject methods forward to private helpers that return the fragment; the
         * return value is dropped here.
         */
        @Override
        public void injectSignInFragment(ProfileSignInFragment profileSignInFragment) {
            injectProfileSignInFragment(profileSignInFragment);
        }

        @Override
        public void injectSignUpFragment(ProfileSignUpFragment profileSignUpFragment) {
            injectProfileSignUpFragment(profileSignUpFragment);
        }

        @Override
        public void injectResetPasswordFragment(ProfileResetPasswordFragment profileResetPasswordFragment) {
            injectProfileResetPasswordFragment(profileResetPasswordFragment);
        }

        @Override
        public void injectEmailVerificationFragment(ProfileEmailVerificationFragment profileEmailVerificationFragment) {
            injectProfileEmailVerificationFragment(profileEmailVerificationFragment);
        }

        /**
         * Injects a Lazy rather than the factory, so no SignInViewModelFactory is built until the
         * fragment first calls get(), and that Lazy reuses it afterwards. Each injection makes a
         * new Lazy, so two fragment instances end up with separate factories.
         */
        private ProfileSignInFragment injectProfileSignInFragment(ProfileSignInFragment profileSignInFragment) {
            SignInInjector.injectViewModelFactory(profileSignInFragment, DoubleCheck.lazy(this.signInViewModelFactoryProvider));
            return profileSignInFragment;
        }

        /**
         * Same Lazy pattern as sign-in: the factory is built on first use and is not shared across
         * fragment instances.
         */
        private ProfileSignUpFragment injectProfileSignUpFragment(ProfileSignUpFragment profileSignUpFragment) {
            SignUpInjector.injectViewModelFactory(profileSignUpFragment, DoubleCheck.lazy(this.signUpViewModelFactoryProvider));
            return profileSignUpFragment;
        }

        /**
         * The fields are set before the two initialize passes so that nothing reads them unset.
         * initialize2 reads providers assigned in initialize, so swapping the two calls would hand
         * null providers to the sign-up, reset password and email verification factories.
         */
        private AuthComponentImpl(AuthModule authModule, AuthModuleDependencies authModuleDependencies) {
            this.authComponentImpl = this;
            this.authModuleDependencies = authModuleDependencies;
            this.authModule = authModule;
            initialize(authModule, authModuleDependencies);
            initialize2(authModule, authModuleDependencies);
        }

        /**
         * Builds a new AuthRepository on each call and checks the network source and result
         * handler for null each time.
         */
        private AuthRepository authRepository() {
            return AuthRepositoryModule.provideAuthRepository(this.authModule, (AuthNetworkSource) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getNetworkSource()), (ResultCatcher) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getResultHandler()));
        }

        // Wires the shared providers and the sign-in screen.
        private void initialize(AuthModule authModule, AuthModuleDependencies authModuleDependencies) {
            // The Get*Provider adapters only store the dependencies object and read nothing from
            // it until get(), so building the component does not call any dependency getter.
            this.contextProvider = new GetContextProvider(authModuleDependencies);
            this.firebaseServiceProvider = new GetFirebaseSourceProvider(authModuleDependencies);
            // DoubleCheck.provider makes the first get() create the AuthFirebaseSource and later
            // calls return that same object. It captures the context and Firebase providers, which
            // is why those are assigned on the lines just above.
            this.authFirebaseSourceProvider = DoubleCheck.provider(FirebaseAuthDataSourceFactory.create(authModule, this.contextProvider, this.firebaseServiceProvider));
            this.dispatcherProviderProvider = new GetCoroutineContextsProvider(authModuleDependencies);
            this.activitiesWatcherProvider = new GetActivitiesWatcherProvider(authModuleDependencies);
            this.resultCatcherProvider = new GetResultHandlerProvider(authModuleDependencies);
            // Cached the same way; it needs the context, dispatcher, activities watcher and result
            // handler providers to be assigned first.
            this.googleAuthRepositoryProvider = DoubleCheck.provider(AuthRepositoryFactory.create(authModule, this.contextProvider, this.dispatcherProviderProvider, this.activitiesWatcherProvider, this.resultCatcherProvider));
            this.userSettingsDataSourceProvider = new GetUserSettingsProvider(authModuleDependencies);
            this.authNetworkSourceProvider = new GetNetworkSourceProvider(authModuleDependencies);
            // Not cached, so it behaves like authRepository(): a new repository for each consumer
            // get().
            this.authRepositoryProvider = AuthRepositoryModule.create(authModule, this.authNetworkSourceProvider, this.resultCatcherProvider);
            this.authorizedStatusInteractorProvider = new GetAuthNotificationsProvider(authModuleDependencies);
            this.getSubscriptionProfileIdInteractorProvider = new GetSubscriptionsInteractorProvider(authModuleDependencies);
            this.addPremiumForCurrentUserInteractorProvider = new GetUserInteractorProvider(authModuleDependencies);
            this.appScopeProviderProvider = new GetCoroutineDispatchersProvider(authModuleDependencies);
            this.eventMediatorProvider = new GetEventMediatorProvider(authModuleDependencies);
            // Captures the provider references as they are at this moment, so every input must
            // already be assigned. A provider assigned after this line would be captured as null.
            this.authInteractorProvider = AuthInteractorFactory.create(authModule, this.contextProvider, this.dispatcherProviderProvider, this.userSettingsDataSourceProvider, this.authRepositoryProvider, this.authorizedStatusInteractorProvider, this.authFirebaseSourceProvider, this.getSubscriptionProfileIdInteractorProvider, this.addPremiumForCurrentUserInteractorProvider, this.appScopeProviderProvider, this.eventMediatorProvider);
            // Navigation and sign-in state come from the module alone, with no other provider as
            // input.
            this.authNavigationProvider = AuthNavigationModule.create(authModule);
            this.signInStateProvider = SignInStateFactory.create(authModule);
            this.appNavigatorProvider = new GetNavigationProvider(authModuleDependencies);
            this.analyticsTrackerProvider = new GetAnalyticsInteractorProvider(authModuleDependencies);
            // Builds analytics on top of the tracker adapter from the line above, so the two lines
            // must stay in this order.
            this.analyticsInteractorProvider = AnalyticsInteractorModule.create(authModule, this.analyticsTrackerProvider);
            this.profileTabNavigationProvider = new GetInnerNavigationProvider(authModuleDependencies);
            this.sessionInteractorProvider = SessionInteractorFactory.create(authModule, this.googleAuthRepositoryProvider);
            // The sign-in factory joins the auth interactor, navigation, state, app and
            // profile-tab navigators, analytics and the session interactor, all assigned above in
            // this method.
            this.signInViewModelFactoryProvider = SignInViewModelFactory.create(this.authInteractorProvider, this.authNavigationProvider, this.signInStateProvider, this.appNavigatorProvider, this.analyticsInteractorProvider, this.profileTabNavigationProvider, this.sessionInteractorProvider);
            // Assigned here although only initialize2 reads it; initialize2 needs it set before
            // the sign-up factory is created.
            this.signUpStateProvider = SignUpStateFactory.create(authModule);
        }

        // Wires the sign-up, reset password and email verification screens.
        private void initialize2(AuthModule authModule, AuthModuleDependencies authModuleDependencies) {
            // Uses the same provider objects as sign-in: authInteractorProvider,
            // authNavigationProvider, appNavigatorProvider, profileTabNavigationProvider,
            // analyticsInteractorProvider and sessionInteractorProvider. Only the state provider
            // differs.
            this.signUpViewModelFactoryProvider = SignUpViewModelFactory.create(this.authInteractorProvider, this.authNavigationProvider, this.signUpStateProvider, this.appNavigatorProvider, this.profileTabNavigationProvider, this.analyticsInteractorProvider, this.sessionInteractorProvider);
            this.resetPasswordStateProvider = ResetPasswordStateFactory.create(authModule);
            // Unlike sign-in and sign-up, reset password takes no session interactor.
            this.resetPasswordViewModelFactoryProvider = ResetPasswordViewModelFactory.create(this.authInteractorProvider, this.authNavigationProvider, this.resetPasswordStateProvider, this.analyticsInteractorProvider, this.appNavigatorProvider, this.profileTabNavigationProvider);
            // Date formatter and resource manager adapters are made here because only the email
            // verification state needs them.
            this.dateFormatterProvider = new GetDateProviderProvider(authModuleDependencies);
            this.resourceManagerProvider = new GetResourceManagerProvider(authModuleDependencies);
            // Captures the two adapters assigned just above, so they must stay before this line.
            this.emailVerificationStateProvider = EmailVerificationStateFactory.create(authModule, this.dateFormatterProvider, this.resourceManagerProvider);
            // Takes the raw authorized-status dependency adapter along with the auth interactor,
            // but no analytics or profile-tab navigation.
            this.emailVerificationViewModelFactoryProvider = EmailVerificationViewModelFactory.create(this.appNavigatorProvider, this.authInteractorProvider, this.authorizedStatusInteractorProvider, this.emailVerificationStateProvider);
        }

        /**
         * Same Lazy pattern as the other screens: the reset password factory is built on first
         * get() and not shared between fragments.
         */
        private ProfileResetPasswordFragment injectProfileResetPasswordFragment(ProfileResetPasswordFragment profileResetPasswordFragment) {
            ResetPasswordInjector.injectViewModelFactory(profileResetPasswordFragment, DoubleCheck.lazy(this.resetPasswordViewModelFactoryProvider));
            return profileResetPasswordFragment;
        }

        /**
         * Email verification follows the same rule: each fragment gets its own Lazy around the
         * factory provider.
         */
        private ProfileEmailVerificationFragment injectProfileEmailVerificationFragment(ProfileEmailVerificationFragment profileEmailVerificationFragment) {
            EmailVerificationInjector.injectViewModelFactory(profileEmailVerificationFragment, DoubleCheck.lazy(this.emailVerificationViewModelFactoryProvider));
            return profileEmailVerificationFragment;
        }

        /**
         * Calls getContext() on every get() without caching and throws NullPointerException if it
         * returns null; every Get*Provider below works the same way for its own getter.
         */
        private static final class GetContextProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetContextProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public Context get() {
                return (Context) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getContext());
            }
        }

        /**
         * Supplies the FirebaseService read by the cached AuthFirebaseSource, so in practice it is
         * called once per component.
         */
        private static final class GetFirebaseSourceProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetFirebaseSourceProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public FirebaseService get() {
                return (FirebaseService) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getFirebaseSource());
            }
        }

        /**
         * Feeds the cached GoogleAuthRepository and the unscoped auth interactor chain, both of
         * which take the DispatcherProvider.
         */
        private static final class GetCoroutineContextsProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetCoroutineContextsProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return (DispatcherProvider) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getCoroutineContexts());
            }
        }

        private static final class GetActivitiesWatcherProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetActivitiesWatcherProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public ActivitiesWatcher get() {
                return (ActivitiesWatcher) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getActivitiesWatcher());
            }
        }

        /**
         * Read by both the cached GoogleAuthRepository and each new AuthRepository, so it is
         * called again for every repository built.
         */
        private static final class GetResultHandlerProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetResultHandlerProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public ResultCatcher get() {
                return (ResultCatcher) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getResultHandler());
            }
        }

        private static final class GetUserSettingsProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetUserSettingsProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public UserSettingsDataSource get() {
                return (UserSettingsDataSource) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getUserSettings());
            }
        }

        private static final class GetNetworkSourceProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetNetworkSourceProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public AuthNetworkSource get() {
                return (AuthNetworkSource) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getNetworkSource());
            }
        }

        /**
         * Consumed by the auth interactor chain and the email verification factory, so both share
         * whatever object the dependencies return.
         */
        private static final class GetAuthNotificationsProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetAuthNotificationsProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public AuthorizedStatusInteractor get() {
                return (AuthorizedStatusInteractor) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getAuthNotifications());
            }
        }

        private static final class GetSubscriptionsInteractorProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetSubscriptionsInteractorProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public GetSubscriptionProfileIdInteractor get() {
                return (GetSubscriptionProfileIdInteractor) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getSubscriptionsInteractor());
            }
        }

        private static final class GetUserInteractorProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetUserInteractorProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public AddPremiumForCurrentUserInteractor get() {
                return (AddPremiumForCurrentUserInteractor) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getUserInteractor());
            }
        }

        /**
         * Maps getCoroutineDispatchers() to the AppScopeProvider type that the auth interactor
         * takes.
         */
        private static final class GetCoroutineDispatchersProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetCoroutineDispatchersProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public AppScopeProvider get() {
                return (AppScopeProvider) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getCoroutineDispatchers());
            }
        }

        private static final class GetEventMediatorProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetEventMediatorProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public EventMediator get() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getEventMediator());
            }
        }

        /**
         * Shared by all four screen factories as their app navigator input.
         */
        private static final class GetNavigationProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetNavigationProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public AppNavigator get() {
                return (AppNavigator) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getNavigation());
            }
        }

        /**
         * Maps getAnalyticsInteractor() to the AnalyticsTracker that AnalyticsInteractorModule
         * wraps.
         */
        private static final class GetAnalyticsInteractorProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetAnalyticsInteractorProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return (AnalyticsTracker) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getAnalyticsInteractor());
            }
        }

        /**
         * Supplies ProfileTabNavigation to sign-in, sign-up and reset password, but not to email
         * verification.
         */
        private static final class GetInnerNavigationProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetInnerNavigationProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public ProfileTabNavigation get() {
                return (ProfileTabNavigation) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getInnerNavigation());
            }
        }

        /**
         * Used only by the email verification state, alongside the resource manager adapter below.
         */
        private static final class GetDateProviderProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetDateProviderProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public DateFormatter get() {
                return (DateFormatter) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getDateProvider());
            }
        }

        /**
         * Last adapter; like the others, it fails with NullPointerException at get() time if
         * getResourceManager() returns null.
         */
        private static final class GetResourceManagerProvider implements Provider {
            private final AuthModuleDependencies authModuleDependencies;

            GetResourceManagerProvider(AuthModuleDependencies authModuleDependencies) {
                this.authModuleDependencies = authModuleDependencies;
            }

            @Override
            public ResourceManager get() {
                return (ResourceManager) Preconditions.checkNotNullFromComponent(this.authModuleDependencies.getResourceManager());
            }
        }
    }
}
