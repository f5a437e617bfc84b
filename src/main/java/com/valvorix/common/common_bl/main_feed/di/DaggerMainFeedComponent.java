/*
 * Builds the main feed component. The Builder holds a MainFeedModuleApi, makes a MainFeedModule at
 * the first build(), and returns MainFeedComponentImpl. mainFeedInteractor() fetches three
 * dependencies and hands them to the module in one call.
 */
package com.valvorix.common.common_bl.main_feed.di;

import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the mainfeed graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerMainFeedComponent {
    private DaggerMainFeedComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MainFeedModule module;
        /**
         * Set only through dependencies(); build() refuses to run while it is null.
         */
        private MainFeedModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(MainFeedModuleApi dependencies) {
            // Rejects null immediately with a NullPointerException.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public MainFeedApiModuleHolder build() {
            // Created lazily; repeated build() calls on one builder share this module.
            if (module == null) {
                module = new MainFeedModule();
            }
            // Throws IllegalStateException when dependencies() was skipped.
            Preconditions.checkBuilderRequirement(dependencies, MainFeedModuleApi.class);
            return new MainFeedComponentImpl(module, dependencies);
        }
    }

    private static final class MainFeedComponentImpl extends MainFeedApiModuleHolder {
        private final MainFeedModule module;
        private final MainFeedModuleApi dependencies;

        private MainFeedComponentImpl(MainFeedModule module, MainFeedModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public MainFeedInteractor mainFeedInteractor() {
            // Order matters: the network source comes first, then the settings source that
            // MainFeedInteractorImpl reads the locale code from, then the result handler. Each
            // getter's value is null-checked first.
            return Preconditions.checkNotNullFromProvides(module.provideMainFeedInteractor(Preconditions.checkNotNullFromComponent(dependencies.getMainFeedNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
