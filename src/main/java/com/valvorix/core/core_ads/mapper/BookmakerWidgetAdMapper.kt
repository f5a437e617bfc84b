/*
 * Builds an AdsDomainModel for a bookmaker widget from a custom-format native ad's logo image,
 * background color and button text, with missing assets becoming empty strings.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdsDomainModel
import com.valvorix.common.common_utils.logger.AppLogger

internal class BookmakerWidgetAdMapper {
    /**
     * Parse failures are logged and give null, so the banner background stays unset instead of the
     * mapping failing.
     */
    private fun parseColorOrNull(color: String?): Int? = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        AppLogger.logErrorMessage("Ads bookmaker widget ad error mapping color $color. Message: ${e.message}")
        null
    }

    fun map(adUnitId: String, nativeAd: NativeCustomFormatAd): AdsDomainModel = AdsDomainModel(
        adUnitId = adUnitId,
        imageUrl = nativeAd.getImage("logo")?.uri?.toString().orEmpty(),
        bannerBackgroundColor = parseColorOrNull(nativeAd.getText("backgroundColor")?.toString()),
        buttonTitle = nativeAd.getText("buttonText")?.toString().orEmpty(),
        onClick = {
            nativeAd.availableAssetNames?.find { it == "logo" }
                ?.let { nativeAd.performClick(it) }
        }
    )

    companion object
}
