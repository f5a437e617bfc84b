package com.valvorix.core.core_ads.data

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.valvorix.common.common_models.domain.ads.AdsData
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdsManager

/**
 * The chat and comment ad comes from the native unit and format that the ads manager names.
 */
class AdChatCommentSourceImpl(
    private val loader: CustomFormatAdLoader,
    private val adsManager: AdsManager,
) : AdChatCommentSource {
    override suspend fun loadAdChatComment(): AdsData? {
        // The manager gives no request while ads are off.
        val request = adsManager.getAdRequestModel() ?: return null
        val ad = loader.load(adUnitId = request.nativeAdUnitId, customFormatId = request.nativeAppId)
        return map(request.nativeAdUnitId, ad)
    }

    /**
     * Missing assets become empty strings.
     */
    private fun map(adUnitId: String, ad: NativeCustomFormatAd) = AdsData(
        adUnitId = adUnitId,
        imageUrl = ad.getImage("image")?.uri?.toString().orEmpty(),
        targetUrl = ad.getText("URL")?.toString().orEmpty(),
        title = ad.getText("title")?.toString().orEmpty(),
        description = ad.getText("description")?.toString().orEmpty(),
    )
}
