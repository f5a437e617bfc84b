package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.GetCurrentCustomEnvInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Yields a GetCurrentCustomEnvInteractor from a String and a SettingsRepository.
 */
public final class HiddenSettingsKeyInteractorFactory implements Factory<GetCurrentCustomEnvInteractor> {
    private final ProfileDiModule component;

    /**
     * This is a plain Provider<String> with no qualifier. The type alone does not say which string
     * arrives; the code that calls create decides it.
     */
    private final Provider<String> stringProvider;

    private final Provider<SettingsRepository> repositoryProvider;

    public HiddenSettingsKeyInteractorFactory(ProfileDiModule component,
            Provider<String> stringProvider, Provider<SettingsRepository> repositoryProvider) {
        this.component = component;
        this.stringProvider = stringProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static HiddenSettingsKeyInteractorFactory create(ProfileDiModule component,
            Provider<String> stringProvider, Provider<SettingsRepository> repositoryProvider) {
        return new HiddenSettingsKeyInteractorFactory(component, stringProvider, repositoryProvider);
    }

    public static GetCurrentCustomEnvInteractor provideHiddenSettingsKeyInteractor(
            ProfileDiModule component, String string, SettingsRepository repository) {
        return Preconditions.checkNotNullFromProvides(component.provideGetCurrentCustomEnvInteractor(string, repository));
    }

    @Override
    public GetCurrentCustomEnvInteractor get() {
        // On every call the string is read first, then the repository.
        return provideHiddenSettingsKeyInteractor(component, stringProvider.get(), repositoryProvider.get());
    }
}
