/*
 * Plain factory methods that construct the tab's concrete classes. They build the state mapper, a
 * repository from the network source, settings and result handler, and a content interactor that
 * wraps that repository with the embed interactor. Every call returns a new object, and the module
 * keeps no state between calls.
 */
package com.valvorix.feature_tag_custom_tab.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.ContentDataSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_tag_custom_tab.data.GetTagCustomTabContentInteractorImpl
import com.valvorix.feature_tag_custom_tab.data.TagCustomTabRepositoryImpl
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository
import com.valvorix.feature_tag_custom_tab.domain.GetTagCustomTabContentInteractor
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.TagCustomTabStateMapper
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor

/**
 * Bindings of the custom tab; DaggerCustomTabComponent calls them through its factories.
 */
class CustomTabModule {

    fun provideStateMapper(): TagCustomTabStateMapper = TagCustomTabStateMapper()

    /**
     * TagCustomTabRepositoryImpl is the implementation chosen here; callers see it only as
     * CustomTabRepository.
     */
    fun provideRepository(
        networkSource: ContentDataSource,
        settings: MainSettingsDataSource,
        resultHandler: ResultCatcher,
    ): CustomTabRepository = TagCustomTabRepositoryImpl(networkSource, settings, resultHandler)

    /**
     * The interactor queries whichever repository instance the caller passes in.
     */
    fun provideGetTagCustomTabContentInteractor(
        repository: CustomTabRepository,
        embedInteractor: EmbedInteractor,
    ): GetTagCustomTabContentInteractor = GetTagCustomTabContentInteractorImpl(repository, embedInteractor)
}
