package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionCommentsMapper;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces the DiscussionStateReducer from a DiscussionCommentsMapper. Despite its name, stateProvider
 * yields the mapper, not a state.
 */
public final class DiscussionViewStateFactory implements Factory<DiscussionStateReducer> {
    private final ProfileDiModule module;

    private final Provider<DiscussionCommentsMapper> stateProvider;

    public DiscussionViewStateFactory(ProfileDiModule module,
            Provider<DiscussionCommentsMapper> stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    public static DiscussionViewStateFactory create(ProfileDiModule module,
            Provider<DiscussionCommentsMapper> stateProvider) {
        return new DiscussionViewStateFactory(module, stateProvider);
    }

    public static DiscussionStateReducer provideDiscussionViewState(ProfileDiModule module,
            DiscussionCommentsMapper state) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscussionState(state));
    }

    @Override
    public DiscussionStateReducer get() {
        // Each get() pulls a mapper and asks the module for the state again; nothing is cached
        // here.
        return provideDiscussionViewState(module, stateProvider.get());
    }
}
