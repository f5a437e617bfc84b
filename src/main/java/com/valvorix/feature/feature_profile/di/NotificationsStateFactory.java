/*
 * Supplies a NotificationsUIMapper built by ProfileDiModule.provideNotificationsUIMapper from a
 * ResourceManager; the class name says state, but the product is a mapper. It mirrors
 * DiscussionStateProviderFactory, which feeds the same ResourceManager type into the discussion
 * mapper.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationsStateFactory implements Factory<NotificationsUIMapper> {
    private final ProfileDiModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    public NotificationsStateFactory(ProfileDiModule module,
            Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static NotificationsStateFactory create(ProfileDiModule module,
            Provider<ResourceManager> resourceManagerProvider) {
        return new NotificationsStateFactory(module, resourceManagerProvider);
    }

    /**
     * Static form for the Dagger component; the module result must be non-null, or
     * checkNotNullFromProvides throws.
     */
    public static NotificationsUIMapper provideNotificationsState(ProfileDiModule module,
            ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.provideNotificationsUIMapper(resourceManager));
    }

    @Override
    public NotificationsUIMapper get() {
        return provideNotificationsState(module, resourceManagerProvider.get());
    }
}
