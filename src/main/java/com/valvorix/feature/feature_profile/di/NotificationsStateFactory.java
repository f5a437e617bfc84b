package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Yields a NotificationsUIMapper, not a state object, built by provideNotificationsUIMapper from a
 * ResourceManager.
 */
public final class NotificationsStateFactory implements Factory<NotificationsUIMapper> {
    private final ProfileDiModule component;

    private final Provider<ResourceManager> resourceManagerProvider;

    public NotificationsStateFactory(ProfileDiModule component,
            Provider<ResourceManager> resourceManagerProvider) {
        this.component = component;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static NotificationsStateFactory create(ProfileDiModule component,
            Provider<ResourceManager> resourceManagerProvider) {
        return new NotificationsStateFactory(component, resourceManagerProvider);
    }

    public static NotificationsUIMapper provideNotificationsState(ProfileDiModule component,
            ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(component.provideNotificationsUIMapper(resourceManager));
    }

    @Override
    public NotificationsUIMapper get() {
        // The provider is read on every call, so each result gets whatever ResourceManager the
        // provider hands out at that moment.
        return provideNotificationsState(component, resourceManagerProvider.get());
    }
}
