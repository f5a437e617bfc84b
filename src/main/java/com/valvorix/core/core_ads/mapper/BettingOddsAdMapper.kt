/*
 * Builds an AdsBannerModel from a custom-format native ad's named text and image assets, keeping
 * separate image and color values for light and dark themes. Missing text or images become empty
 * strings, and color text becomes an int or null.
 */
package com.valvorix.core.core_ads.mapper

import android.graphics.Color
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdsBannerModel
import com.valvorix.common.common_utils.logger.AppLogger

class BettingOddsAdMapper {
    /**
     * Any exception thrown while parsing is logged and turned into null, so a bad value leaves
     * that color unset instead of failing the whole mapping.
     */
    private fun parseColorOrNull(color: String?): Int? = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        AppLogger.logErrorMessage("Ads betting odds ad error mapping color $color. Message: ${e.message}")
        null
    }

    fun map(adUnitId: String, nativeAd: NativeCustomFormatAd): AdsBannerModel = AdsBannerModel(
        adUnitId = adUnitId,
        url = nativeAd.getText("URL")?.toString().orEmpty(),
        imageLightThemeUrl = nativeAd.getImage("image")?.uri?.toString().orEmpty(),
        imageDarkThemeUrl = nativeAd.getImage("image_dark")?.uri?.toString().orEmpty(),
        backgroundColorLightTheme = parseColorOrNull(nativeAd.getText("gift_colour")?.toString()),
        backgroundColorDarkTheme = parseColorOrNull(nativeAd.getText("gift_colour_dark")?.toString()),
        // Clicks the first asset the ad reports as available
        onClick = {
            nativeAd.availableAssetNames?.firstOrNull()
                ?.let { nativeAd.performClick(it) }
        }
    )

    companion object
}
