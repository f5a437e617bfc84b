/*
 * Builds the settings feature's objects by hand: each provide function takes its dependencies as
 * parameters and constructs a new instance, with no caching, so every call yields a fresh object.
 * SettingsRepositoryImpl, made from the user and main settings sources, the remote config source
 * and a ResultCatcher, is the repository that many interactors and the adapter wrap. The rest are
 * built on MainSettingsDataSource or RemoteConfigSource directly, paired with a ResultCatcher, and
 * the push-token deleter also takes the network source. Some providers need another's output: the
 * repository must be built before the interactors that take it, and
 * provideSaveOnboardingIsShownInteractor needs an UpdateOnboardingActivationCounterInteractor. The
 * class keeps no state of its own.
 */
package com.valvorix.common.common_bl.settings.di

import android.content.Context
import com.valvorix.common.common_bl.settings.data.CheckIsAppInReviewModeInteractorImpl
import com.valvorix.common.common_bl.settings.data.CheckMemoryMonitorEnabledInteractorImpl
import com.valvorix.common.common_bl.settings.data.CheckShouldShowSuspendedHintInteractorImpl
import com.valvorix.common.common_bl.settings.data.CheckShouldShowTableHintInteractorImpl
import com.valvorix.common.common_bl.settings.data.DeleteCurrentPushTokenInterctorImpl
import com.valvorix.common.common_bl.settings.data.GetAppShareLinkInteractorImpl
import com.valvorix.common.common_bl.settings.data.GetCustomHeadersInteractorImpl
import com.valvorix.common.common_bl.settings.data.GetFirebaseTestAppEnabledInteractorImpl
import com.valvorix.common.common_bl.settings.data.GetNetInspectAddressInteractorImpl
import com.valvorix.common.common_bl.settings.data.GetOnboardingShownFlagInteractorImpl
import com.valvorix.common.common_bl.settings.data.GetLogServerEnabledInteractorImpl
import com.valvorix.common.common_bl.settings.data.GetSettingsListInteractorImpl
import com.valvorix.common.common_bl.settings.data.GetPushSettingsInteractorImpl
import com.valvorix.common.common_bl.settings.data.GetOnboardingActivationCounterInteractorImpl
import com.valvorix.common.common_bl.settings.data.CheckNetworkMonitorEnabledInteractorImpl
import com.valvorix.common.common_bl.settings.data.SetNeverShowTableHintInteractorImpl
import com.valvorix.common.common_bl.settings.data.SaveCustomHeadersInteractorImpl
import com.valvorix.common.common_bl.settings.data.SaveOnboardingIsShownInteractorImpl
import com.valvorix.common.common_bl.settings.data.SaveTableHintIsShownInteractorImpl
import com.valvorix.common.common_bl.settings.data.SetNetworkMonitorEnabledInteractorImpl
import com.valvorix.common.common_bl.settings.data.SetFirebaseTestAppEnabledInteractorImpl
import com.valvorix.common.common_bl.settings.data.SetLogServerEnabledInteractorImpl
import com.valvorix.common.common_bl.settings.data.SetMemoryMonitorEnabledInteractorImpl
import com.valvorix.common.common_bl.settings.data.SetNetInspectAddressInteractorImpl
import com.valvorix.common.common_bl.settings.data.SetSettingInteractorImpl
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryAdapter
import com.valvorix.common.common_bl.settings.data.SettingsRepositoryImpl
import com.valvorix.common.common_bl.settings.data.UpdateOnboardingActivationCounterInteractorImpl
import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor
import com.valvorix.common.common_bl.settings.domain.CheckMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.DeleteCurrentPushTokenInteractor
import com.valvorix.common.common_bl.settings.domain.SetLogServerEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetAppShareLinkInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetCustomHeadersInteractor
import com.valvorix.common.common_bl.settings.domain.GetCustomSettingInteractor
import com.valvorix.common.common_bl.settings.domain.GetNetInspectAddressInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor
import com.valvorix.common.common_bl.settings.domain.GetOnboardingShownFlagInteractor
import com.valvorix.common.common_bl.settings.domain.GetFirebaseTestAppEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.GetSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SaveCustomHeadersInteractor
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SaveTableHintIsShownInteractor
import com.valvorix.common.common_bl.settings.domain.SetMemoryMonitorEnabledInteractor
import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor
import com.valvorix.common.common_bl.settings.domain.SetNeverShowTableHintInteractor
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsInteractor
import com.valvorix.common.common_bl.settings.domain.SettingsRepository
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

class SettingsModule {

    /**
     * Wraps the repository it is given rather than building one, so the dismissed-hint writes land
     * in whichever SettingsRepository the caller passes. Passing the same instance given to
     * provideCheckShouldShowSuspendedHintInteractor keeps both sides on one repository.
     */
    fun provideSettingsAdapter(settingsRepository: SettingsRepository): SetSuspendedHintDismissedInteractor {
        return SettingsRepositoryAdapter(settingsRepository)
    }

    /**
     * The four sources are passed positionally, in the order SettingsRepositoryImpl declares them.
     * The returned repository is the one the other providers here expect as their
     * SettingsRepository parameter.
     */
    fun provideSettingsRepository(
        userDataLocalSource: UserSettingsDataSource,
        settingsLocalSource: MainSettingsDataSource,
        remoteConfigSource: RemoteConfigSource,
        resultHandler: ResultCatcher,
    ): SettingsRepository {
        return SettingsRepositoryImpl(
            userDataLocalSource,
            settingsLocalSource,
            remoteConfigSource,
            resultHandler,
        )
    }

    /**
     * Returns the implementation under the broader SettingsInteractor type, so callers see only
     * that interface. The repository and ResultCatcher go positionally, while context is passed by
     * name.
     */
    fun provideCheckIsAppInReviewModeInteractor(
        context: Context,
        settingsRepository: SettingsRepository,
        resultHandler: ResultCatcher,
    ): SettingsInteractor {
        return CheckIsAppInReviewModeInteractorImpl(
            settingsRepository,
            resultHandler,
            context = context,
        )
    }

    /**
     * Only needs the repository. Giving it the same SettingsRepository as
     * provideSetFirebaseTestAppEnabledInteractor keeps the getter and setter on one repository
     * instance.
     */
    fun provideGetFirebaseTestAppEnabledInteractor(
        settingsRepository: SettingsRepository,
    ): GetFirebaseTestAppEnabledInteractor {
        return GetFirebaseTestAppEnabledInteractorImpl(settingsRepository)
    }

    fun provideGetLogServerEnabledInteractor(
        settingsRepository: SettingsRepository,
    ): GetLogServerEnabledInteractor {
        return GetLogServerEnabledInteractorImpl(settingsRepository)
    }

    /**
     * Unlike the network monitor pair, the memory monitor check is built on MainSettingsDataSource
     * directly rather than on SettingsRepository, with the ResultCatcher supplied here.
     */
    fun provideCheckMemoryMonitorEnabledInteractor(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): CheckMemoryMonitorEnabledInteractor {
        return CheckMemoryMonitorEnabledInteractorImpl(settingsLocalSource, resultHandler)
    }

    fun provideCheckNetworkMonitorEnabledInteractor(repository: SettingsRepository): CheckNetworkMonitorEnabledInteractor {
        return CheckNetworkMonitorEnabledInteractorImpl(repository)
    }

    /**
     * The suspended-hint check wraps the repository, while its write side is the adapter from
     * provideSettingsAdapter. Passing both the same SettingsRepository keeps them on one
     * repository instance.
     */
    fun provideCheckShouldShowSuspendedHintInteractor(settingsRepository: SettingsRepository): CheckShouldShowSuspendedHintInteractor {
        return CheckShouldShowSuspendedHintInteractorImpl(settingsRepository)
    }

    fun provideCheckShouldShowTableHintInteractor(
        settingsRepository: SettingsRepository,
    ): CheckShouldShowTableHintInteractor {
        return CheckShouldShowTableHintInteractorImpl(settingsRepository)
    }

    /**
     * The only provider that takes the push settings network source. It is combined with both
     * local settings sources, and all arguments are passed by name, so this parameter order need
     * not match the implementation's constructor.
     */
    fun provideDeleteCurrentPushTokenInteractor(
        userDataLocalSource: UserSettingsDataSource,
        settingsLocalSource: MainSettingsDataSource,
        pushSettingsNetworkSource: PushSettingsNetworkSource,
        resultHandler: ResultCatcher,
    ): DeleteCurrentPushTokenInteractor {
        return DeleteCurrentPushTokenInterctorImpl(
            pushSettingsNetworkSource = pushSettingsNetworkSource,
            userDataLocalSource = userDataLocalSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler,
        )
    }

    /**
     * Built on RemoteConfigSource rather than on any local settings source or the repository, and
     * paired with the ResultCatcher.
     */
    fun provideGetAppShareLinkInteractor(
        remoteConfigSource: RemoteConfigSource,
        resultHandler: ResultCatcher,
    ): GetAppShareLinkInteractor {
        return GetAppShareLinkInteractorImpl(remoteConfigSource, resultHandler)
    }

    /**
     * This getter and provideSaveCustomHeadersInteractor both take MainSettingsDataSource, not the
     * repository. Passing one instance to both keeps reads and writes on the same source.
     */
    fun provideGetCustomHeadersInteractor(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): GetCustomHeadersInteractor {
        return GetCustomHeadersInteractorImpl(settingsLocalSource, resultHandler)
    }

    /**
     * Binds GetCustomSettingInteractor to GetSettingsListInteractorImpl, so callers asking for
     * this interface receive that class built on the repository.
     */
    fun provideGetCustomSettingInteractor(settingsRepository: SettingsRepository): GetCustomSettingInteractor {
        return GetSettingsListInteractorImpl(settingsRepository)
    }

    /**
     * Like the custom headers pair, this takes MainSettingsDataSource with a ResultCatcher.
     * provideSetNetInspectAddressInteractor mirrors it with the same two dependencies.
     */
    fun provideGetNetInspectAddressInteractor(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): GetNetInspectAddressInteractor {
        return GetNetInspectAddressInteractorImpl(
            settingsLocalSource,
            resultHandler,
        )
    }

    /**
     * Takes only the repository, while provideUpdateOnboardingActivationCounterInteractor also
     * takes RemoteConfigSource. Passing both the same SettingsRepository keeps them on one
     * repository instance.
     */
    fun provideGetOnboardingActivationCounterInteractor(repository: SettingsRepository): GetOnboardingActivationCounterInteractor {
        return GetOnboardingActivationCounterInteractorImpl(repository)
    }

    fun provideGetOnboardingShownFlagInteractor(repository: SettingsRepository): GetOnboardingShownFlagInteractor {
        return GetOnboardingShownFlagInteractorImpl(repository)
    }

    /**
     * Built on the repository alone, unlike provideDeleteCurrentPushTokenInteractor, which also
     * takes the local sources and the network source.
     */
    fun provideGetPushSettingsInteractor(repository: SettingsRepository): GetPushSettingsInteractor {
        return GetPushSettingsInteractorImpl(repository)
    }

    fun provideSaveCustomHeadersInteractor(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): SaveCustomHeadersInteractor {
        return SaveCustomHeadersInteractorImpl(settingsLocalSource, resultHandler)
    }

    /**
     * The only repository-based interactor that also takes RemoteConfigSource. Its result is a
     * required argument of provideSaveOnboardingIsShownInteractor, so this provider has to run
     * first.
     */
    fun provideUpdateOnboardingActivationCounterInteractor(
        repository: SettingsRepository,
        remoteConfigSource: RemoteConfigSource,
    ): UpdateOnboardingActivationCounterInteractor {
        return UpdateOnboardingActivationCounterInteractorImpl(repository, remoteConfigSource)
    }

    /**
     * Receives the activation-counter interactor typed as UpdateOnboardingActivationCounterInteractor.
     * Passing a different one changes what runs alongside saving the onboarding state.
     */
    fun provideSaveOnboardingIsShownInteractor(
        repository: SettingsRepository,
        updateOnboardingActivationCounterInteractor: UpdateOnboardingActivationCounterInteractor,
    ): SaveOnboardingIsShownInteractor {
        return SaveOnboardingIsShownInteractorImpl(
            repository,
            updateOnboardingActivationCounterInteractor,
        )
    }

    /**
     * All three table-hint providers here wrap only the repository: this one,
     * provideCheckShouldShowTableHintInteractor and provideSetNeverShowTableHintInteractor.
     */
    fun provideSaveTableHintIsShownInteractor(settingsRepository: SettingsRepository): SaveTableHintIsShownInteractor {
        return SaveTableHintIsShownInteractorImpl(settingsRepository)
    }

    /**
     * Binds GetSuspendedHintInteractor to SetSettingInteractorImpl built on the repository, so
     * that class is what callers of this interface receive.
     */
    fun provideGetSuspendedHintInteractor(settingsRepository: SettingsRepository): GetSuspendedHintInteractor {
        return SetSettingInteractorImpl(settingsRepository)
    }

    fun provideSetFirebaseTestAppEnabledInteractor(settingsRepository: SettingsRepository): SetFirebaseTestAppEnabledInteractor {
        return SetFirebaseTestAppEnabledInteractorImpl(settingsRepository)
    }

    /**
     * The log server getter and setter each take only the repository, so one SettingsRepository
     * can be passed to both.
     */
    fun provideSetLogServerEnabledInteractor(settingsRepository: SettingsRepository): SetLogServerEnabledInteractor {
        return SetLogServerEnabledInteractorImpl(settingsRepository)
    }

    /**
     * Built on MainSettingsDataSource with a ResultCatcher rather than on the repository, matching
     * the check from provideCheckMemoryMonitorEnabledInteractor.
     */
    fun provideSetMemoryMonitorEnabledInteractor(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): SetMemoryMonitorEnabledInteractor {
        return SetMemoryMonitorEnabledInteractorImpl(settingsLocalSource, resultHandler)
    }

    /**
     * Mirrors provideGetNetInspectAddressInteractor with the same source and ResultCatcher.
     * Passing one MainSettingsDataSource instance to both keeps them on the same source.
     */
    fun provideSetNetInspectAddressInteractor(
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): SetNetInspectAddressInteractor {
        return SetNetInspectAddressInteractorImpl(
            settingsLocalSource,
            resultHandler,
        )
    }

    /**
     * Network monitor get and set both go through SettingsRepository, unlike the memory monitor
     * pair, which is built on MainSettingsDataSource.
     */
    fun provideSetNetworkMonitorEnabledInteractor(repository: SettingsRepository): SetNetworkMonitorEnabledInteractor {
        return SetNetworkMonitorEnabledInteractorImpl(repository)
    }

    /**
     * Like the other two table-hint providers, this needs only the repository, so all three can
     * share one SettingsRepository instance.
     */
    fun provideSetNeverShowTableHintInteractor(settingsRepository: SettingsRepository): SetNeverShowTableHintInteractor {
        return SetNeverShowTableHintInteractorImpl(settingsRepository)
    }
}
