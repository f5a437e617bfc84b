/*
 * Builds AdsManagerImpl with inline dispatchers, a reflective NetworkSettingsLocalSource, the
 * default remote config and a review-mode check that reports false. It then checks where native
 * ads go in a feed that already holds ads. init() is awaited inside runBlocking before ads are
 * added to the list.
 */
package com.valvorix.core.core_ads

import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Identifiable
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.NativeAdModel
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.core.core_ads.domain.impl.AdsManagerImpl
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.domain.models.RemoteConfigModel
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    /**
     * A minimal feed row that carries only an id.
     */
    private class Row(override val id: String) : FeedItem(id), Identifiable

    /** A list passed in again with its ads gets the next ad a whole interval after the last one, not beside one. */
    @Test
    fun aListThatHoldsAdsGetsItsNextAdAfterTheLastOne() = runBlocking {
        val dispatchers = object : DispatcherProvider {
            override val defaultDispatcher = Dispatchers.Unconfined
            override val ioDispatcher = Dispatchers.Unconfined
            override val appDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
            override fun main() = Dispatchers.Unconfined
        }
        // A java.lang.reflect.Proxy answers getUserAgent with "agent" and every other method with
        // false, which suits only Boolean results.
        val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetworkSettingsLocalSource::class.java)) { _, method, _ ->
            if (method.name == "getUserAgent") "agent" else false
        } as NetworkSettingsLocalSource
        // Ads are not disabled and there is no active subscription, so the manager has no reason
        // from this data to skip ads.
        val initialData = AppInitialData(
            productionBaseUrl = "", userId = "", authToken = "", antiDDOSHeader = "",
            baseApiUrl = "", deviceId = "device-1", pushToken = "",
            appLocale = Locale.ENGLISH, localeCode = "en", isNetworkMonitorEnabled = false,
            isFirebaseTestAppEnabled = false, isLogServerIsEnabled = false, isAdDisabled = false,
            hasActiveSubscription = false, adNativeNewsFeedFrequency = 0, adNativePostsFeedFrequency = 0,
            adInterstitialScreenNumbersRaw = "", isFakePremiumEnabled = false, customHeadersJsonString = "",
            netInspectAddress = "",
        )
        val manager = AdsManagerImpl(
            false, "", "",
            object : RemoteConfigSource {
                override suspend fun getRemoteConfig() = RemoteConfigModel.createDefault()
            },
            initialData, dispatchers, EventMediatorImpl(), settings,
            object : CheckIsAppInReviewModeInteractor {
                override suspend fun execute() = OperationResult.Success(false)
            },
        )
        manager.init()
        val ad = NativeAdModel("ad", "agent", AdRequest())
        // Ten items, with ads already at indexes 2 and 5 and two rows between them.
        val items = listOf(Row("0"), Row("1"), ad, Row("3"), Row("4"), ad.copy(nativeAdId = "ad2"), Row("6"), Row("7"), Row("8"), Row("9"))

        // Both numeric arguments are 2, and the second value of the returned pair is not used.
        val (result, _) = manager.addNativeToContentItemsIfAdsEnabled(2, 2, items, AdRequest())

        // The existing ads stay at 2 and 5. Rows 6 and 7 follow, so the new ad lands at 8 and rows
        // 8 and 9 move to 9 and 10. An 11-item result with ads at 2, 5 and 8 shows the spacing
        // continues from the last existing ad.
        assertEquals(listOf(2, 5, 8), result.indices.filter { result[it] is NativeAdModel })
    }
}
