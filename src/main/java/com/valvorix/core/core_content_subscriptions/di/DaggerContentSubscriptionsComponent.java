/*
 * Assembles the content-subscriptions object graph. A Builder collects the external
 * ContentSubscriptionsDependencies and creates the module itself, then build() constructs the
 * component, whose initialize() wires the providers in dependency order. Seven small provider
 * classes each read one value from the dependencies object on every get(). The repository factory
 * combines four of them, and the interactor factory combines the repository provider with four
 * more. getInteractor() is the only exit from the graph and yields a ContentSubscriptionManager
 * through interactorProvider.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerContentSubscriptionsComponent {
    /**
     * Each call returns a new, empty Builder; no builder state is shared between calls.
     */
    public static DaggerContentSubscriptionsComponent.Builder builder() {
        return new DaggerContentSubscriptionsComponent.Builder();
    }

    public static final class Builder {
        /**
         * No shown Builder method sets this field, so build() always supplies the module itself.
         */
        private ContentSubscriptionsApiModule contentSubscriptionsApiModule;

        private ContentSubscriptionsDependencies contentSubscriptionsDependencies;

        private Builder() {
        }

        /**
         * Stores the dependencies after passing them through Preconditions.checkNotNull, and returns the same
         * builder so that calls can be chained.
         */
        public Builder dependencies(
                ContentSubscriptionsDependencies contentSubscriptionsDependencies) {
            this.contentSubscriptionsDependencies =
                    (ContentSubscriptionsDependencies) Preconditions.checkNotNull(contentSubscriptionsDependencies);
            return this;
        }

        public ContentSubscriptionsApiModuleHolder build() {
            // The module is created on the first build() only, so a Builder that is built a second
            // time reuses the same module instance.
            if (contentSubscriptionsApiModule == null) {
                this.contentSubscriptionsApiModule = new ContentSubscriptionsApiModule();
            }
            // Throws if dependencies() was never given a value, so a component can never be built
            // without its external inputs.
            Preconditions.checkBuilderRequirement(contentSubscriptionsDependencies, ContentSubscriptionsDependencies.class);
            // The declared return type is the abstract ContentSubscriptionsApiModuleHolder, so
            // callers never depend on the concrete component class.
            return new DaggerContentSubscriptionsComponent.ContentSubscriptionsComponentImpl(contentSubscriptionsApiModule, contentSubscriptionsDependencies);
        }
    }

    /**
     * Concrete graph: every provider field is assigned once during construction and is only read
     * afterwards.
     */
    private static final class ContentSubscriptionsComponentImpl extends ContentSubscriptionsApiModuleHolder {
        private final DaggerContentSubscriptionsComponent.ContentSubscriptionsComponentImpl componentImpl =
                this;

        private Provider apiProvider;

        private Provider coroutinesProvider;

        private Provider dispatcherProvider;

        private Provider interactorProvider;

        private Provider mainSettingsProvider;

        private Provider networkSourceProvider;

        private Provider repositoryProvider;

        private Provider resultHandlerProvider;

        private Provider userSettingsProvider;

        /**
         * Order matters because the factories receive provider objects: each provider they take
         * must already be assigned. Creating repositoryProvider before networkSourceProvider, for
         * example, would hand the factory a null reference.
         */
        private void initialize(final ContentSubscriptionsApiModule contentSubscriptionsApiModule,
                                final ContentSubscriptionsDependencies contentSubscriptionsDependenciesParam) {
            // Each wrapper keeps only the dependencies reference and reads no value from it until
            // its get() is called.
            this.networkSourceProvider =
                    new DaggerContentSubscriptionsComponent.ContentSubscriptionsComponentImpl.NetworkSourceProvider(contentSubscriptionsDependenciesParam);
            this.mainSettingsProvider =
                    new DaggerContentSubscriptionsComponent.ContentSubscriptionsComponentImpl.MainSettingsProvider(contentSubscriptionsDependenciesParam);
            this.userSettingsProvider =
                    new DaggerContentSubscriptionsComponent.ContentSubscriptionsComponentImpl.UserSettingsProvider(contentSubscriptionsDependenciesParam);
            this.resultHandlerProvider =
                    new DaggerContentSubscriptionsComponent.ContentSubscriptionsComponentImpl.ResultHandlerProvider(contentSubscriptionsDependenciesParam);
            // userSettingsProvider is shared: the same wrapper feeds both this repository factory
            // and the interactor factory below.
            this.repositoryProvider =
                    ContentSubscriptionsRepositoryFactory.create(contentSubscriptionsApiModule, networkSourceProvider, mainSettingsProvider, userSettingsProvider, resultHandlerProvider);
            this.apiProvider =
                    new DaggerContentSubscriptionsComponent.ContentSubscriptionsComponentImpl.ApiProvider(contentSubscriptionsDependenciesParam);
            // Coroutines and dispatchers feed only the interactor; the repository factory does not
            // take them.
            this.coroutinesProvider = new DaggerContentSubscriptionsComponent.ContentSubscriptionsComponentImpl.CoroutinesProvider(contentSubscriptionsDependenciesParam);
            this.dispatcherProvider = new DaggerContentSubscriptionsComponent.ContentSubscriptionsComponentImpl.DispatchersProvider(contentSubscriptionsDependenciesParam);
            // The interactor factory is passed through DoubleCheck.provider before it is stored, and
            // getInteractor() reads only this stored provider, never the raw factory.
            this.interactorProvider = DoubleCheck.provider(ContentSubscriptionsInteractorFactory.create(contentSubscriptionsApiModule, repositoryProvider, userSettingsProvider, apiProvider, coroutinesProvider, dispatcherProvider));
        }

        @Override
        public ContentSubscriptionManager getInteractor() {
            // Asks interactorProvider on every call; whether the same manager comes back depends
            // on the provider stored in initialize(), not on this method.
            return (ContentSubscriptionManager) interactorProvider.get();
        }

        /**
         * All wiring happens inside the constructor, so a component returned from build() is ready
         * to use with no separate setup call.
         */
        private ContentSubscriptionsComponentImpl(
                ContentSubscriptionsApiModule contentSubscriptionsApiModuleParam,
                ContentSubscriptionsDependencies contentSubscriptionsDependenciesParam) {

            initialize(contentSubscriptionsApiModuleParam, contentSubscriptionsDependenciesParam);
        }

        /**
         * Maps getContentSubscriptionsApi() to the PushSettingsNetworkSource type, which the
         * interactor factory receives under the name api.
         */
        private static final class ApiProvider implements Provider {
            private final ContentSubscriptionsDependencies contentSubscriptionsDependencies;

            ApiProvider(ContentSubscriptionsDependencies contentSubscriptionsDependencies) {
                this.contentSubscriptionsDependencies = contentSubscriptionsDependencies;
            }

            @Override
            public PushSettingsNetworkSource get() {
                // Queries the dependencies object on every get(), so it returns whatever
                // getContentSubscriptionsApi() gives at that moment, passed through
                // Preconditions.checkNotNullFromComponent.
                return (PushSettingsNetworkSource) Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getContentSubscriptionsApi());
            }
        }

        /**
         * Supplies the AppScopeProvider from getCoroutines(); only the interactor factory uses it.
         */
        private static final class CoroutinesProvider implements Provider {
            private final ContentSubscriptionsDependencies contentSubscriptionsDependencies;

            CoroutinesProvider(ContentSubscriptionsDependencies contentSubscriptionsDependencies) {
                this.contentSubscriptionsDependencies = contentSubscriptionsDependencies;
            }

            @Override
            public AppScopeProvider get() {
                return (AppScopeProvider) Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getCoroutines());
            }
        }

        /**
         * The class is named DispatchersProvider while the field that holds it is
         * dispatcherProvider; it forwards getDispatchers().
         */
        private static final class DispatchersProvider implements Provider {
            private final ContentSubscriptionsDependencies contentSubscriptionsDependencies;

            DispatchersProvider(ContentSubscriptionsDependencies contentSubscriptionsDependencies) {
                this.contentSubscriptionsDependencies = contentSubscriptionsDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return (DispatcherProvider) Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getDispatchers());
            }
        }

        /**
         * MainSettingsDataSource is read only by the repository factory.
         */
        private static final class MainSettingsProvider implements Provider {
            private final ContentSubscriptionsDependencies contentSubscriptionsDependencies;

            MainSettingsProvider(ContentSubscriptionsDependencies contentSubscriptionsDependencies) {
                this.contentSubscriptionsDependencies = contentSubscriptionsDependencies;
            }

            @Override
            public MainSettingsDataSource get() {
                return (MainSettingsDataSource) Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getMainSettings());
            }
        }

        /**
         * Unlike ApiProvider, this returns the SubscriptionsNetworkSource from getNetworkSource(),
         * which goes to the repository, while ApiProvider's PushSettingsNetworkSource goes to the
         * interactor.
         */
        private static final class NetworkSourceProvider implements Provider {
            private final ContentSubscriptionsDependencies contentSubscriptionsDependencies;

            NetworkSourceProvider(ContentSubscriptionsDependencies contentSubscriptionsDependencies) {
                this.contentSubscriptionsDependencies = contentSubscriptionsDependencies;
            }

            @Override
            public SubscriptionsNetworkSource get() {
                return (SubscriptionsNetworkSource) Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getNetworkSource());
            }
        }

        /**
         * Returns the ResultCatcher, which only the repository factory takes.
         */
        private static final class ResultHandlerProvider implements Provider {
            private final ContentSubscriptionsDependencies contentSubscriptionsDependencies;

            ResultHandlerProvider(ContentSubscriptionsDependencies contentSubscriptionsDependencies) {
                this.contentSubscriptionsDependencies = contentSubscriptionsDependencies;
            }

            @Override
            public ResultCatcher get() {
                return (ResultCatcher) Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getResultHandler());
            }
        }

        /**
         * UserSettingsDataSource is the one input read by both factories, so its get() runs twice
         * for each interactor built: once directly and once through the repository factory.
         */
        private static final class UserSettingsProvider implements Provider {
            private final ContentSubscriptionsDependencies contentSubscriptionsDependencies;

            UserSettingsProvider(ContentSubscriptionsDependencies contentSubscriptionsDependencies) {
                this.contentSubscriptionsDependencies = contentSubscriptionsDependencies;
            }

            @Override
            public UserSettingsDataSource get() {
                return (UserSettingsDataSource) Preconditions.checkNotNullFromComponent(contentSubscriptionsDependencies.getUserSettings());
            }
        }
    }
}
