/*
 * Builds the discussions component. The Builder keeps a DiscussionsModuleApi and a lazily made
 * DiscussionsModule, and build() wraps both in DiscussionsComponentImpl. Its one getter reads the
 * network source and result handler from the dependencies and hands them to the module.
 */
package com.valvorix.common.common_bl.discussions.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the discussions graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerDiscussionsComponent {
    private DaggerDiscussionsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DiscussionsModule module;
        private DiscussionsModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(DiscussionsModuleApi dependencies) {
            // Null is rejected at once with a NullPointerException.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public DiscussionsApiModuleHolder build() {
            // Made on the first build(); a second build() on the same builder reuses this module.
            if (module == null) {
                module = new DiscussionsModule();
            }
            // Calling build() before dependencies() throws IllegalStateException.
            Preconditions.checkBuilderRequirement(dependencies, DiscussionsModuleApi.class);
            return new DiscussionsComponentImpl(module, dependencies);
        }
    }

    private static final class DiscussionsComponentImpl extends DiscussionsApiModuleHolder {
        private final DiscussionsModule module;
        private final DiscussionsModuleApi dependencies;

        private DiscussionsComponentImpl(DiscussionsModule module, DiscussionsModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public GetUnreadDiscussionsCountInteractor unreadDiscussionsCountInteractor() {
            // Network source comes first and result handler second, matching
            // provideUnreadDiscussionsCountInteractor. A null from either getter or from the
            // module throws NullPointerException.
            return Preconditions.checkNotNullFromProvides(module.provideUnreadDiscussionsCountInteractor(Preconditions.checkNotNullFromComponent(dependencies.getDiscussionsNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
