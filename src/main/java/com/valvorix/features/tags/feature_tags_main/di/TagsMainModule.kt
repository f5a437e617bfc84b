/*
 * Builds the tags main feature's objects: the repository over the network source, settings source
 * and result catcher, the interactor on top of that repository, plus mappers, a screen provider,
 * an analytics callback and a toolbar binder. The module keeps no state and every method
 * constructs a new instance, so anything meant to be shared must be held by the caller.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tags_main.data.TagShareAnalytics
import com.valvorix.features.tags.feature_tags_main.data.repository.TagsMainRepositoryImpl
import com.valvorix.features.tags.feature_tags_main.domain.TagCategoryCallback
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractorImpl
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabMapper
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsHeaderScreenProvider
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainTabsMapper
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.ToolbarFadeBinder

internal class TagsMainModule {

    fun provideRepository(
        tagInformationNetworkSource: TagInformationNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultCatcher
    ): TagsMainRepository {
        return TagsMainRepositoryImpl(
            tagInformationNetworkSource = tagInformationNetworkSource,
            settingsLocalSource = settingsLocalSource,
            resultHandler = resultHandler
        )
    }

    /**
     * Returns a TagsMainTabsMapper, which needs the resource manager; the TagsTabMapper from
     * provideMapper is a separate class with no dependencies.
     */
    fun provideViewModel(
        resourceManager: ResourceManager
    ): TagsMainTabsMapper {
        return TagsMainTabsMapper(resourceManager = resourceManager)
    }

    /**
     * Pass the repository from provideRepository here; every interactor method forwards to it.
     */
    fun provideInteractor(
        tagsMainRepository: TagsMainRepository
    ): TagsMainInteractor {
        return TagsMainInteractorImpl(tagsMainRepository = tagsMainRepository)
    }

    fun provideScreenState(): TagsHeaderScreenProvider {
        return TagsHeaderScreenProvider()
    }

    /**
     * The callback handed out is a TagShareAnalytics that reports through the given tracker.
     */
    fun provideAnalytics(
        analytics: AnalyticsTracker
    ): TagCategoryCallback {
        return TagShareAnalytics(analytics)
    }

    fun provideMapper(): TagsTabMapper = TagsTabMapper()

    fun provideViewControl(): ToolbarFadeBinder = ToolbarFadeBinder()
}
