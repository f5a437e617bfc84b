/*
 * Dagger module that supplies the match main screen's collaborators. No method carries a scope
 * annotation, so each request gets a new instance. AnalyticsTracker, DeviceCalendarDataSource and
 * ResourceManager must already be available in the graph, since the methods here take them as
 * inputs. The header mapper built here is passed into the header state.
 */
package com.valvorix.features.match.feature_match_main.di

import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarHandler
import com.valvorix.common.common_ui.presentation.device_calendar.MatchDeviceCalendarManagerImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource
import com.valvorix.features.match.feature_match_main.data.MatchMainAnalyticsImpl
import com.valvorix.features.match.feature_match_main.domain.MatchMainAnalyticsRepository
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainTabsMapper
import com.valvorix.features.match.feature_match_main.presentation.screen.mapper.MatchMainHeaderMapper
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainHeaderState
import dagger.Module
import dagger.Provides

/** Module for [DaggerMatchMainComponent] */
@Module
class MatchMainModule {

    @Provides
    fun provideMatchMainAnalyticsRepository(analytics: AnalyticsTracker): MatchMainAnalyticsRepository =
        MatchMainAnalyticsImpl(analytics)

    /**
     * Binds the DeviceCalendarHandler interface to MatchDeviceCalendarManagerImpl, which wraps the
     * database-layer calendar source.
     */
    @Provides
    fun provideDeviceCalendarRepository(deviceCalendarDataSource: DeviceCalendarDataSource): DeviceCalendarHandler =
        MatchDeviceCalendarManagerImpl(deviceCalendarDataSource)

    @Provides
    fun provideHeaderMapper(): MatchMainHeaderMapper =
        MatchMainHeaderMapper()

    @Provides
    fun provideTabsMapper(resourceManager: ResourceManager): MatchMainTabsMapper =
        MatchMainTabsMapper(resourceManager)

    /**
     * The header state takes its mapper from provideHeaderMapper, so it receives a freshly built
     * MatchMainHeaderMapper.
     */
    @Provides
    fun provideHeaderState(matchMainHeaderUIMapper: MatchMainHeaderMapper): MatchMainHeaderState =
        MatchMainHeaderState(matchMainHeaderUIMapper)
}
