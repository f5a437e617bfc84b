/*
 * Produces a ContentSubscriptionsRepository by resolving four providers and passing their values
 * to ContentSubscriptionsApiModule.provideRepository. create() and the constructor only store
 * references. get() resolves the providers on each call and routes through the static
 * newInstance(). No instance is kept here, so every get() asks the module for a repository again.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionsRepository;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContentSubscriptionsRepositoryFactory
        implements Factory<ContentSubscriptionsRepository> {
    /**
     * The module is stored unchecked and used as the receiver in newInstance(), so a null module
     * fails only at the first get().
     */
    private final ContentSubscriptionsApiModule module;

    private final Provider networkSourceProvider;

    private final Provider mainSettingsProvider;

    private final Provider userSettingsProvider;

    private final Provider resultHandlerProvider;

    public ContentSubscriptionsRepositoryFactory(
            ContentSubscriptionsApiModule module,
            Provider networkSourceProvider,
            Provider mainSettingsProvider,
            Provider userSettingsProvider,
            Provider resultHandlerProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static ContentSubscriptionsRepositoryFactory create(
            ContentSubscriptionsApiModule module,
            Provider networkSourceProvider, Provider mainSettingsProvider,
            Provider userSettingsProvider, Provider resultHandlerProvider) {
        return new ContentSubscriptionsRepositoryFactory(
                module,
                networkSourceProvider,
                mainSettingsProvider,
                userSettingsProvider,
                resultHandlerProvider);
    }

    public static ContentSubscriptionsRepository newInstance(
            ContentSubscriptionsApiModule instance,
            SubscriptionsNetworkSource networkSource, MainSettingsDataSource mainSettings,
            UserSettingsDataSource userSettings, ResultCatcher resultHandler) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before the cast; the argument order
        // is network source, main settings, user settings, result handler.
        return (ContentSubscriptionsRepository) Preconditions.checkNotNullFromProvides(instance.provideRepository(
                networkSource,
                mainSettings,
                userSettings,
                resultHandler));
    }

    @Override
    public ContentSubscriptionsRepository get() {
        // The providers are read left to right on every call. With the component's wiring, each
        // one re-reads its getter on the dependencies object, so a changed dependency value is
        // picked up by the next repository built.
        return newInstance(
                module,
                (SubscriptionsNetworkSource) networkSourceProvider.get(),
                (MainSettingsDataSource) mainSettingsProvider.get(),
                (UserSettingsDataSource) userSettingsProvider.get(),
                (ResultCatcher) resultHandlerProvider.get());
    }
}
