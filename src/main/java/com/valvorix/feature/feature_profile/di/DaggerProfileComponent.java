/*
 * Wires the profile feature's objects: a Builder takes the required ProfileDependencies, pairs
 * them with a ProfileDiModule and returns the component. The component's inject methods then fill
 * fields on the profile screen fragments. Most inject methods give the fragment a
 * ViewModelProvider.Factory behind a per-fragment Lazy, so nothing is resolved until the fragment
 * first asks for it. Values come either from dependency getters checked by
 * checkNotNullFromComponent or from module provide methods checked by checkNotNullFromProvides.
 * Only the settings repository is cached for the component's lifetime; the profile and discussions
 * repositories are rebuilt on every call.
 */
package com.valvorix.feature.feature_profile.di;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileRepository;
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment;
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment;
import com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.ProfileNotificationsViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.ProfileChatMessagesFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.chat_messages.view_model.ProfileChatMessagesViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.ProfileCommentsViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.ProfileInfoHeaderViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment;
import com.valvorix.feature.feature_profile.presentation.screen.rules.view_model.RulesViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hand-kept component of the profile feature. The settings repository is held once per
 * component; everything else is built on each resolution.
 */
public final class DaggerProfileComponent {
    /**
     * Private so the class acts only as a holder for builder() and the nested types.
     */
    private DaggerProfileComponent() {
    }

    /**
     * Each call returns a fresh Builder, and each component built from it gets its own cached
     * settings repository.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the inputs before the component exists. dependencies must be set before build,
     * while the module has no setter here and is created by build itself.
     */
    public static final class Builder {
        private ProfileDiModule module;
        /**
         * Stays null until dependencies() is called, and build checks it.
         */
        private ProfileDependencies dependencies;

        private Builder() {
        }

        public Builder dependencies(ProfileDependencies dependencies) {
            // A null argument fails here at once with NullPointerException instead of later at
            // build time.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ProfileComponent build() {
            // On a first build, module is null because nothing else in Builder assigns it, so a
            // new ProfileDiModule is created. A second build on the same Builder reuses that
            // module for a second component.
            if (module == null) {
                module = new ProfileDiModule();
            }
            // Throws IllegalStateException when dependencies() was never called, so a component
            // cannot exist without its dependencies.
            Preconditions.checkBuilderRequirement(dependencies, ProfileDependencies.class);
            // Every build makes a separate component, so the settings repository is cached per
            // component and never shared across components.
            return new ProfileComponentImpl(module, dependencies);
        }
    }

    /**
     * Keeps the module and dependencies for its whole life and resolves everything else through
     * them. One instance serves every screen it injects, so the cached settings repository is
     * shared by all of those screens.
     */
    private static final class ProfileComponentImpl extends ProfileComponent {
        /**
         * Both fields are final and fixed at construction, and every provider lambda below closes
         * over them.
         */
        private final ProfileDiModule module;
        private final ProfileDependencies dependencies;
        /**
         * Holds the shared repository used by the hidden settings, rules, language and profile
         * settings screens.
         */
        private final Provider<SettingsRepository> settingsRepositoryProvider;

        private ProfileComponentImpl(ProfileDiModule module, ProfileDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
            // The lambda captures the constructor parameters, so none of these eight getters runs
            // until the first get(). A null from any getter or from provideSettingsRepository
            // throws NullPointerException at that first get(), not during build.
            Provider<SettingsRepository> settingsRepositoryFactory = () -> Preconditions.checkNotNullFromProvides(
                    module.provideSettingsRepository(
                            Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()),
                            Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()),
                            Preconditions.checkNotNullFromComponent(dependencies.getProfileSettingsNetworkSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getNetworkSettings()),
                            Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers()),
                            Preconditions.checkNotNullFromComponent(dependencies.getLanguageSettingsProvider()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                            Preconditions.checkNotNullFromComponent(dependencies.getFirebaseService())));
            // Wrapping in DoubleCheck.provider is what makes the repository a single instance per
            // component. The first get() builds it and every later get() returns the same object.
            // Its creation is locked, so concurrent first calls still build it only once.
            this.settingsRepositoryProvider = DoubleCheck.provider(settingsRepositoryFactory);
        }

        /**
         * getBaseUrl is the production endpoint, getWebUrl the QA endpoint and getApiKey the stage
         * endpoint.
         */
        private HiddenSettingsViewModelFactory hiddenSettingsViewModelFactory() {
            // Each argument is a lambda, so its dependency is resolved only when its get() runs,
            // and module-backed ones are rebuilt on every further get(). The base URL feeds both
            // the custom environment check and the key interactor, the web URL feeds the string
            // interactor, and the API key feeds the stage endpoint interactor. Every provider
            // taking the settings repository receives the one cached instance. The result and ad
            // state interactors are each built from the same network settings and result handler
            // pair.
            return new HiddenSettingsViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideSaveCustomEnvInteractor(
                            settingsRepositoryProvider.get())),
                    () -> HiddenSettingsInteractorFactory.provideHiddenSettingsInteractor(module,
                            settingsRepositoryProvider.get(),
                            Preconditions.checkNotNullFromComponent(dependencies.getContext())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideCheckEnabledCustomEnvInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getBaseUrl()),
                            settingsRepositoryProvider.get())),
                    () -> HiddenSettingsKeyInteractorFactory.provideHiddenSettingsKeyInteractor(module,
                            Preconditions.checkNotNullFromComponent(dependencies.getBaseUrl()),
                            settingsRepositoryProvider.get()),
                    () -> HiddenSettingsStringInteractorFactory.provideHiddenSettingsStringInteractor(module,
                            Preconditions.checkNotNullFromComponent(dependencies.getWebUrl())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideSetStageEndpointInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getApiKey()),
                            settingsRepositoryProvider.get())),
                    () -> HiddenSettingsResultInteractorFactory.provideHiddenSettingsResultInteractor(module,
                            Preconditions.checkNotNullFromComponent(dependencies.getNetworkSettings()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideSaveAdEnableStateInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getNetworkSettings()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCounterSettingInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCheckNetworkMonitorEnabledInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getActivationSettingInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCheckSettingInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSettingInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getOnboardingSettingInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getFirebaseInitUseCase()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSuspendedHintInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCustomSettingInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCustomHeadersInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSaveCustomHeadersInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getDeleteCurrentPushTokenInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCheckMemoryMonitorEnabledInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSetMemoryMonitorEnabledInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNetInspectAddressInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSetNetInspectAddressInteractor()));
        }

        @Override
        public void inject(HiddenSettingsFragment fragment) {
            // The method reference builds a whole new factory each time it is called.
            // DoubleCheck.lazy calls it at most once, on the first get() of factoryCreator, and
            // returns that same factory afterwards.
            Provider<ViewModelProvider.Factory> factoryProvider = this::hiddenSettingsViewModelFactory;
            // A new Lazy is made on each inject, so two fragment instances, or one fragment
            // injected twice, get separate factories.
            fragment.factoryCreator = DoubleCheck.lazy(factoryProvider);
        }

        private ProfileContainerViewModelFactory profileContainerViewModelFactory() {
            return new ProfileContainerViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAuthInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCurrentUserIdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getUnreadDiscussionsCountInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(
                            dependencies.getCheckShouldShowTopBarSubscriptionButtonInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAuthNotification()));
        }

        @Override
        public void inject(ProfileContainerFragment fragment) {
            // The factory draws on dependency getters plus the module's analytics interactor,
            // built around the analytics dependency. None of them is touched until the fragment
            // first reads viewModelFactory.
            Provider<ViewModelProvider.Factory> factoryProvider = this::profileContainerViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
        }

        @Override
        public void inject(ProfileMainFragment fragment) {
            // Unlike the factories, this mapper is built during inject. A null resource manager or
            // a null from provideProfileMainMapper therefore throws inside inject itself.
            fragment.profileMainMapper = Preconditions.checkNotNullFromProvides(module.provideProfileMainMapper(
                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())));
        }

        private RulesViewModelFactory rulesViewModelFactory() {
            // RulesInteractorFactory receives the module along with the app type holder, the
            // cached settings repository and the result handler, and it runs only when this
            // provider's get() is called.
            return new RulesViewModelFactory(
                    () -> RulesInteractorFactory.provideRulesInteractor(module,
                            Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()),
                            settingsRepositoryProvider.get(),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        @Override
        public void inject(RulesFragment fragment) {
            // Until viewModelFactory.get() runs, neither the rules interactor nor the settings
            // repository behind it is created. If this is the first screen to ask, that get() is
            // where the shared repository gets built.
            Provider<ViewModelProvider.Factory> factoryProvider = this::rulesViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
            // The navigator is read from dependencies during inject, while the view model factory
            // above waits for its first get().
            fragment.appNavigator = Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter());
        }

        private SelectLanguageViewModelFactory selectLanguageViewModelFactory() {
            // The settings interactor wraps the same cached settings repository as the hidden
            // settings, rules and profile settings screens. provideLanguageState and the analytics
            // interactor are called again on every get() of their providers.
            return new SelectLanguageViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getLanguageSettingsProvider()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideSettingsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getContentSubscriptions()),
                            settingsRepositoryProvider.get(),
                            Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers()))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideLanguageState()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAuthInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getDeleteCurrentPushTokenInteractor()));
        }

        @Override
        public void inject(SelectLanguageFragment fragment) {
            Provider<ViewModelProvider.Factory> factoryProvider = this::selectLanguageViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
            // Read at inject time, so a null locale manager makes inject throw, while the
            // factory's own dependencies are checked only when resolved.
            fragment.languageSwitcher = Preconditions.checkNotNullFromComponent(dependencies.getLocaleManager());
        }

        /**
         * Not cached: every call builds a new repository by passing the module, the discussions
         * network source, the result handler and both settings objects to RepositoryFactory.
         */
        private DiscussionsRepository discussionsRepository() {
            return RepositoryFactory.provideRepository(module,
                    Preconditions.checkNotNullFromComponent(dependencies.getDiscussionsNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()));
        }

        private ProfileNotificationsViewModelFactory profileNotificationsViewModelFactory() {
            // The mark-read and discussions interactors each call discussionsRepository()
            // themselves, so they sit on two different repository instances. The reducer is built
            // around a notifications state made from the resource manager.
            return new ProfileNotificationsViewModelFactory(
                    () -> Preconditions.checkNotNullFromProvides(
                            module.provideDiscussionsMarkReadInteractor(discussionsRepository())),
                    () -> DiscussionsInteractorFactory.provideDiscussionsInteractor(module, discussionsRepository()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideNotificationsReducer(
                            NotificationsStateFactory.provideNotificationsState(module,
                                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()));
        }

        @Override
        public void inject(ProfileNotificationsFragment fragment) {
            // The factory and the ads presenter are two independent Lazy values, so reading one
            // never resolves the other.
            Provider<ViewModelProvider.Factory> factoryProvider = this::profileNotificationsViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
            // The ads presenter is fetched at most once per injection, on the first get() of
            // adsDelegatesProvider.
            Provider<AdsDelegatesProvider> adsProvider =
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsPresenter());
            fragment.adsDelegatesProvider = DoubleCheck.lazy(adsProvider);
        }

        private ProfileInfoHeaderViewModelFactory profileInfoHeaderViewModelFactory() {
            // The avatar interactor calls profileRepository(), so every get() of that provider
            // creates a new profile repository. The user info state wraps a UI mapper built on the
            // resource manager.
            return new ProfileInfoHeaderViewModelFactory(
                    () -> Preconditions.checkNotNullFromProvides(module.provideUserAvatarInteractor(profileRepository())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getProfileUpdateNotificator()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideUserInfoState(
                            Preconditions.checkNotNullFromProvides(module.provideUserInfoUIMapper(
                                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()));
        }

        @Override
        public void inject(ProfileInfoHeaderFragment fragment) {
            // The fragment receives the component's own dependencies object behind a Lazy. The
            // lambda returns that one reference every time, so the Lazy only defers the read.
            Provider<ProfileDependencies> dependenciesProvider = () -> dependencies;
            fragment.dependencyProvider = DoubleCheck.lazy(dependenciesProvider);
            Provider<ViewModelProvider.Factory> factoryProvider = this::profileInfoHeaderViewModelFactory;
            fragment.factoryCreator = DoubleCheck.lazy(factoryProvider);
        }

        /**
         * Every call asks the module for a new repository built on the profile network source,
         * both settings objects, the result handler and the image uploader. It throws
         * NullPointerException if any of those or the result is null.
         */
        private ProfileRepository profileRepository() {
            return Preconditions.checkNotNullFromProvides(module.provideProfileRepository(
                    Preconditions.checkNotNullFromComponent(dependencies.getProfileNetworkSource()),
                    Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()),
                    Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(dependencies.getImageUploader())));
        }

        private ProfileSettingsViewModelFactory profileSettingsViewModelFactory() {
            // Each provider is resolved on its own get(). The settings interactor is built over
            // the cached settings repository, and the user interactor over a fresh profile
            // repository. The support actions handler is made from the context, the resource
            // manager, both settings objects, the result handler, the app type holder and the
            // subscription periods interactor.
            return new ProfileSettingsViewModelFactory(
                    () -> Preconditions.checkNotNullFromProvides(module.provideSettingsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getContentSubscriptions()),
                            settingsRepositoryProvider.get(),
                            Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers()))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideSettingsState(
                            Preconditions.checkNotNullFromProvides(module.provideSubscriptionsMapper(
                                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()),
                                    Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()))))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAuthNotification()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideUserInteractor(profileRepository())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAuthInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCheckHasUserActivePremiumInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionSettingsVariantInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCurrentUserIdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getLanguageSettingsProvider()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideSupportActionsHandler(
                            Preconditions.checkNotNullFromComponent(dependencies.getContext()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()),
                            Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()),
                            Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()),
                            Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()),
                            Preconditions.checkNotNullFromComponent(
                                    dependencies.getUserActiveSubscriptionPeriodsInteractor()))),
                    () -> Preconditions.checkNotNullFromComponent(
                            dependencies.getSubscriptionRemoteConfigStatusInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppShareLinkInteractor()));
        }

        @Override
        public void inject(ProfileSettingsFragment fragment) {
            // Of the four fields set here, only viewModelFactory is deferred; the other three are
            // resolved inside inject.
            Provider<ViewModelProvider.Factory> factoryProvider = this::profileSettingsViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
            // provideHiddenSettingRequestUIController is called during each inject, and the
            // fragment keeps whatever that call returns.
            fragment.hiddenSettingRequestUIController = Preconditions.checkNotNullFromProvides(
                    module.provideHiddenSettingRequestUIController());
            // The dark mode detector and the app type holder below are read during inject too, so
            // a null from either getter makes inject throw.
            fragment.forcedIncompatibleDarkModeDetector =
                    Preconditions.checkNotNullFromComponent(dependencies.getDarkModeDetector());
            fragment.appTypeHolder = Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
        }

        private ProfileCommentsViewModelFactory profileCommentsViewModelFactory() {
            // The comments state wraps a comments UI mapper over the resource manager, and both
            // are made again on every get() of that provider.
            return new ProfileCommentsViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCommentsPagedInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCurrentUserIdInteractor()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideProfileCommentsState(
                            Preconditions.checkNotNullFromProvides(module.provideProfileCommentsUIMapper(
                                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))));
        }

        @Override
        public void inject(ProfileCommentsFragment fragment) {
            // Only the view model factory is injected for this screen, and it stays unbuilt until
            // its first get().
            Provider<ViewModelProvider.Factory> factoryProvider = this::profileCommentsViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
        }

        private ProfileEditViewModelFactory profileEditViewModelFactory() {
            // profileRepository() is called separately by the upload, edit, avatar and edit-user
            // providers, so each of those interactors gets its own repository.
            // provideUserEditUIMapper is likewise called twice: once for the factory's own mapper
            // and once inside the edit state.
            return new ProfileEditViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getProfileUpdateNotificator()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideUploadImageInteractor(profileRepository(),
                            Preconditions.checkNotNullFromComponent(dependencies.getFilePathUtil()))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideEditInteractor(profileRepository())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCountriesInteractor()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideUserAvatarInteractor(profileRepository())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideEditUserInteractor(profileRepository())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideUserEditUIMapper()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideUserEditState(
                            Preconditions.checkNotNullFromProvides(module.provideUserEditUIMapper()))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()));
        }

        @Override
        public void inject(ProfileEditFragment fragment) {
            Provider<ViewModelProvider.Factory> factoryProvider = this::profileEditViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
            // The dispatchers and the screens counter reach the fragment as Lazy values. Each is
            // read from dependencies at most once per injection, on its first get().
            Provider<DispatcherProvider> dispatcherProvider =
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCoroutineDispatchers());
            fragment.dispatcherProvider = DoubleCheck.lazy(dispatcherProvider);
            Provider<ScreensCounter> screensCounterProvider =
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter());
            fragment.screensCounter = DoubleCheck.lazy(screensCounterProvider);
        }

        private ProfilePostsViewModelFactory profilePostsViewModelFactory() {
            return new ProfilePostsViewModelFactory(
                    this::profileRepository,
                    () -> Preconditions.checkNotNullFromProvides(module.provideUserPostsState(
                            Preconditions.checkNotNullFromProvides(module.provideUserPostsUIMapper(
                                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getDeleteUserPostInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getPermanentlyBanUserInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getTemporaryBanUserInteractor()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()));
        }

        @Override
        public void inject(ProfilePostsFragment fragment) {
            Provider<ViewModelProvider.Factory> factoryProvider = this::profilePostsViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
            // navigationApi is set now from the same router that the factory's last provider reads
            // lazily.
            fragment.navigationApi = Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter());
            Provider<AdsDelegatesProvider> adsProvider =
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsPresenter());
            fragment.adsDelegatesProvider = DoubleCheck.lazy(adsProvider);
        }

        private ProfileChatMessagesViewModelFactory profileChatMessagesViewModelFactory() {
            // The chat messages state wraps a UI mapper built from the resource manager and the
            // app type holder. The user chat messages and delete message interactors come straight
            // from dependencies.
            return new ProfileChatMessagesViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getUserChatMessagesInteractor()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideChatMessagesState(
                            Preconditions.checkNotNullFromProvides(module.provideProfileChatMessagesUIMapper(
                                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()),
                                    Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()))))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCurrentUserInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getDeleteChatMessageInteractor()));
        }

        @Override
        public void inject(ProfileChatMessagesFragment fragment) {
            Provider<ViewModelProvider.Factory> factoryProvider = this::profileChatMessagesViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
            // The snackbar controller comes from the module during inject, not through a Lazy.
            fragment.composeSnackbarUIController =
                    Preconditions.checkNotNullFromProvides(module.provideSnackbarUIController());
        }

        private DiscussionViewModelFactory discussionViewModelFactory() {
            // The count, search and discussions interactors each call discussionsRepository() on
            // their own, giving three separate repositories. The analytics interactor and the
            // analytics event interactor are two module products built from the same analytics
            // dependency.
            return new DiscussionViewModelFactory(
                    () -> Preconditions.checkNotNullFromProvides(
                            module.provideDiscussionsCountInteractor(discussionsRepository())),
                    () -> Preconditions.checkNotNullFromProvides(
                            module.provideDiscussionsSearchInteractor(discussionsRepository())),
                    () -> Preconditions.checkNotNullFromProvides(
                            module.provideDiscussionsInteractor(discussionsRepository())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getVoteInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideDiscussionState(
                            Preconditions.checkNotNullFromProvides(module.provideDiscussionUIMapper(
                                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCommentActionController()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
                    () -> Preconditions.checkNotNullFromProvides(module.provideAnalyticsEventInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalytics()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCommentActionInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getPermanentlyBanUserInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getTemporaryBanUserInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCurrentUserInfoInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminDeleteInteractor()));
        }

        @Override
        public void inject(DiscussionFragment fragment) {
            // The assignments here do not depend on each other. The factory and the ads presenter
            // are deferred behind Lazy values, and the navigator is read now.
            Provider<ViewModelProvider.Factory> factoryProvider = this::discussionViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
            fragment.navigator = Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter());
            Provider<AdsDelegatesProvider> adsProvider =
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsPresenter());
            fragment.adsDelegatesProvider = DoubleCheck.lazy(adsProvider);
        }
    }
}
