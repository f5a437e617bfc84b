/*
 * Assembles a PollInteractor from six dependencies for Dagger. The constructor stores one provider
 * per dependency; get() resolves each of them and passes the values to the static
 * providePollInteractor. That method forwards them to PollContentModule.providePollInteractor and
 * rejects a null result. The order of providers in the constructor, fields and get() must match
 * the parameter order of providePollInteractor.
 */
package com.valvorix.features.content.feature_content_poll.di;

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.features.content.feature_content_poll.domain.interactor.poll.PollInteractor;
import com.valvorix.poll.domain.PollResultUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PollInteractorProvider implements Factory {
    private final PollContentModule module;
    private final Provider contentCoreInteractorProvider;
    private final Provider pollDomainProvider;
    private final Provider userSettingsProvider;
    private final Provider adsProvider;
    private final Provider coroutineDispatchersProvider;
    private final Provider userProvider;

    /**
     * Providers are raw types, so swapping two arguments still compiles; the mistake only shows up
     * as a ClassCastException when get() casts the resolved value.
     */
    public PollInteractorProvider(PollContentModule module, Provider contentCoreInteractorProvider, Provider pollDomainProvider, Provider userSettingsProvider, Provider adsProvider, Provider coroutineDispatchersProvider, Provider userProvider) {
        this.module = module;
        this.contentCoreInteractorProvider = contentCoreInteractorProvider;
        this.pollDomainProvider = pollDomainProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.adsProvider = adsProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.userProvider = userProvider;
    }

    public static PollInteractorProvider create(PollContentModule module, Provider contentCoreInteractorProvider, Provider pollDomainProvider, Provider userSettingsProvider, Provider adsProvider, Provider coroutineDispatchersProvider, Provider userProvider) {
        return new PollInteractorProvider(module, contentCoreInteractorProvider, pollDomainProvider, userSettingsProvider, adsProvider, coroutineDispatchersProvider, userProvider);
    }

    public static PollInteractor providePollInteractor(PollContentModule module, EmbedInteractor contentCoreInteractor, PollResultUseCase pollUseCase, UserSettingsDataSource userSettingsUseCase, AdsManager adsUseCase, DispatcherProvider dispatchers, GetCurrentUserInfoInteractor userUseCase) {
        // A null from the module method makes checkNotNullFromProvides throw a
        // NullPointerException, so the interactor handed out is never null.
        return (PollInteractor) Preconditions.checkNotNullFromProvides(module.providePollInteractor(contentCoreInteractor, pollUseCase, userSettingsUseCase, adsUseCase, dispatchers, userUseCase));
    }

    @Override
    public PollInteractor get() {
        // Providers are queried in a fixed order: embed interactor, poll result use case, user
        // settings, ads, dispatchers, current user. If any of them throws, construction stops
        // before the module is called.
        return providePollInteractor(this.module, (EmbedInteractor) this.contentCoreInteractorProvider.get(), (PollResultUseCase) this.pollDomainProvider.get(), (UserSettingsDataSource) this.userSettingsProvider.get(), (AdsManager) this.adsProvider.get(), (DispatcherProvider) this.coroutineDispatchersProvider.get(), (GetCurrentUserInfoInteractor) this.userProvider.get());
    }
}
