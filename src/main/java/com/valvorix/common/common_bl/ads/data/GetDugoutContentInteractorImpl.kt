/*
 * Builds the HTML for a Dugout ad slot. The raw markup from AdsManager is parsed with Jsoup, and
 * the body margin and padding are zeroed. The first div directly under the body then gets data
 * attributes for the advertising ID, app label, package name and GDPR values. execute reads both
 * GDPR values before the build runs inside catchingResult.
 */
package com.valvorix.common.common_bl.ads.data

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.AdsRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdsManager
import org.jsoup.Jsoup

class GetDugoutContentInteractorImpl(
    private val resultHandler: ResultCatcher,
    private val adsManager: AdsManager,
    private val adsRepository: AdsRepository,
    private val context: Context
) : AdsInteractor {

    private suspend fun makeHtmlContent(gdprConsent: String, gdpr: Int): String {
        val html = adsManager.getAdsDugoutContent()
        // Empty markup is returned as it is, which skips parsing and the advertising ID lookup.
        if (html.isEmpty()) return html

        return Jsoup.parse(html).apply {
            this.body().attr("style", "margin:0;padding:0")
            // Only direct children of body are searched; with no div among them, no attributes are
            // written.
            this.body().children().firstOrNull { it.tagName() == "div" }?.dataset()?.apply {
                this["device_id"] = getAdvertisingId()
                this["app_name"] = getAppName()
                this["app_bundle"] = getPackageName()
                this["gdpr_consent"] = gdprConsent
                this["gdpr"] = gdpr.toString()
            }
        }.toString()
    }

    private fun getAdvertisingId(): String {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
    }

    private fun getAppName(): String {
        return context
            .applicationInfo
            .loadLabel(context.packageManager)
            .toString()
    }

    private fun getPackageName(): String {
        return context.packageName
    }

    override suspend fun execute(): OperationResult<String> {
        val gdprString = adsRepository.getGdprConsent()
        val gdprApplies = adsRepository.getGdprApplies()
        return resultHandler.catchingResult {
            makeHtmlContent(
                gdprConsent = gdprString.getOrNull().orEmpty(),
                gdpr = gdprApplies.getOrNull() ?: 0
            )
        }
    }
}
