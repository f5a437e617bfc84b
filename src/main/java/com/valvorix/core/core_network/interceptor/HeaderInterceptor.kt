/*
 * Adds device, app, language, country and token headers to each outgoing OkHttp request before
 * passing it on. The tokens and extraHeaders are read on every call, so assigning new values
 * changes the next request without rebuilding the client.
 */
package com.valvorix.core.core_network.interceptor

import android.content.Context
import android.telephony.TelephonyManager
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.util.function.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

internal class HeaderInterceptor(
    private val context: Context,
    private val antiDDOSHeader: String,
    private val deviceId: String,
    private val locale: Locale,
    private val appType: AppType,
    var sessionToken: String,
    var pushToken: String,
) : Interceptor {

    /**
     * These are applied last, so an entry here replaces any header of the same name set above,
     * because header() overwrites rather than appends.
     */
    var extraHeaders: Map<String, String> = emptyMap()

    // Network country first, device locale as fallback
    private fun getCountryCode(): String {
        return try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val code = telephonyManager.networkCountryIso
            if (!code.isNullOrEmpty()) code.uppercase()
            else Locale.getDefault().country.uppercase()
        } catch (e: Exception) {
            // Any failure to reach the telephony service, such as a null service failing the cast,
            // falls back to the locale country. That country can be empty, which is why intercept
            // checks it before sending it.
            Locale.getDefault().country.uppercase()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val language = locale.language
        val userAgent = UserAgentProvider.getUserAgent(context)
        val countryCode = getCountryCode()

        var request = chain.request()
        val builder = request.newBuilder()

        builder.header("User-Agent", userAgent)
        builder.header("X-device-id", deviceId)
        builder.header("x-language", language)
        builder.header("x-valvorix-app", appType.appName)
        // The validation token is only sent alongside a non-empty session token. With no session,
        // neither header is added.
        if (sessionToken.isNotEmpty()) {
            builder.header("X-Auth-Token", sessionToken)
            if (antiDDOSHeader.isNotEmpty()) {
                builder.header("X-User-Validation-Token", antiDDOSHeader)
            }
        }
        if (pushToken.isNotEmpty()) {
            builder.header("x-push-token", pushToken)
        }
        if (countryCode.isNotEmpty()) {
            builder.header("x-country-code", countryCode)
        }
        for ((key, value) in extraHeaders) {
            builder.header(key, value)
        }
        builder.method(request.method, request.body)
        request = builder.build()
        return chain.proceed(request)
    }
}
