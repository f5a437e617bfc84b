/*
 * Provides a PopularCommentsUIMapper that the module builds from a ResourceManager and an
 * AppTypeHolder. PopularCommentsUIMapper is also the type that ClubFeedMainMapperFactory and
 * ClubFeedMainStateFactory take through a provider, so this mapper type is shared by both.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.feed.PopularCommentsUIMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClubFeedUiMapperFactory implements Factory {
    private final ClubFeedModuleApi module;
    private final Provider resourceManagerProvider;
    private final Provider appTypeHolderProvider;

    public ClubFeedUiMapperFactory(ClubFeedModuleApi module, Provider resourceManagerProvider, Provider appTypeHolderProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    @Override
    public PopularCommentsUIMapper get() {
        // Both providers are asked again on each get, and the casts throw ClassCastException if
        // either yields another type.
        return provideFeedUiMapper(this.module, (ResourceManager) this.resourceManagerProvider.get(), (AppTypeHolder) this.appTypeHolderProvider.get());
    }

    public static ClubFeedUiMapperFactory create(ClubFeedModuleApi module, Provider resourceManagerProvider, Provider appTypeHolderProvider) {
        return new ClubFeedUiMapperFactory(module, resourceManagerProvider, appTypeHolderProvider);
    }

    /**
     * Static so callers can build the mapper without a factory instance, as get does.
     */
    public static PopularCommentsUIMapper provideFeedUiMapper(ClubFeedModuleApi module, ResourceManager resourceManager, AppTypeHolder appTypeHolder) {
        // A null from createPopularCommentsUIMapper becomes a NullPointerException here instead of
        // reaching the graph.
        return Preconditions.checkNotNullFromProvides(module.createPopularCommentsUIMapper(resourceManager, appTypeHolder));
    }
}
