/*
 * Dagger bindings for the all-ranking state chain: ResourceManager feeds TableItemsMapper, which
 * feeds TagAllRankingUIMapper, which feeds TagAllRankingStateReducer.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.di

import com.valvorix.common.common_ui.presentation.mapper.table.TableItemsMapper
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.mapper.TagAllRankingUIMapper
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state.TagAllRankingStateReducer
import dagger.Module
import dagger.Provides

@Module
class TagAllRankingModule {

    /**
     * None of these methods has a scope annotation, so each injection of the reducer builds a new
     * reducer together with a new mapper chain.
     */
    @Provides
    fun provideTagAllRankingState(
        tagAllRankingUIMapper: TagAllRankingUIMapper
    ): TagAllRankingStateReducer {
        return TagAllRankingStateReducer(tagAllRankingUIMapper)
    }

    @Provides
    fun provideTagAllRankingUIMapper(
        tableFifaUIMapper: TableItemsMapper
    ): TagAllRankingUIMapper {
        return TagAllRankingUIMapper(tableFifaUIMapper)
    }

    @Provides
    fun provideTableFifaUIMapper(resourceManager: ResourceManager): TableItemsMapper {
        return TableItemsMapper(resourceManager = resourceManager)
    }
}
