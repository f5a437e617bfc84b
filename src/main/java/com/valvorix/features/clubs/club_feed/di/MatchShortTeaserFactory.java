/*
 * Provides a MatchShortTeaserUIMapper, built by the module from the ResourceManager that the
 * provider supplies on each get.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MatchShortTeaserFactory implements Factory {
    private final ClubFeedModuleApi module;
    private final Provider resourceManagerProvider;

    public MatchShortTeaserFactory(ClubFeedModuleApi module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public MatchShortTeaserUIMapper get() {
        // The provider is read on every get, and a value that is not a ResourceManager throws
        // ClassCastException at this cast.
        return provideMatchShortTeaserMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }

    public static MatchShortTeaserFactory create(ClubFeedModuleApi module, Provider resourceManagerProvider) {
        return new MatchShortTeaserFactory(module, resourceManagerProvider);
    }

    public static MatchShortTeaserUIMapper provideMatchShortTeaserMapper(ClubFeedModuleApi module, ResourceManager resourceManager) {
        // A null from createMatchShortTeaserUIMapper is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.createMatchShortTeaserUIMapper(resourceManager));
    }
}
