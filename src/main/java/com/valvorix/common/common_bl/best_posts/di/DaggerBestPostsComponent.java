/*
 * Wires the best posts graph by hand: Builder takes a BestPostsModuleApi, build makes the module
 * and returns an implementation whose bestPostsInteractor reads the network source and result
 * catcher from the dependencies and hands them to the module.
 */
package com.valvorix.common.common_bl.best_posts.di;

import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.BestPostsNetworkSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the bestposts graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerBestPostsComponent {
    /**
     * Private, so the class is reached only through builder().
     */
    private DaggerBestPostsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BestPostsModule module;
        private BestPostsModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(BestPostsModuleApi dependencies) {
            // A null argument fails here with a NullPointerException, at set time rather than at
            // build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public BestPostsApiModuleHolder build() {
            // The builder has no setter for module, so build always makes a new BestPostsModule.
            if (module == null) {
                module = new BestPostsModule();
            }
            // Throws IllegalStateException when dependencies() was not called before build.
            Preconditions.checkBuilderRequirement(dependencies, BestPostsModuleApi.class);
            return new BestPostsComponentImpl(module, dependencies);
        }
    }

    private static final class BestPostsComponentImpl extends BestPostsApiModuleHolder {
        private final BestPostsModule module;
        private final BestPostsModuleApi dependencies;

        private BestPostsComponentImpl(BestPostsModule module, BestPostsModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public BestPostsInteractor bestPostsInteractor() {
            // Both dependency getters and the module's result are checked, so a null from any of
            // them fails here instead of reaching the caller.
            return Preconditions.checkNotNullFromProvides(module.provideBestPostsInteractor(Preconditions.checkNotNullFromComponent(dependencies.getBestPostsNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
