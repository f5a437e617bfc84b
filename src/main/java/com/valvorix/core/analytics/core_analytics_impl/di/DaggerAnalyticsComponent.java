/*
 * Builds the analytics object graph from an AnalyticsComponent2 given to the Builder and an
 * AnalyticsModule the Builder creates itself. Each outside dependency is wrapped in a small
 * provider, and these are chained into factories for the Snowplow adapter, screen mapper, Firebase
 * adapter and feature source, which all feed the tracker factory. Only the tracker is wrapped in
 * DoubleCheck, so every getAnalyticsTracker call returns one shared instance, and the adapters
 * behind it are requested just once, when it is first built. getSearchAnalytics wraps that shared
 * tracker in a new SearchAnalyticsImpl on each call.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import com.example.feature_search_api.interactor.analytics.SearchAnalytics;
import com.valvorix.core.analytics.core_analytics_impl.data.SearchAnalyticsImpl;
import android.content.Context;

import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerAnalyticsComponent {
    /**
     * There is no setter for the module, so build creates one on first use and reuses it if build
     * is called again on the same Builder.
     */
    public static final class Builder {
        private AnalyticsModule module;
        private AnalyticsComponent2 component;

        public Builder analyticsComponent(AnalyticsComponent2 component) {
            // A null argument fails here with NullPointerException, before build is reached.
            this.component = (AnalyticsComponent2) Preconditions.checkNotNull(component);
            return this;
        }

        public AnalyticsComponentBase build() {
            if (this.module == null) {
                this.module = new AnalyticsModule();
            }
            // Throws IllegalStateException when analyticsComponent was never called, so no
            // half-wired graph is returned.
            Preconditions.checkBuilderRequirement(this.component, AnalyticsComponent2.class);
            return new AnalyticsComponentImpl(this.module, this.component);
        }

        /**
         * Private so instances come only from DaggerAnalyticsComponent.builder().
         */
        private Builder() {
        }
    }

    private static final class AnalyticsComponentImpl extends AnalyticsComponentBase {
        private final AnalyticsComponentImpl self;
        /**
         * The only provider read after construction; the other fields are used solely while wiring
         * in initialize.
         */
        private Provider trackerProvider;
        private Provider coroutinesProvider;
        private Provider adapterProvider;
        private Provider dataProvider;
        private Provider sourceProvider;
        private Provider contextProvider;
        private Provider appTypeProvider;
        private Provider mediatorProvider;
        private Provider appInitProvider;
        private Provider screenMapperProvider;
        private Provider firebaseProvider;

        /**
         * Like the five providers below it, this calls its component getter on every get without
         * caching and throws NullPointerException if that getter returns null.
         */
        private static final class AppInitProvider implements Provider {
            private final AnalyticsComponent2 component;

            @Override
            public AppInitialData get() {
                return (AppInitialData) Preconditions.checkNotNullFromComponent(this.component.getAppInitializer());
            }

            AppInitProvider(AnalyticsComponent2 component) {
                this.component = component;
            }
        }

        private static final class AppTypeProvider implements Provider {
            private final AnalyticsComponent2 component;

            @Override
            public AppTypeHolder get() {
                return (AppTypeHolder) Preconditions.checkNotNullFromComponent(this.component.getAppTypeHolder());
            }

            AppTypeProvider(AnalyticsComponent2 component) {
                this.component = component;
            }
        }

        private static final class ContextProvider implements Provider {
            private final AnalyticsComponent2 component;

            @Override
            public Context get() {
                return (Context) Preconditions.checkNotNullFromComponent(this.component.getContext());
            }

            ContextProvider(AnalyticsComponent2 component) {
                this.component = component;
            }
        }

        private static final class CoroutinesProvider implements Provider {
            private final AnalyticsComponent2 component;

            @Override
            public AppScopeProvider get() {
                return (AppScopeProvider) Preconditions.checkNotNullFromComponent(this.component.getCoroutineContextProvider());
            }

            CoroutinesProvider(AnalyticsComponent2 component) {
                this.component = component;
            }
        }

        private static final class FirebaseProvider implements Provider {
            private final AnalyticsComponent2 component;

            @Override
            public FirebaseService get() {
                return (FirebaseService) Preconditions.checkNotNullFromComponent(this.component.getFirebaseAnalytics());
            }

            FirebaseProvider(AnalyticsComponent2 component) {
                this.component = component;
            }
        }

        private static final class MediatorProvider implements Provider {
            private final AnalyticsComponent2 component;

            @Override
            public EventMediator get() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(this.component.getEventMediator());
            }

            MediatorProvider(AnalyticsComponent2 component) {
                this.component = component;
            }
        }

        /**
         * Steps run so that every factory receives providers that already exist; the shown
         * factories only store them, and objects are made when the tracker is first requested.
         */
        private void initialize(final AnalyticsModule module, final AnalyticsComponent2 component) {
            this.coroutinesProvider = new CoroutinesProvider(component);
            this.contextProvider = new ContextProvider(component);
            this.appInitProvider = new AppInitProvider(component);
            MediatorProvider mediatorProvider = new MediatorProvider(component);
            this.mediatorProvider = mediatorProvider;
            // The Snowplow adapter draws on context, app initial data, the event mediator and the
            // coroutine scope provider.
            this.adapterProvider = ProvideSnowplowAdapterFactory.create(module, this.contextProvider, this.appInitProvider, mediatorProvider, this.coroutinesProvider);
            // This one provider serves as the screen mapper for both the Firebase data factory and
            // the feature source.
            Provider create = ProvideAnalyticsDataSourceFactory.create(module);
            this.screenMapperProvider = create;
            FirebaseProvider firebaseProvider = new FirebaseProvider(component);
            this.firebaseProvider = firebaseProvider;
            this.dataProvider = ProvideAnalyticsDataFactory.create(module, create, firebaseProvider);
            Provider feature = new AppTypeProvider(component);
            this.appTypeProvider = feature;
            // The tracker factory later casts this provider's value to AmplitudeAnalyticsAdapter.
            Provider provideFeatureApi = AnalyticsFeatureApi.provideFeatureApi(module, this.contextProvider, feature, this.appInitProvider, this.screenMapperProvider);
            this.sourceProvider = provideFeatureApi;
            // DoubleCheck runs the tracker factory once on the first get and returns that same
            // tracker to every later caller.
            this.trackerProvider = DoubleCheck.provider(ProvideAnalyticsTrackerFactory.create(module, this.coroutinesProvider, this.adapterProvider, this.dataProvider, provideFeatureApi));
        }

        @Override
        public AnalyticsTracker getAnalyticsTracker() {
            // The first call builds the whole chain; a null from any module method throws
            // NullPointerException here.
            return (AnalyticsTracker) this.trackerProvider.get();
        }

        @Override
        public SearchAnalytics getSearchAnalytics() {
            // Two calls give two wrappers that both send through the same cached tracker.
            return new SearchAnalyticsImpl(getAnalyticsTracker());
        }

        private AnalyticsComponentImpl(AnalyticsModule module, AnalyticsComponent2 component) {
            this.self = this;
            // Wiring happens in the constructor so the providers exist before any getter can run.
            initialize(module, component);
        }
    }

    /**
     * Sole way to obtain a Builder, since its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }
}
