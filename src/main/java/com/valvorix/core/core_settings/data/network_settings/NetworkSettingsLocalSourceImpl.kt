/*
 * Keeps server-sent network and ad settings, an endpoint override, a local ad opt-out and a
 * subscription flag inside the nested networkSettings message of a Settings DataStore. Every
 * setter runs updateData on a builder copy of the stored message and replaces only
 * networkSettings, so any field a setter does not touch keeps its stored value. Every getter reads
 * one snapshot through data.first() and falls back to an empty string, false or a fixed frequency
 * when a value is absent.
 */
package com.valvorix.core.core_settings.data.network_settings

import android.content.Context
import androidx.datastore.core.DataStore
import com.valvorix.common.common_utils.util.function.UserAgentProvider
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.ext.booleanOrFalse
import com.valvorix.core.core_settings.data.ext.booleanOrTrue
import com.valvorix.core.core_settings.data.ext.withValue
import kotlinx.coroutines.flow.first

/**
 * The context is used only to build the user agent; all other values come from the DataStore.
 */
internal class NetworkSettingsLocalSourceImpl(
    private val settingsDataStore: DataStore<Settings>,
    private val context: Context,
) : NetworkSettingsLocalSource {

    override suspend fun setOverwrittenEndpointUrl(endpointUrl: String) {
        // Storing an empty string clears the override, because getEndpointUrl skips empty
        // overrides and returns the stored endpointUrl instead.
        settingsDataStore.updateData { settings ->
            settings.toBuilder()
                .setNetworkSettings(
                    settings.networkSettings.toBuilder().setOverwrittenEndpointUrl(endpointUrl).build()
                )
                .build()
        }
    }

    // A non-empty overwritten endpoint takes precedence over the one received from the server.
    override suspend fun getEndpointUrl(): String = settingsDataStore.data.first().let {
        // When both the override and endpointUrl are empty or absent, the result is an empty
        // string, never null.
        it?.networkSettings?.overwrittenEndpointUrl?.takeIf(String::isNotEmpty)
            ?: it?.networkSettings?.endpointUrl.orEmpty()
    }

    override suspend fun getAdNativeNewsFeedScreenFrequency(): Int {
        val frequencyFromResponse =
            settingsDataStore.data.first()?.networkSettings?.adNativeNewsFeedFrequency
        // Only 0 is rejected, so a stored 3 returns 3 and a stored 0 returns 10; negative values
        // pass through unchanged.
        return if (frequencyFromResponse?.isValid() == true) {
            frequencyFromResponse
        } else {
            10
        }
    }

    /**
     * All server-driven fields are replaced in one atomic update, while overwrittenEndpointUrl and
     * adDisabledLocal are left as stored, so a server refresh keeps the user's override and local
     * opt-out.
     */
    override suspend fun setNetworkSettings(
        antiDDOSHeader: String,
        endpointUrl: String,
        adDisabled: Boolean,
        adInterstitialScreenNumbers: String,
        adNativeNewsFeedFrequency: Int,
        adNativePostsFeedFrequency: Int,
        adAppOpenUnitId: String,
        adTeaserUnitId: String,
        adNativeUnitId: String,
        adCatfishUnitId: String,
        hasPlayMarketActivePremium: Boolean,
    ) {
        settingsDataStore.updateData {
            it.toBuilder().setNetworkSettings(
                it.networkSettings.toBuilder()
                    .setDDOSValidationHeader(antiDDOSHeader)
                    .setEndpointUrl(endpointUrl)
                    .setAdDisabled(Settings.BooleanDefaultTrue.newBuilder().withValue(adDisabled).build())
                    .setAdInterstitialScreenNumbers(adInterstitialScreenNumbers)
                    .setAdNativeNewsFeedFrequency(adNativeNewsFeedFrequency)
                    .setAdNativePostsFeedFrequency(adNativePostsFeedFrequency)
                    .setAdAppOpenUnitId(adAppOpenUnitId)
                    .setAdNativeUnitId(adNativeUnitId)
                    .setAdTeaserUnitId(adTeaserUnitId)
                    .setAdCatfishUnitId(adCatfishUnitId)
                    .setSubscriptionActive(hasPlayMarketActivePremium)
                    .build()
            ).build()
        }
    }

    override suspend fun setHasActiveSubscription(value: Boolean) {
        settingsDataStore.updateData {
            it.toBuilder().setNetworkSettings(
                it.networkSettings.toBuilder()
                    .setSubscriptionActive(value)
                    .build()
            ).build()
        }
    }

    override suspend fun getNativeAdUnitId(): String {
        return settingsDataStore.data.first()?.networkSettings?.adNativeUnitId.orEmpty()
    }

    /**
     * Ads count as disabled if either the server flag or the local flag is set. A missing server
     * flag counts as disabled through the ?: true fallback, so server false with local true gives
     * true, and server false with local false gives false.
     */
    override suspend fun isAdDisabled(): Boolean =
        settingsDataStore.data.first().let {
            (it?.networkSettings?.adDisabled?.booleanOrTrue ?: true) ||
                (it?.networkSettings?.adDisabledLocal?.booleanOrFalse ?: false)
        }

    override suspend fun setAdsDisabledLocal(disabled: Boolean) {
        // The local flag shares the BooleanDefaultTrue wrapper type with the server flag but is
        // read through booleanOrFalse.
        settingsDataStore.updateData {
            it.toBuilder().setNetworkSettings(
                it.networkSettings.toBuilder()
                    .setAdDisabledLocal(Settings.BooleanDefaultTrue.newBuilder().withValue(disabled).build())
                    .build()
            ).build()
        }
    }

    override suspend fun getAdNativePostsFeedScreenFrequency(): Int {
        val frequencyFromResponse =
            settingsDataStore.data.first()?.networkSettings?.adNativePostsFeedFrequency
        // The same 0 check applies here, with a fallback of 5 instead of the news-feed fallback of
        // 10.
        return if (frequencyFromResponse?.isValid() == true) {
            frequencyFromResponse
        } else {
            5
        }
    }

    override suspend fun getAdInterstitialScreenNumbers(): String {
        return settingsDataStore.data.first()?.networkSettings?.adInterstitialScreenNumbers.orEmpty()
    }

    override suspend fun isAdsDisabledLocal(): Boolean {
        return settingsDataStore.data.first()?.networkSettings?.adDisabledLocal?.booleanOrFalse ?: false
    }

    override suspend fun getOverwrittenEndpointUrl(): String {
        return settingsDataStore.data.first()?.networkSettings?.overwrittenEndpointUrl.orEmpty()
    }

    /**
     * Both setNetworkSettings and setHasActiveSubscription write this flag, so whichever update
     * runs last decides the value.
     */
    override suspend fun hasActiveSubscription(): Boolean {
        return settingsDataStore.data.first()?.networkSettings?.subscriptionActive ?: false
    }

    override suspend fun getAntiDDOSHeader(): String {
        val antiDDOSHeader = settingsDataStore.data.first()?.networkSettings?.ddosValidationHeader
        return antiDDOSHeader.orEmpty()
    }

    /**
     * This value is computed on each call from the context rather than stored, so no setter
     * affects it.
     */
    override suspend fun getUserAgent(): String = UserAgentProvider.getUserAgent(context)

    // A frequency of 0 means the server sent no value.
    private fun Int.isValid(): Boolean = this != 0

    private companion object
}
