/*
 * Turns an incoming Intent's URI into an AppLink, or null when the host is not accepted. The host
 * must first pass the build-specific allow-list, then the current language decides whether it is
 * routed in-app through DeepLinkParser. A parser miss or a non-local host both fall back to a
 * UrlLink of the whole URI.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.content.Intent
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkParser
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.extensions.toUrlString
import com.valvorix.common.common_models.domain.settings.isCyrillic
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.language.LanguageHelper
import com.valvorix.common.common_utils.logger.AppLogger

class AppLinkResolver(
    private val deepLinkRouter: DeepLinkParser,
    private val appTypeHolder: AppTypeHolder,
) {

    fun resolve(intent: Intent?): AppLink? {
        // A null intent or URI yields an empty host, which matches no allowed host, so resolve
        // returns null.
        val host = intent?.data?.host.orEmpty()
        if (!host.isAppHost()) return null

        if (host.isLocalHost()) {
            // "amp" path segments are skipped when routing
            val segments = intent?.data?.pathSegments?.filter { it != "amp" }.orEmpty()

            // Example: ua.portal.example/amp/news/1 under a Cyrillic language reaches the parser
            // with segments [news, 1].
            val routeResult = deepLinkRouter.parse(host, segments)
            AppLogger.instance.logMessage("DeepLinkRouter: route found -> $routeResult")
            return routeResult ?: parseUrlFromIntent(intent)
        } else {
            // Example: portal.example in a white-label build under a Cyrillic language is accepted
            // but not local, so it becomes a UrlLink.
            return parseUrlFromIntent(intent)
        }
    }

    private fun parseUrlFromIntent(intent: Intent?): AppLink.UrlLink {
        return AppLink.UrlLink(intent?.data.toUrlString())
    }

    // The main host is handled in-app for non-Cyrillic languages, the regional hosts for Cyrillic ones
    private fun String.isLocalHost() = (
            this == "portal.example" && !LanguageHelper.currentLanguageValue().isCyrillic()
            ) || (
            (
                    this == "by.portal.example" ||
                            this == "ua.portal.example"
                    ) && LanguageHelper.currentLanguageValue().isCyrillic()
            )

    /**
     * White-label builds accept the main and ua hosts, `VALVORIX_BY` builds accept only by, and all
     * others accept only ua.
     */
    private fun String.isAppHost() =
        if (appTypeHolder.isWhiteLabel) this == "portal.example" || this == "ua.portal.example"
        else if (appTypeHolder.appType == AppType.VALVORIX_BY) this == "by.portal.example"
        else this == "ua.portal.example"

    companion object
}
