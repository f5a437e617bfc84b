/*
 * Assembles ContentCoreApi from a ContentCoreModule and a FeatureContentCoreModuleApi. Builder
 * collects the dependencies, and build creates the module and returns ContentCoreComponentImpl.
 * Each accessor reads its input from the dependencies and passes it through the module,
 * null-checking both the input and the result. Nothing is scoped, so two calls to embedInteractor
 * give two separate resolver graphs.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the content core graph. Nothing is cached: every call goes through the
 * module again.
 */
public final class DaggerContentCoreComponent {
    private DaggerContentCoreComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ContentCoreModule module;
        private FeatureContentCoreModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(FeatureContentCoreModuleApi dependencies) {
            // Passing null throws NullPointerException at once, not later at build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ContentCoreApiModuleHolder build() {
            // There is no setter for module, so it is always the default ContentCoreModule created
            // here.
            if (module == null) {
                module = new ContentCoreModule();
            }
            // Throws IllegalStateException when dependencies was never called, so build cannot
            // return a component with a null source.
            Preconditions.checkBuilderRequirement(dependencies, FeatureContentCoreModuleApi.class);
            return new ContentCoreComponentImpl(module, dependencies);
        }
    }

    private static final class ContentCoreComponentImpl extends ContentCoreApiModuleHolder {
        private final ContentCoreModule module;
        private final FeatureContentCoreModuleApi dependencies;

        private ContentCoreComponentImpl(ContentCoreModule module, FeatureContentCoreModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public EmbedInteractor embedInteractor() {
            // checkNotNullFromComponent throws if the dependency's dispatcher provider is null.
            // checkNotNullFromProvides throws if the module returns null.
            return Preconditions.checkNotNullFromProvides(module.provideEmbedInteractor(
                    Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider())));
        }

        @Override
        public CoreAnalytics coreAnalytics() {
            // The tracker is read from the dependencies on every call, so a changed tracker is
            // picked up by later calls.
            return Preconditions.checkNotNullFromProvides(module.provideCoreAnalytics(
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())));
        }

        @Override
        public ContentAnalytics contentAnalytics() {
            // Same tracker source as coreAnalytics, but a separate ContentAnalyticsImpl each time.
            return Preconditions.checkNotNullFromProvides(module.provideContentAnalytics(
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())));
        }
    }
}
