/*
 * Sends the user to this app's store listing or to the account subscriptions page. Each public
 * entry point runs a market: URI launch inside runWithResult, passes that result to recover with a
 * web-URL attempt, and then to onError, which logs through AppLogger. Both listing URIs are built
 * from context.packageName, so they point at whichever app owns the context. The subscriptions
 * URIs contain no package and are the same for every caller. The object holds no state between
 * calls.
 */
package com.valvorix.common.common_utils.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_api.recover
import com.valvorix.common.common_utils.result_api.runWithResult

object StoreLauncher {
    // Opens the market app first and falls back to the web store page.
    fun openStoreListing(context: Context) {
        openMarketPage(context)
            .recover { fallbackToWebStore(context, it) }
            .onError { logMarketError(it) }
    }

    /**
     * Uses the same market-then-web chain as openStoreListing, but aims it at the account
     * subscriptions page.
     */
    fun openSubscriptions(context: Context) {
        openMarketSubscriptions(context)
            .recover { fallbackToWebSubscriptions(context, it) }
            .onError { logSubscriptionError(it) }
    }

    private fun openMarketPage(context: Context) = runWithResult {
        startMarketIntent(context)
    }

    private fun startMarketIntent(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        context.startActivity(intent)
    }

    private fun fallbackToWebStore(context: Context, error: Throwable) = openWebStorePage(context)

    private fun logMarketError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun fallbackToWebSubscriptions(context: Context, error: Throwable) = openWebSubscriptions(context)

    private fun logSubscriptionError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun openWebStorePage(context: Context) = runWithResult {
        startWebStoreIntent(context)
    }

    private fun startWebStoreIntent(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}"))
        context.startActivity(intent)
    }

    private fun openMarketSubscriptions(context: Context) = runWithResult {
        startMarketSubscriptionsIntent(context)
    }

    private fun startMarketSubscriptionsIntent(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://store/account/subscriptions"))
        context.startActivity(intent)
    }

    private fun openWebSubscriptions(context: Context) = runWithResult {
        startWebSubscriptionsIntent(context)
    }

    private fun startWebSubscriptionsIntent(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        context.startActivity(intent)
    }
}
