/*
 * Builds the page object graph. A Builder takes the PageModuleApi that supplies the page network
 * source, main settings and result catcher, and build() pairs it with a PageModule in the private
 * PageComponentImpl. pageShareLinkInteractor() reads those three values, null-checks them and lets
 * the module construct a new interactor. Callers receive the component as PageApiModule, which
 * PageApiModule.create returns typed as PageBlApi.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.PageNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the page graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerPageComponent {
    private DaggerPageComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PageModule module;
        private PageModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(PageModuleApi dependencies) {
            // A null argument throws NullPointerException at once.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public PageApiModule build() {
            if (module == null) {
                module = new PageModule();
            }
            // Throws IllegalStateException if dependencies() was never called before build().
            Preconditions.checkBuilderRequirement(dependencies, PageModuleApi.class);
            return new PageComponentImpl(module, dependencies);
        }
    }

    private static final class PageComponentImpl extends PageApiModule {
        private final PageModule module;
        private final PageModuleApi dependencies;

        private PageComponentImpl(PageModule module, PageModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public PageShareLinkInteractor pageShareLinkInteractor() {
            // Each call yields a new PageShareLinkInteractor; a null from any getter or from the
            // module throws NullPointerException.
            return Preconditions.checkNotNullFromProvides(module.providePageShareLinkInteractor(Preconditions.checkNotNullFromComponent(dependencies.getPageNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
