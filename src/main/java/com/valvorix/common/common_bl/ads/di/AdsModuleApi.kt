/*
 * Supplies the core ads sources, the result catcher and the application context.
 * DaggerAdsComponent reads them through Java getters such as getAdsManager() each time it builds
 * an interactor.
 */
package com.valvorix.common.common_bl.ads.di

import android.content.Context
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.domain.AdBannerSource
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdNativeSource
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.AppOpenAdSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the ads module takes from the core ads component, utils and the application context.
 */
interface AdsModuleApi : ModuleInjector {
    /**
     * Given to both the app-open loader and the show interactor.
     */
    val appOpenAdSource: AppOpenAdSource

    val adBannerSource: AdBannerSource

    val adChatCommentSource: AdChatCommentSource

    val resultHandler: ResultCatcher

    val adsManager: AdsManager

    val adTeaserSource: AdTeaserSource

    val adNativeSource: AdNativeSource

    /**
     * Reaches AdsRepositoryImpl, which opens the default shared preferences from it, and the
     * dugout interactor.
     */
    val context: Context
}
