/*
 * Loads one app-open ad through the ads SDK and keeps it in a single volatile field until a show
 * call takes it. loadAppOpenAd suspends on the main dispatcher until the SDK answers, then stores
 * the ad and replaces any earlier one. A failed load throws AdLoadException, and the field keeps
 * what it held. showAppOpenAd takes the stored ad and clears the field before showing it. The
 * caller hears the end through onClosed on every path this code handles: no ad stored, dismissal,
 * or failure to show.
 */
package com.valvorix.core.core_ads.data

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.core.core_ads.domain.AppOpenAdSource
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Keeps the last loaded app-open ad until it is shown; each ad is shown once.
 */
class AppOpenAdSourceImpl(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : AppOpenAdSource {

    /**
     * Volatile so an ad stored by a load on one thread is seen by a show call on another; null
     * means nothing is ready to show.
     */
    @Volatile
    private var appOpenAd: AppOpenAd? = null

    /**
     * The field is assigned only after the coroutine resumes with an ad. A load error or a
     * cancellation throws out of withContext before the assignment, so an earlier stored ad stays
     * in place.
     */
    override suspend fun loadAppOpenAd(appOpenKey: String) {
        appOpenAd = withContext(dispatcherProvider.main()) {
            // Turns the SDK's one-shot callbacks into a suspend call. The isActive checks below
            // keep a callback that arrives after cancellation from resuming the continuation.
            suspendCancellableCoroutine { continuation ->
                AppOpenAd.load(
                    context,
                    appOpenKey,
                    AdManagerAdRequest.Builder().build(),
                    object : AppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: AppOpenAd) {
                            if (continuation.isActive) continuation.resume(ad)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            if (continuation.isActive) {
                                continuation.resumeWithException(AdLoadException(appOpenKey, error))
                            }
                        }
                    },
                )
            }
        }
    }

    override fun showAppOpenAd(activity: Activity, onClosed: () -> Unit) {
        val ad = appOpenAd
        // With nothing stored, the caller is still released through onClosed, so code that waits
        // for onClosed before moving on does not stall.
        if (ad == null) {
            onClosed()
            return
        }
        // Cleared before showing so the same ad cannot be shown twice, even when show is called
        // again before this ad closes.
        appOpenAd = null
        // Both end states, dismissal and failure to show, call onClosed, and the failure is also
        // logged with the SDK's error.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                AppLogger.logErrorMessage("Ads app open ad not shown: $error")
                onClosed()
            }
        }
        // The ads SDK shows full-screen ads from the main thread only.
        activity.runOnUiThread { ad.show(activity) }
    }
}
