package com.valvorix.core.core_ads.data

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Loads one native ad of a custom format from an Ad Manager unit.
 */
class CustomFormatAdLoader(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Suspends until the ad comes, or throws [AdLoadException] when the unit gives none. The
     * request starts on the main thread, as the ads SDK requires.
     */
    suspend fun load(adUnitId: String, customFormatId: String): NativeCustomFormatAd =
        withContext(dispatcherProvider.main()) {
            suspendCancellableCoroutine { continuation ->
                AdLoader.Builder(context, adUnitId)
                    .forCustomFormatAd(
                        customFormatId,
                        { ad -> if (continuation.isActive) continuation.resume(ad) },
                        null,
                    )
                    .withAdListener(
                        object : AdListener() {
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                if (continuation.isActive) {
                                    continuation.resumeWithException(AdLoadException(adUnitId, error))
                                }
                            }
                        },
                    )
                    .build()
                    .loadAd(AdManagerAdRequest.Builder().build())
            }
        }
}
