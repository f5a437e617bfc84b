/*
 * Backs the main activity with language, dark-mode, push and startup operations, mostly by
 * delegating to local settings sources. Reads that may block, and the startup path, run on the IO
 * dispatcher. At launch, loadStartupData initializes push settings first. It then starts
 * syncAppData on the app-wide default scope without waiting for it, and returns the stored startup
 * data. The sync writes the remote config and premium status into network settings, then passes
 * premium status to analytics and push settings. Because the sync is not awaited, the model
 * returned at startup is read without waiting for the sync to finish.
 */
package com.valvorix.common.common_main.domain.interactor

import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_main.push.PushSettingsManager
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findLanguageOrDefault
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserHasPremiumProperty
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.domain.models.AppStartupModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MainActivityInteractorImpl(
    private val analytics: AnalyticsTracker,
    private val settingsLocalSource: MainSettingsDataSource,
    private val pushSettingsManager: PushSettingsManager,
    private val remoteConfigSource: RemoteConfigSource,
    private val dispatcherProvider: DispatcherProvider,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val languagesProvider: LanguageSettingsProvider,
    private val appScopeProvider: AppScopeProvider,
    private val hasUserActivePremiumInteractor: CheckHasUserActivePremiumInteractor,
) : MainActivityInteractor {

    /**
     * The stored locale code is resolved through findLanguageOrDefault. The provider's current
     * language is passed as the default.
     */
    override suspend fun getSelectedLanguage(): LanguageValue {
        return settingsLocalSource.getLocaleCode().findLanguageOrDefault(
            default = languagesProvider.getCurrentLanguage().value
        )
    }

    override fun resetPushSettings() = pushSettingsManager.reset()

    /**
     * Stores the startup data as loaded; the loaded session number is the session now starting, so
     * this advances the stored session count by one.
     */
    override suspend fun setSessionStartedRelatedSettings() = withContext(dispatcherProvider.io()) {
        // The model read here is handed back to setStartupData without being modified in this
        // method.
        settingsLocalSource.loadStartupData().let { appStartup ->
            settingsLocalSource.setStartupData(appStartup)
        }
    }

    /**
     * Unlike isDarkMode, this and setDarkMode run on the caller's dispatcher without switching to
     * IO.
     */
    override suspend fun setLanguage(value: LanguageValue) {
        settingsLocalSource.setLocaleCode(value)
    }

    override suspend fun setDarkMode(enabled: Boolean) {
        settingsLocalSource.setDarkMode(enabled)
    }

    override suspend fun isDarkMode(): Boolean = withContext(dispatcherProvider.io()) {
        settingsLocalSource.isDarkMode()
    }

    override fun getLanguages() = languagesProvider.getSupportedLanguages()

    suspend fun syncAppData() {
        withContext(dispatcherProvider.io()) {
            // A failed or null premium check counts as false. That same false then goes to network
            // settings, analytics and push settings alike.
            val isPremium = hasUserActivePremiumInteractor.execute().getOrNull() ?: false
            // run exposes the config's fields unqualified. Note that appOpenUnitId and
            // adsTeaserUnitId feed parameters with different names.
            remoteConfigSource.getRemoteConfig().run {
                networkSettingsLocalSource.setNetworkSettings(
                    antiDDOSHeader = antiDDOSHeader,
                    endpointUrl = endpointUrl,
                    adDisabled = adDisabled,
                    adInterstitialScreenNumbers = adInterstitialScreenNumbers,
                    adNativeNewsFeedFrequency = adNativeNewsFeedFrequency,
                    adNativePostsFeedFrequency = adNativePostsFeedFrequency,
                    adAppOpenUnitId = appOpenUnitId,
                    adTeaserUnitId = adsTeaserUnitId,
                    adNativeUnitId = adNativeUnitId,
                    adCatfishUnitId = adCatfishUnitId,
                    hasPlayMarketActivePremium = isPremium
                )
            }
            // Analytics and push are updated only after the network settings have been written.
            analytics.setProperties(UserHasPremiumProperty(isPremium))
            pushSettingsManager.setPremiumEnabled(isPremium)
        }
    }

    override suspend fun loadStartupData(): AppStartupModel = withContext(dispatcherProvider.io()) {
        // Push settings are initialized before the sync is launched, so the sync's later
        // setPremiumEnabled call follows initialization.
        pushSettingsManager.initialize()
        // Launched on the app-wide scope so the sync can outlive this call without delaying its
        // return. Exceptions from the sync are not rethrown to this caller.
        appScopeProvider.defaultScope.launch {
            syncAppData()
        }
        // Nothing is saved here.
        settingsLocalSource.loadStartupData()
    }
}
