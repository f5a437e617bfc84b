package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionCommentsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Despite the class name, this yields a DiscussionCommentsMapper, built by the module's
 * provideDiscussionUIMapper from a ResourceManager. DiscussionViewStateFactory consumes the same
 * type.
 */
public final class DiscussionStateProviderFactory implements Factory<DiscussionCommentsMapper> {
    private final ProfileDiModule component;

    private final Provider<ResourceManager> resourceManagerProvider;

    public DiscussionStateProviderFactory(ProfileDiModule component,
            Provider<ResourceManager> resourceManagerProvider) {
        this.component = component;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static DiscussionStateProviderFactory create(ProfileDiModule component,
            Provider<ResourceManager> resourceManagerProvider) {
        return new DiscussionStateProviderFactory(component, resourceManagerProvider);
    }

    public static DiscussionCommentsMapper provideDiscussionState(ProfileDiModule component,
            ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(component.provideDiscussionUIMapper(resourceManager));
    }

    @Override
    public DiscussionCommentsMapper get() {
        // The ResourceManager is resolved on every call and never held.
        return provideDiscussionState(component, resourceManagerProvider.get());
    }
}
