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
    private final ProfileDiModule component;

    private final Provider<DiscussionCommentsMapper> stateProvider;

    public DiscussionViewStateFactory(ProfileDiModule component,
            Provider<DiscussionCommentsMapper> stateProvider) {
        this.component = component;
        this.stateProvider = stateProvider;
    }

    public static DiscussionViewStateFactory create(ProfileDiModule component,
            Provider<DiscussionCommentsMapper> stateProvider) {
        return new DiscussionViewStateFactory(component, stateProvider);
    }

    public static DiscussionStateReducer provideDiscussionViewState(ProfileDiModule component,
            DiscussionCommentsMapper state) {
        return Preconditions.checkNotNullFromProvides(component.provideDiscussionState(state));
    }

    @Override
    public DiscussionStateReducer get() {
        // Each get() pulls a mapper and asks the module for the state again; nothing is cached
        // here.
        return provideDiscussionViewState(component, stateProvider.get());
    }
}
