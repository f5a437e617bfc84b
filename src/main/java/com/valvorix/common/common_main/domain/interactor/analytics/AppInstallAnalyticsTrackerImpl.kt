/*
 * Reads the install referrer once through InstallReferrerClient and logs its utm_source as an
 * "application_install" "first_open" event. Connecting is asynchronous, so tracking happens in the
 * setup callback. Only an OK response reads and logs the referrer. The connection is ended for
 * every response code, and a service disconnect is ignored without a retry.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker

internal class AppInstallAnalyticsTrackerImpl(
    private val analytics: AnalyticsTracker,
    private val context: Context,
) : AnalyticsInteractor {

    override fun trackInstall() {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(
            object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerResponse.OK -> {
                            val referrer = referrerClient.installReferrer.installReferrer
                            trackUtmSource(referrer)
                        }
                    }
                    // Runs after the when for every response code, so a failed setup still closes
                    // the client.
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() = Unit
            },
        )
    }

    /**
     * Example: "utm_source=abc&utm_medium=x" gives "abc", and a referrer with no utm_source piece
     * gives "unknown".
     */
    private fun trackUtmSource(referrer: String) {
        // Takes the value of the first "utm_source" parameter of the referrer query string
        val source = referrer.split("&")
            .firstOrNull { it.contains("utm_source") }
            ?.split("=")
            ?.lastOrNull() ?: "unknown"
        analytics.logEvent("application_install", "first_open", source)
    }
}
