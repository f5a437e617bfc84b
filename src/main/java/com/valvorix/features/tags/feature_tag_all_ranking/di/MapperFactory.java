/*
 * Dagger factory producing the TagAllRankingUIMapper, the middle link of the ranking chain. Each
 * get resolves a TableItemsMapper and hands it to provideTagAllRankingUIMapper.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableItemsMapper;
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.mapper.TagAllRankingUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MapperFactory implements Factory<TagAllRankingUIMapper> {
    private final TagAllRankingModule module;

    private final Provider<TableItemsMapper> tableMapperProvider;

    public MapperFactory(TagAllRankingModule module, Provider<TableItemsMapper> tableMapperProvider) {
        this.module = module;
        this.tableMapperProvider = tableMapperProvider;
    }

    @Override
    public TagAllRankingUIMapper get() {
        // Each call resolves a new table mapper through its provider, so two gets build two
        // separate mapper chains unless the module shares instances.
        return provideMapper(module, tableMapperProvider.get());
    }

    public static MapperFactory create(TagAllRankingModule module,
                                       Provider<TableItemsMapper> tableMapperProvider) {
        return new MapperFactory(module, tableMapperProvider);
    }

    public static TagAllRankingUIMapper provideMapper(TagAllRankingModule module,
                                                      TableItemsMapper tableMapper) {
        // checkNotNullFromProvides turns a null module result into an immediate
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideTagAllRankingUIMapper(tableMapper));
    }
}
