/*
 * Produces a ContentSubscriptionManager by pulling five values from providers and handing them to
 * ContentSubscriptionsApiModule.provideInteractor. get() resolves every provider on each call and
 * delegates to the static newInstance(), which makes the module call. create() and the constructor
 * only capture references. Nothing is cached in this class, so each get() asks the module again.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContentSubscriptionsInteractorFactory
        implements Factory<ContentSubscriptionManager> {
    /**
     * The module is the receiver of provideInteractor and is not checked here, so a null module
     * would fail only at the first get(), not at construction.
     */
    private final ContentSubscriptionsApiModule module;

    private final Provider repositoryProvider;

    private final Provider userSettingsProvider;

    private final Provider apiProvider;

    private final Provider coroutinesProvider;

    private final Provider dispatcherProvider;

    public ContentSubscriptionsInteractorFactory(
            ContentSubscriptionsApiModule module,
            Provider repositoryProvider, Provider userSettingsProvider,
            Provider apiProvider, Provider coroutinesProvider,
            Provider dispatcherProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.apiProvider = apiProvider;
        this.coroutinesProvider = coroutinesProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ContentSubscriptionsInteractorFactory create(
            ContentSubscriptionsApiModule module, Provider repositoryProvider,
            Provider userSettingsProvider, Provider apiProvider,
            Provider coroutinesProvider, Provider dispatcherProvider) {
        return new ContentSubscriptionsInteractorFactory(
                module,
                repositoryProvider,
                userSettingsProvider,
                apiProvider,
                coroutinesProvider,
                dispatcherProvider);
    }

    public static ContentSubscriptionManager newInstance(
            ContentSubscriptionsApiModule instance,
            ContentSubscriptionsRepository repository, UserSettingsDataSource userSettings,
            PushSettingsNetworkSource api, AppScopeProvider coroutines,
            DispatcherProvider dispatchers) {
        // The module's result passes through Preconditions.checkNotNullFromProvides and is then cast; the arguments go in
        // the order repository, userSettings, api, coroutines, dispatchers.
        return (ContentSubscriptionManager) Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, userSettings, api, coroutines, dispatchers));
    }

    @Override
    public ContentSubscriptionManager get() {
        // Java evaluates these arguments left to right, repository first, so a failure while
        // building the repository stops the call before the other four providers are read.
        return newInstance(
                module,
                (ContentSubscriptionsRepository) repositoryProvider.get(),
                (UserSettingsDataSource) userSettingsProvider.get(),
                (PushSettingsNetworkSource) apiProvider.get(),
                (AppScopeProvider) coroutinesProvider.get(),
                (DispatcherProvider) dispatcherProvider.get());
    }
}
