package com.valvorix.feature.feature_profile.di;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModelFactory;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment;
import com.valvorix.feature.feature_profile.presentation.screen.rules.view_model.RulesViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hand-kept component of the profile feature. The settings repository is held once per
 * component; everything else is built on each resolution.
 */
public final class DaggerProfileComponent {
    private DaggerProfileComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ProfileDiModule module;
        private ProfileDependencies dependencies;

        private Builder() {
        }

        public Builder dependencies(ProfileDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ProfileComponent build() {
            if (module == null) {
                module = new ProfileDiModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, ProfileDependencies.class);
            return new ProfileComponentImpl(module, dependencies);
        }
    }

    private static final class ProfileComponentImpl extends ProfileComponent {
        private final ProfileDiModule module;
        private final ProfileDependencies dependencies;
        private final Provider<SettingsRepository> settingsRepositoryProvider;

        private ProfileComponentImpl(ProfileDiModule module, ProfileDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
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
            this.settingsRepositoryProvider = DoubleCheck.provider(settingsRepositoryFactory);
        }

        /**
         * getBaseUrl is the production endpoint, getWebUrl the QA endpoint and getApiKey the stage
         * endpoint.
         */
        private HiddenSettingsViewModelFactory hiddenSettingsViewModelFactory() {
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
            Provider<ViewModelProvider.Factory> factoryProvider = this::hiddenSettingsViewModelFactory;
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
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter()));
        }

        @Override
        public void inject(ProfileContainerFragment fragment) {
            Provider<ViewModelProvider.Factory> factoryProvider = this::profileContainerViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
        }

        @Override
        public void inject(ProfileMainFragment fragment) {
            fragment.profileMainMapper = Preconditions.checkNotNullFromProvides(module.provideProfileMainMapper(
                    Preconditions.checkNotNullFromComponent(dependencies.getResourceManager())));
        }

        private RulesViewModelFactory rulesViewModelFactory() {
            return new RulesViewModelFactory(
                    () -> RulesInteractorFactory.provideRulesInteractor(module,
                            Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()),
                            settingsRepositoryProvider.get(),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        @Override
        public void inject(RulesFragment fragment) {
            Provider<ViewModelProvider.Factory> factoryProvider = this::rulesViewModelFactory;
            fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
            fragment.appNavigator = Preconditions.checkNotNullFromComponent(dependencies.getNavigationRouter());
        }
    }
}
