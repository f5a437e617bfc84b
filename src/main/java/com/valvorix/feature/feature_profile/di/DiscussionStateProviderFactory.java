/*
 * Supplies a DiscussionCommentsMapper by passing a ResourceManager to
 * ProfileDiModule.provideDiscussionUIMapper; the class and static method speak of state, but the
 * product is the mapper. Its type is the input that DiscussionViewStateFactory turns into a
 * DiscussionStateReducer, so that factory needs a binding of this type to work.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionCommentsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DiscussionStateProviderFactory implements Factory<DiscussionCommentsMapper> {
    private final ProfileDiModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    public DiscussionStateProviderFactory(ProfileDiModule module,
            Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static DiscussionStateProviderFactory create(ProfileDiModule module,
            Provider<ResourceManager> resourceManagerProvider) {
        return new DiscussionStateProviderFactory(module, resourceManagerProvider);
    }

    public static DiscussionCommentsMapper provideDiscussionState(ProfileDiModule module,
            ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscussionUIMapper(resourceManager));
    }

    @Override
    public DiscussionCommentsMapper get() {
        // Each call asks the provider for a ResourceManager and the module for a mapper again;
        // nothing is stored between calls.
        return provideDiscussionState(module, resourceManagerProvider.get());
    }
}
