/*
 * Wires the settings interactors. The builder gathers a SettingsDependencies and a SettingsModule,
 * and the component answers each getter by calling a static Provide...Factory.create with the
 * module plus inputs taken from the dependencies. Interactors built on SettingsRepository receive
 * it from the private settingsRepository() helper. The rest take main, user or remote settings,
 * the push network source, the Context or the ResultCatcher directly. Every dependency read passes
 * through checkNotNullFromComponent, so a null from SettingsDependencies throws
 * NullPointerException at the getter that needed it, not at build time.
 */
package com.valvorix.common.common_bl.settings.di;

import android.content.Context;
import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetLogServerEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor;
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor;
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor;
import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor;
import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor;
import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor;
import com.valvorix.common.common_bl.settings.domain.GetOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownFlagInteractor;
import com.valvorix.common.common_bl.settings.domain.GetFirebaseTestAppEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SetMemoryMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor;
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the settings graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerSettingsComponent {
    /**
     * Private, so builder() is the only way in.
     */
    private DaggerSettingsComponent() {
    }

    /**
     * Each call returns a new Builder with its own module and dependencies.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects what build() needs; dependencies is the one input callers supply.
     */
    public static final class Builder {
        /**
         * No method on this builder sets it; build() creates a SettingsModule when it is still
         * null.
         */
        private SettingsModule module;
        /**
         * Required: build() refuses to finish while it is null.
         */
        private SettingsDependencies dependencies;

        private Builder() {
        }

        /**
         * checkNotNull rejects null at once; a second call replaces the earlier value.
         */
        public Builder dependencies(SettingsDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public SettingsComponent build() {
            // The module is defaulted before the requirement check, so a missing module is never
            // an error; only missing dependencies are.
            if (module == null) {
                module = new SettingsModule();
            }
            // Throws IllegalStateException naming SettingsDependencies when dependencies() was
            // never called.
            Preconditions.checkBuilderRequirement(dependencies, SettingsDependencies.class);
            // Calling build() twice on one builder gives two components that share the module made
            // on the first call.
            return new SettingsComponentImpl(module, dependencies);
        }
    }

    /**
     * Keeps only the module and dependencies; all interactors are assembled inside the getters.
     */
    private static final class SettingsComponentImpl implements SettingsApi {
        private final SettingsModule module;
        private final SettingsDependencies dependencies;

        /**
         * Fields are final, so a component keeps the module and dependencies it was built with.
         */
        private SettingsComponentImpl(SettingsModule module, SettingsDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        /**
         * Like most getters below, this one obtains a repository by calling settingsRepository()
         * during the call. It can therefore fail on a null user, main or remote settings or
         * ResultCatcher even though it names none of them.
         */
        @Override
        public GetOnboardingShownFlagInteractor getSettingsLoader() {
            return ProvideGetOnboardingShownFlagInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public GetCustomSettingInteractor getSettingsUpdater() {
            // Factory names do not always follow the interactor. This one uses
            // ProvideSettingsReaderFactory, getSettingsStore uses ProvideSettingsConfigFactory and
            // getSettingsLimit uses ProvideSettingsAdapterFactory, so search by return type rather
            // than factory name.
            return ProvideSettingsReaderFactory.create(module, settingsRepository());
        }

        @Override
        public SetNetworkMonitorEnabledInteractor getSettingsProvider() {
            return ProvideSetNetworkMonitorEnabledInteractorFactory.create(module, settingsRepository());
        }

        /**
         * Skips SettingsRepository and hands main settings and ResultCatcher straight to the
         * factory; getSettingsTracker, getSettingsValidator, getSettingsFilter, getSettingsInfo
         * and getSettingsNotifier are built the same way.
         */
        @Override
        public SetNetInspectAddressInteractor getSettingsRepository() {
            return ProvideSetNetInspectAddressInteractorFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        @Override
        public GetFirebaseTestAppEnabledInteractor getSettingsBridge() {
            return ProvideGetFirebaseTestAppEnabledInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public SetMemoryMonitorEnabledInteractor getSettingsTracker() {
            return ProvideSetMemoryMonitorEnabledInteractorFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        @Override
        public GetNetInspectAddressInteractor getSettingsValidator() {
            return ProvideGetNetInspectAddressInteractorFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        @Override
        public DeleteCurrentPushTokenInteractor getSettingsMerger() {
            // Widest input set: user settings, main settings, network source and ResultCatcher are
            // null-checked left to right, so the first null among them is the one reported.
            return ProvideDeleteCurrentPushTokenInteractorFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        @Override
        public CheckIsAppInReviewModeInteractor getSettingsDetails() {
            // Needs the Android Context as well as the repository and ResultCatcher;
            // getSettingsInteractor is the only other getter that reads the Context.
            return ProvideCheckIsAppInReviewModeInteractorFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getContext()), settingsRepository(), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        @Override
        public SettingsInteractor getSettingsInteractor() {
            // Same factory and same inputs as getSettingsDetails; here the result is returned as
            // SettingsInteractor.
            return ProvideCheckIsAppInReviewModeInteractorFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getContext()), settingsRepository(), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        @Override
        public SetLogServerEnabledInteractor getSettingsPolicy() {
            return ProvideSetLogServerEnabledInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public GetPushSettingsInteractor getSettingsWriter() {
            return ProvideGetPushSettingsInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public CheckShouldShowTableHintInteractor getSettingsResult() {
            return ProvideCheckShouldShowTableHintInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public SetFirebaseTestAppEnabledInteractor getSettingsSync() {
            return ProvideSetFirebaseTestAppEnabledInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public SaveOnboardingIsShownInteractor getSettingsObserver() {
            // Two-level build: the repository argument is fetched first. Then the
            // ProvideUpdateOnboardingActivationCounterInteractorFactory result is made from
            // another settingsRepository() call and remote settings, and both go into the save
            // interactor. settingsRepository() therefore runs twice for this getter, once for the
            // outer interactor and once for the inner one.
            return ProvideSaveOnboardingIsShownInteractorFactory.create(module, settingsRepository(), ProvideUpdateOnboardingActivationCounterInteractorFactory.create(module, settingsRepository(), Preconditions.checkNotNullFromComponent(dependencies.getRemoteSettings())));
        }

        @Override
        public SetNeverShowTableHintInteractor getSettingsModel() {
            return ProvideSetNeverShowTableHintInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public GetCustomHeadersInteractor getSettingsFilter() {
            return ProvideGetCustomHeadersInteractorFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        @Override
        public GetLogServerEnabledInteractor getSettingsCache() {
            return ProvideGetLogServerEnabledInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public CheckShouldShowSuspendedHintInteractor getSettingsGateway() {
            return ProvideCheckShouldShowSuspendedHintInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public SaveTableHintIsShownInteractor getSettingsScheduler() {
            return ProvideSaveTableHintIsShownInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public CheckMemoryMonitorEnabledInteractor getSettingsInfo() {
            return ProvideCheckMemoryMonitorEnabledInteractorFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        @Override
        public GetSuspendedHintInteractor getSettingsStore() {
            return ProvideSettingsConfigFactory.create(module, settingsRepository());
        }

        @Override
        public SaveCustomHeadersInteractor getSettingsNotifier() {
            return ProvideSaveCustomHeadersInteractorFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        @Override
        public CheckNetworkMonitorEnabledInteractor getSettingsMapper() {
            return ProvideCheckNetworkMonitorEnabledInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public SetSuspendedHintDismissedInteractor getSettingsLimit() {
            return ProvideSettingsAdapterFactory.create(module, settingsRepository());
        }

        @Override
        public GetOnboardingActivationCounterInteractor getSettingsRemote() {
            return ProvideGetOnboardingActivationCounterInteractorFactory.create(module, settingsRepository());
        }

        @Override
        public GetAppShareLinkInteractor getSettingsReader() {
            // Reads remote settings and ResultCatcher only; neither SettingsRepository nor main
            // settings takes part.
            return ProvideGetAppShareLinkInteractorFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getRemoteSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        /**
         * Re-reads four dependencies and null-checks them on every call rather than keeping a
         * repository in a field; whether each call yields a new repository is up to the module's
         * provider.
         */
        private SettingsRepository settingsRepository() {
            return ProvideSettingsRepositoryFactory.create(module, Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getRemoteSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }
    }
}
