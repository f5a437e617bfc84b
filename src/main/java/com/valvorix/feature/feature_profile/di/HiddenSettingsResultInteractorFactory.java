/*
 * Produces a GetIsAdEnabledInteractor from a NetworkSettingsLocalSource and a ResultCatcher
 * through ProfileDiModule.provideGetIsAdEnabledInteractor. The source type matches
 * ProfileDependencies.getNetworkSettings and the catcher type matches getResultHandler.
 * RepositoryFactory, RulesInteractorFactory and SettingsInteractorFactory take that same
 * ResultCatcher type. Both inputs are read lazily in get(), and a null from the module ends in
 * NullPointerException.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetIsAdEnabledInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HiddenSettingsResultInteractorFactory implements Factory<GetIsAdEnabledInteractor> {
    private final ProfileDiModule module;

    private final Provider<NetworkSettingsLocalSource> networkSettingsProvider;

    private final Provider<ResultCatcher> resultHandlerProvider;

    public HiddenSettingsResultInteractorFactory(ProfileDiModule module,
            Provider<NetworkSettingsLocalSource> networkSettingsProvider,
            Provider<ResultCatcher> resultHandlerProvider) {
        this.module = module;
        this.networkSettingsProvider = networkSettingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static HiddenSettingsResultInteractorFactory create(ProfileDiModule module,
            Provider<NetworkSettingsLocalSource> networkSettingsProvider,
            Provider<ResultCatcher> resultHandlerProvider) {
        return new HiddenSettingsResultInteractorFactory(module, networkSettingsProvider, resultHandlerProvider);
    }

    /**
     * Static form for when the component already holds both dependencies; it skips the providers
     * and does not store the result.
     */
    public static GetIsAdEnabledInteractor provideHiddenSettingsResultInteractor(
            ProfileDiModule module, NetworkSettingsLocalSource source, ResultCatcher handler) {
        return Preconditions.checkNotNullFromProvides(module.provideGetIsAdEnabledInteractor(source, handler));
    }

    @Override
    public GetIsAdEnabledInteractor get() {
        return provideHiddenSettingsResultInteractor(module, networkSettingsProvider.get(), resultHandlerProvider.get());
    }
}
