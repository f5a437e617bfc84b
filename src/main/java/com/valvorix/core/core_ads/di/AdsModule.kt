package com.valvorix.core.core_ads.di

import com.valvorix.common.common_bl.settings.domain.CheckIsAppInReviewModeInteractor
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_ads.domain.impl.AdsManagerImpl
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AdsModule {

    /**
     * Release builds take their unit ids from remote config; the others use Google's sample units.
     */
    @Provides
    @Singleton
    fun provideAdsManager(
        appTypeHolder: AppTypeHolder,
        remoteConfigSource: RemoteConfigSource,
        appInitialData: AppInitialData,
        dispatcherProvider: DispatcherProvider,
        eventMediator: EventMediator,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        checkIsAppInReviewModeInteractor: CheckIsAppInReviewModeInteractor,
    ): AdsManager = AdsManagerImpl(
        isProduction = appTypeHolder.isRelease(),
        bannerAdUnit = SAMPLE_BANNER_AD_UNIT_ID,
        postscriptAdUnit = SAMPLE_NATIVE_AD_UNIT_ID,
        remoteConfigSource = remoteConfigSource,
        appInitialData = appInitialData,
        dispatcherProvider = dispatcherProvider,
        eventMediator = eventMediator,
        networkSettingsLocalSource = networkSettingsLocalSource,
        checkIsAppInReviewModeInteractor = checkIsAppInReviewModeInteractor,
    )

    private companion object {
        const val SAMPLE_BANNER_AD_UNIT_ID = "/6499/example/banner"
        const val SAMPLE_NATIVE_AD_UNIT_ID = "/6499/example/native"
    }
}
