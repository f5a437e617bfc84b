/*
 * Yields a CopyCurrentPushTokenInteractor by passing a SettingsRepository and an Android Context
 * to ProfileDiModule.provideCopyPushTokenInteractor. The Context comes from the graph, so whether
 * it is an application or activity context depends on that binding; this factory passes on
 * whatever it receives.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;
import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.CopyCurrentPushTokenInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HiddenSettingsInteractorFactory implements Factory<CopyCurrentPushTokenInteractor> {
    private final ProfileDiModule module;

    private final Provider<SettingsRepository> repositoryProvider;

    /**
     * Holds a provider rather than a Context, so the factory keeps no Context of its own between
     * calls.
     */
    private final Provider<Context> contextProvider;

    public HiddenSettingsInteractorFactory(ProfileDiModule module,
            Provider<SettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static CopyCurrentPushTokenInteractor provideHiddenSettingsInteractor(
            ProfileDiModule module, SettingsRepository repository, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideCopyPushTokenInteractor(repository, context));
    }

    public static HiddenSettingsInteractorFactory create(ProfileDiModule module,
            Provider<SettingsRepository> repositoryProvider, Provider<Context> contextProvider) {
        return new HiddenSettingsInteractorFactory(module, repositoryProvider, contextProvider);
    }

    @Override
    public CopyCurrentPushTokenInteractor get() {
        // The repository is resolved first and the Context second on every get(), matching the
        // module method's parameter order; a null from the module raises NullPointerException.
        return provideHiddenSettingsInteractor(module, repositoryProvider.get(), contextProvider.get());
    }
}
