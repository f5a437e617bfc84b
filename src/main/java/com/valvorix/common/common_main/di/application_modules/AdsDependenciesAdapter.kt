/*
 * Bridges the feature-level ads module to the core ads component. Five ad sources and the ads
 * manager are read straight from the AdsComponent, and the result handler comes from the common
 * utilities API. Context is the only value stored at construction; every other override is a
 * getter evaluated on each read, so the feature module sees the core component's current objects.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.ads.di.AdsModuleApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AppOpenAdSource
import com.valvorix.core.core_ads.domain.AdBannerSource
import com.valvorix.core.core_ads.domain.AdNativeSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

class AdsDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val adsComponent: AdsComponent,
    private val coreSettingsApi: CoreSettingsExposedComponent,
    override val context: Context,
) : AdsModuleApi {
    override val appOpenAdSource: AppOpenAdSource
        get() = adsComponent.appOpenAdSource
    override val adBannerSource: AdBannerSource
        get() = adsComponent.adBannerSource
    override val adChatCommentSource: AdChatCommentSource
        get() = adsComponent.adChatCommentSource
    /**
     * Result handling comes from the common utilities API, not from the ads component like the
     * members around it.
     */
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    override val adsManager: AdsManager
        get() = adsComponent.adsManager
    override val adTeaserSource: AdTeaserSource
        get() = adsComponent.adTeaserSource
    override val adNativeSource: AdNativeSource
        get() = adsComponent.adNativeSource
}
