/*
 * Assembles the core subscriptions graph. The Builder collects CoreSubscriptionsModuleApi and
 * creates the module itself; build() constructs the component, whose initialize() wires one
 * provider per dependency and keeps a single PremiumSubscriptionsManager for the component.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point for the subscriptions graph. Callers go through builder(), set the dependencies, and
 * get back a CoreSubscriptionsApiModuleHolder.
 */
public abstract class DaggerCoreSubscriptionsComponent {
    /**
     * Each call returns a fresh Builder, so separate builds yield separate components, each with
     * its own manager.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Assigned only inside build(), which creates it with the no-argument constructor while it
         * is still null. A second build() on the same Builder reuses that module.
         */
        private CoreSubscriptionsModule coreSubscriptionsModule;

        private CoreSubscriptionsModuleApi coreSubscriptionsModuleApi;

        private Builder() {
        }

        /**
         * Required before build(). A null argument fails at once with a NullPointerException from
         * Preconditions.checkNotNull, instead of surfacing later inside a provider.
         */
        public Builder dependencies(CoreSubscriptionsModuleApi coreSubscriptionsModuleApi) {
            this.coreSubscriptionsModuleApi = (CoreSubscriptionsModuleApi) Preconditions.checkNotNull(coreSubscriptionsModuleApi);
            return this;
        }

        public CoreSubscriptionsApiModuleHolder build() {
            if (coreSubscriptionsModule == null) {
                this.coreSubscriptionsModule = new CoreSubscriptionsModule();
            }
            // Throws IllegalStateException when dependencies() was never called, so no component
            // is built without its outside dependencies.
            Preconditions.checkBuilderRequirement(coreSubscriptionsModuleApi, CoreSubscriptionsModuleApi.class);
            return new CoreSubscriptionsComponentImpl(coreSubscriptionsModule, coreSubscriptionsModuleApi);
        }
    }

    /**
     * Holds one Provider per dependency. None of them touches the CoreSubscriptionsModuleApi until
     * the manager is first requested.
     */
    private static final class CoreSubscriptionsComponentImpl extends CoreSubscriptionsApiModuleHolder {
        private Provider dateFormatterProvider;

        private Provider activitiesWatcherProvider;

        private Provider eventMediatorProvider;

        private Provider networkSettingsProvider;

        private Provider dispatcherProvider;

        private Provider premiumSubscriptionsManagerProvider;

        private CoreSubscriptionsComponentImpl(CoreSubscriptionsModule coreSubscriptionsModule,
                                               CoreSubscriptionsModuleApi coreSubscriptionsModuleApi) {
            initialize(coreSubscriptionsModule, coreSubscriptionsModuleApi);
        }

        /**
         * Order matters: the five dependency providers must be assigned before the factory is
         * created, because create() captures the provider references as they are at that moment. A
         * field still unset here would be captured as null.
         */
        private void initialize(final CoreSubscriptionsModule coreSubscriptionsModule,
                                final CoreSubscriptionsModuleApi coreSubscriptionsModuleApi) {
            // Each provider keeps only a reference to the API object; the getter behind it runs
            // later, when the manager is built.
            this.dateFormatterProvider = new DateFormatterProvider(coreSubscriptionsModuleApi);
            this.activitiesWatcherProvider = new ActivitiesWatcherProvider(coreSubscriptionsModuleApi);
            this.eventMediatorProvider = new EventMediatorProvider(coreSubscriptionsModuleApi);
            this.networkSettingsProvider = new NetworkSettingsProvider(coreSubscriptionsModuleApi);
            // Read through getDispatcherProvider(). The manager takes its io dispatcher from it
            // for its coroutine scope.
            this.dispatcherProvider = new DispatchersProvider(coreSubscriptionsModuleApi);
            // One manager per component: it holds the premium status and the loaded products.
            this.premiumSubscriptionsManagerProvider = DoubleCheck.provider(PremiumSubscriptionsManagerFactory.create(coreSubscriptionsModule, dateFormatterProvider, activitiesWatcherProvider, eventMediatorProvider, networkSettingsProvider, dispatcherProvider));
        }

        /**
         * The first call builds the manager through DoubleCheck and the factory. Later calls
         * return the same instance, so one component shares one premium flow and one product
         * cache.
         */
        @Override
        public PremiumSubscriptionsManager getPremiumSubscriptionsManager() {
            return (PremiumSubscriptionsManager) premiumSubscriptionsManagerProvider.get();
        }

        /**
         * Each of these five providers reads its dependency from the API on every get(), without
         * caching. checkNotNullFromComponent turns a null from the outside component into a
         * NullPointerException at this point.
         */
        private static final class DateFormatterProvider implements Provider {
            private final CoreSubscriptionsModuleApi dependencies;

            DateFormatterProvider(CoreSubscriptionsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DateFormatter get() {
                return (DateFormatter) Preconditions.checkNotNullFromComponent(dependencies.getDateFormatter());
            }
        }

        private static final class ActivitiesWatcherProvider implements Provider {
            private final CoreSubscriptionsModuleApi dependencies;

            ActivitiesWatcherProvider(CoreSubscriptionsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ActivitiesWatcher get() {
                return (ActivitiesWatcher) Preconditions.checkNotNullFromComponent(dependencies.getActivitiesWatcher());
            }
        }

        private static final class EventMediatorProvider implements Provider {
            private final CoreSubscriptionsModuleApi dependencies;

            EventMediatorProvider(CoreSubscriptionsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return (EventMediator) Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        private static final class NetworkSettingsProvider implements Provider {
            private final CoreSubscriptionsModuleApi dependencies;

            NetworkSettingsProvider(CoreSubscriptionsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NetworkSettingsLocalSource get() {
                // Maps to the Kotlin property networkSettingsDataSource; the manager writes the
                // premium flag into this source.
                return (NetworkSettingsLocalSource) Preconditions.checkNotNullFromComponent(dependencies.getNetworkSettingsDataSource());
            }
        }

        private static final class DispatchersProvider implements Provider {
            private final CoreSubscriptionsModuleApi dependencies;

            DispatchersProvider(CoreSubscriptionsModuleApi dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DispatcherProvider get() {
                return (DispatcherProvider) Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider());
            }
        }
    }
}
