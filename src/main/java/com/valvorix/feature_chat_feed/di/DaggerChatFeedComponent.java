/*
 * Builds the dependency graph of the chats tab. The builder takes the application's
 * ChatFeedFeatureApi; the component builds the view-model factory from it and hands it to
 * ChatFeedFragment.
 */
package com.valvorix.feature_chat_feed.di;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.feature_chat_feed.domain.ChatFeedAnalyticsTracker;
import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment;
import com.valvorix.feature_chat_feed.presentation.mapper.ChatFeedUIMapper;
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedStateReducer;
import com.valvorix.feature_chat_feed.presentation.view_model.ChatFeedViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerChatFeedComponent {
    /**
     * Private so the graph is only reached through builder().
     */
    private DaggerChatFeedComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required dependency before build.
     */
    public static final class Builder {
        private ChatFeedFeatureApi dependencies;

        private Builder() {
        }

        public Builder chatFeedFeatureApi(ChatFeedFeatureApi dependencies) {
            // A null argument fails here straight away; calling this again replaces the earlier
            // value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ChatFeedComponent build() {
            // Throws IllegalStateException when chatFeedFeatureApi was never called, so a builder
            // without dependencies cannot produce a component.
            Preconditions.checkBuilderRequirement(this.dependencies, ChatFeedFeatureApi.class);
            return new ChatFeedComponentImpl(this.dependencies);
        }
    }

    /**
     * Nothing is scoped: each get() reads the dependencies again and builds a new reducer, mapper
     * and tracker.
     */
    private static final class ChatFeedComponentImpl extends ChatFeedComponent {
        /**
         * Kept as a field so the lambdas below read it at call time.
         */
        private final ChatFeedFeatureApi dependencies;
        /**
         * Not final because initialize, called from the constructor, assigns it.
         */
        private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

        private ChatFeedComponentImpl(ChatFeedFeatureApi dependencies) {
            this.dependencies = dependencies;
            initialize();
        }

        private void initialize() {
            // Each argument is a lambda, so a dependency getter runs and its null check fires only
            // when ChatFeedViewModelFactory asks for that value, not when the component is built.
            // The arguments are positional and must stay in the order of the factory's constructor
            // parameters.
            this.viewModelFactoryProvider = () -> new ChatFeedViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter()),
                    () -> new ChatFeedStateReducer(new ChatFeedUIMapper(
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetChatsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetNewChatMessagesFlowInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(
                            dependencies.getCheckShouldShowTopBarSubscriptionButtonInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()),
                    () -> new ChatFeedAnalyticsTracker(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetCurrentUserIdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetUnreadDiscussionsCountInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGetHeaderBannerAdInteractor()));
        }

        @Override
        public void inject(ChatFeedFragment fragment) {
            // DoubleCheck.lazy builds the factory on the first get() of this Lazy and returns that
            // same instance afterwards, while every inject call makes a new Lazy, so each fragment
            // instance gets its own factory. For example, recreating the fragment and injecting it
            // again yields a second factory.
            fragment.factoryCreator = DoubleCheck.lazy(this.viewModelFactoryProvider);
        }
    }
}
