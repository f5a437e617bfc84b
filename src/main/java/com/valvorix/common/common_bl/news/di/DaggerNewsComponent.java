/*
 * Builds the news object graph. A Builder collects the NewsComponent that supplies the news feed
 * network source, the main settings and the result catcher. build() pairs that NewsComponent with
 * a NewsModule inside the private NewsComponentImpl. Each interactor getter reads those three
 * values again, null-checks them and lets the module construct a fresh interactor.
 */
package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_bl.news.domain.GetFootballNewsInteractor;
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the news graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerNewsComponent {
    /**
     * Private, so the class is reached only through the static builder().
     */
    private DaggerNewsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * No setter fills this field; the first build() creates a NewsModule, and a second build()
         * on the same builder reuses it for a second component.
         */
        private NewsModule module;
        private NewsComponent dependencies;

        private Builder() {
        }

        public Builder dependencies(NewsComponent dependencies) {
            // A null argument throws NullPointerException at once instead of at build time.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public NewsApiModuleHolder build() {
            if (module == null) {
                module = new NewsModule();
            }
            // Throws IllegalStateException when dependencies() was never called, so a built
            // component never holds a null NewsComponent.
            Preconditions.checkBuilderRequirement(dependencies, NewsComponent.class);
            return new NewsComponentImpl(module, dependencies);
        }
    }

    private static final class NewsComponentImpl extends NewsApiModuleHolder {
        private final NewsModule module;
        private final NewsComponent dependencies;

        private NewsComponentImpl(NewsModule module, NewsComponent dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public MultipleTagNewsInteractor multipleTagNewsInteractor() {
            // Returns a new MultipleTagNewsInteractor on every call; a null from any of the three
            // getters or from the module throws NullPointerException.
            return Preconditions.checkNotNullFromProvides(module.provideMultipleTagNewsInteractor(Preconditions.checkNotNullFromComponent(dependencies.getNewsFeedNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }

        @Override
        public GetFootballNewsInteractor footballNewsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideFootballNewsInteractor(Preconditions.checkNotNullFromComponent(dependencies.getNewsFeedNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
