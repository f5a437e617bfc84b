/*
 * Declares the stored network and ad settings: endpoint URL with a local override, the anti-DDoS
 * header, user agent, ad unit ids and feed frequencies, and the subscription flag.
 * setNetworkSettings writes the server-supplied values in one call, while the endpoint override,
 * the local ad switch and the subscription flag each have their own setter.
 */
package com.valvorix.core.core_settings.data.network_settings

interface NetworkSettingsLocalSource {

    suspend fun setOverwrittenEndpointUrl(endpointUrl: String)

    suspend fun getEndpointUrl(): String

    suspend fun getAdNativeNewsFeedScreenFrequency(): Int

    suspend fun setNetworkSettings(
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
    )

    suspend fun setHasActiveSubscription(value: Boolean)

    suspend fun getNativeAdUnitId(): String

    suspend fun isAdDisabled(): Boolean

    /**
     * Has its own getter, isAdsDisabledLocal, separate from isAdDisabled; this interface does not
     * combine the two.
     */
    suspend fun setAdsDisabledLocal(disabled: Boolean)

    suspend fun getAdNativePostsFeedScreenFrequency(): Int

    suspend fun getAdInterstitialScreenNumbers(): String

    suspend fun isAdsDisabledLocal(): Boolean

    suspend fun getOverwrittenEndpointUrl(): String

    suspend fun hasActiveSubscription(): Boolean

    suspend fun getAntiDDOSHeader(): String

    suspend fun getUserAgent(): String
}
