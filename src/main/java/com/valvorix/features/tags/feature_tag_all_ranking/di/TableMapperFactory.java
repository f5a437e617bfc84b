/*
 * Dagger factory for the TableItemsMapper used by the ranking component. Each get fetches a
 * ResourceManager and calls the module's provideTableFifaUIMapper with it.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TableItemsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TableMapperFactory implements Factory<TableItemsMapper> {
    private final TagAllRankingModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    public TableMapperFactory(TagAllRankingModule module, Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public TableItemsMapper get() {
        // Nothing is cached: every get asks the resource manager provider again and builds through
        // the module, so callers that need a single instance must wrap this factory.
        return provideTableMapper(module, resourceManagerProvider.get());
    }

    public static TableMapperFactory create(TagAllRankingModule module,
                                            Provider<ResourceManager> resourceManagerProvider) {
        return new TableMapperFactory(module, resourceManagerProvider);
    }

    public static TableItemsMapper provideTableMapper(TagAllRankingModule module,
                                                      ResourceManager resourceManager) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(module.provideTableFifaUIMapper(resourceManager));
    }
}
