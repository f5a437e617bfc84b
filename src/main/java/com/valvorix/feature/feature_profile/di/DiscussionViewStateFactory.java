/*
 * Second link of a two-step chain: the mapper it receives has the type that
 * DiscussionStateProviderFactory produces, and it goes into
 * ProfileDiModule.provideDiscussionState. That module method shares its name with
 * DiscussionStateProviderFactory's static method, not with this class's
 * provideDiscussionViewState.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionCommentsMapper;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces the DiscussionStateReducer from a DiscussionCommentsMapper.
 */
public final class DiscussionViewStateFactory implements Factory<DiscussionStateReducer> {
    private final ProfileDiModule module;

    private final Provider<DiscussionCommentsMapper> mapperProvider;

    public DiscussionViewStateFactory(ProfileDiModule module,
            Provider<DiscussionCommentsMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static DiscussionViewStateFactory create(ProfileDiModule module,
            Provider<DiscussionCommentsMapper> mapperProvider) {
        return new DiscussionViewStateFactory(module, mapperProvider);
    }

    public static DiscussionStateReducer provideDiscussionViewState(ProfileDiModule module,
            DiscussionCommentsMapper mapper) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscussionState(mapper));
    }

    @Override
    public DiscussionStateReducer get() {
        // The mapper is resolved on every get(), so a mapper provider that builds a fresh object
        // yields one per reducer.
        return provideDiscussionViewState(module, mapperProvider.get());
    }
}
