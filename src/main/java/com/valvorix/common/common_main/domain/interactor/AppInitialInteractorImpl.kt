/*
 * Turns the stored settings into one AppInitialData in a single blocking call. runBlocking waits
 * while the reads run on the IO dispatcher. The three settings sources come from the component
 * passed in, not from constructor fields. Empty stored strings are replaced by fallbacks before
 * they go in.
 */
package com.valvorix.common.common_main.domain.interactor

import android.content.Context
import android.provider.Settings
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_remote_settings.BuildConfig
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The endpoint the app talks to is the one chosen in the hidden settings, else the one from the
 * remote config (its in-app default until the first sync has stored one); the device id falls
 * back to the platform's id until one is stored.
 */
internal class AppInitialInteractorImpl(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : AppInitialInteractor {

    /**
     * runBlocking holds the calling thread until every read is done. An exception from any read is
     * not caught here and reaches the caller.
     */
    override fun loadInitialData(appLocale: Locale, settingsApi: CoreSettingsExposedComponent): AppInitialData =
        runBlocking {
            withContext(dispatcherProvider.io()) {
                val mainSettings = settingsApi.mainSettingsDataSource()
                val userSettings = settingsApi.userSettingsDataSource()
                val networkSettings = settingsApi.networkSettingsDataSource()
                // The endpoint is resolved first because baseApiUrl falls back to it below. When
                // nothing is stored, the XML defaults resource is parsed on each call and its
                // "back_endpoint" entry is used; a missing key yields "".
                val endpointUrl = networkSettings.getEndpointUrl().ifEmpty {
                    DefaultsXmlParser.getDefaultsFromXml(context, BuildConfig.REMOTE_CONFIG_STUB_RES_ID)["back_endpoint"].orEmpty()
                }
                // Example: an overridden URL X with stored endpoint Y gives productionBaseUrl Y
                // and baseApiUrl X; with no override both are Y. isAdDisabled is true when either
                // the remote or the local switch is set, and an empty locale code becomes the app
                // locale's language.
                AppInitialData(
                    productionBaseUrl = endpointUrl,
                    userId = userSettings.getUserId(),
                    authToken = userSettings.getUserToken(),
                    antiDDOSHeader = networkSettings.getAntiDDOSHeader(),
                    baseApiUrl = networkSettings.getOverwrittenEndpointUrl().ifEmpty { endpointUrl },
                    deviceId = mainSettings.getDeviceId().ifEmpty {
                        // ANDROID_ID can come back null; orEmpty turns that into "" rather than a
                        // null id.
                        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
                    },
                    pushToken = userSettings.getPushToken(),
                    appLocale = appLocale,
                    localeCode = mainSettings.getLocaleCode().ifEmpty { appLocale.language },
                    isNetworkMonitorEnabled = mainSettings.getNetworkMonitorIsEnabledFlag(),
                    isFirebaseTestAppEnabled = mainSettings.getFirebaseTestAppEnabled(),
                    isLogServerIsEnabled = mainSettings.getLogServerIsEnabledFlag(),
                    isAdDisabled = networkSettings.isAdDisabled() || networkSettings.isAdsDisabledLocal(),
                    hasActiveSubscription = networkSettings.hasActiveSubscription(),
                    adNativeNewsFeedFrequency = networkSettings.getAdNativeNewsFeedScreenFrequency(),
                    adNativePostsFeedFrequency = networkSettings.getAdNativePostsFeedScreenFrequency(),
                    adInterstitialScreenNumbersRaw = networkSettings.getAdInterstitialScreenNumbers(),
                    // The hidden settings' fake premium switch passes no purchase check.
                    isFakePremiumEnabled = false,
                    customHeadersJsonString = mainSettings.getCustomHeaders(),
                    netInspectAddress = mainSettings.getNetInspectAddress(),
                )
            }
        }
}
