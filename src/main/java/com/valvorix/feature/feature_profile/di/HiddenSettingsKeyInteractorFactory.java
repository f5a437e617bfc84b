/*
 * Builds a GetCurrentCustomEnvInteractor from a String and a SettingsRepository via
 * ProfileDiModule.provideGetCurrentCustomEnvInteractor. The String comes from a plain
 * Provider<String>, and ProfileDependencies exposes several String getters, so the graph's binding
 * decides which value arrives, not this class.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HiddenSettingsKeyInteractorFactory implements Factory<GetCurrentCustomEnvInteractor> {
    private final ProfileDiModule module;

    /**
     * Typed only as String, so the graph must tell this provider apart from other String bindings
     * by something other than its type.
     */
    private final Provider<String> stringProvider;

    private final Provider<SettingsRepository> repositoryProvider;

    public HiddenSettingsKeyInteractorFactory(ProfileDiModule module,
            Provider<String> stringProvider, Provider<SettingsRepository> repositoryProvider) {
        this.module = module;
        this.stringProvider = stringProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static HiddenSettingsKeyInteractorFactory create(ProfileDiModule module,
            Provider<String> stringProvider, Provider<SettingsRepository> repositoryProvider) {
        return new HiddenSettingsKeyInteractorFactory(module, stringProvider, repositoryProvider);
    }

    public static GetCurrentCustomEnvInteractor provideHiddenSettingsKeyInteractor(
            ProfileDiModule module, String string, SettingsRepository repository) {
        return Preconditions.checkNotNullFromProvides(module.provideGetCurrentCustomEnvInteractor(string, repository));
    }

    @Override
    public GetCurrentCustomEnvInteractor get() {
        // Resolves the String first and the repository second on each call, then checks the
        // module's result for null.
        return provideHiddenSettingsKeyInteractor(module, stringProvider.get(), repositoryProvider.get());
    }
}
