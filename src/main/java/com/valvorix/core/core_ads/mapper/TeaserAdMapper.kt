/*
 * Maps a custom-format native ad to a TeaserAd from its URL, image, button text and two color
 * assets, with missing text or images becoming empty strings.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.TeaserAd
import com.valvorix.common.common_utils.logger.AppLogger

class TeaserAdMapper {
    /**
     * Each color is parsed on its own, so an unparseable textColor gives a null buttonTextColor
     * while a valid "#FF0000" backgroundColor still maps.
     */
    private fun parseColorOrNull(color: String?): Int? = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        AppLogger.logErrorMessage("Ads teaser ad error mapping color $color. Message: ${e.message}")
        null
    }

    fun map(adUnitId: String, nativeAd: NativeCustomFormatAd): TeaserAd = TeaserAd(
        adUnitId = adUnitId,
        url = nativeAd.getText("URL")?.toString().orEmpty(),
        imageUrl = nativeAd.getImage("image")?.uri?.toString().orEmpty(),
        backgroundColor = parseColorOrNull(nativeAd.getText("backgroundColor")?.toString()),
        buttonTextColor = parseColorOrNull(nativeAd.getText("textColor")?.toString()),
        buttonText = nativeAd.getText("buttonText")?.toString().orEmpty(),
        onClick = {
            nativeAd.availableAssetNames?.find { it == "image" }
                ?.let { nativeAd.performClick(it) }
        }
    )

    companion object
}
