/*
 * Makes a QaEndpointInteractor from a single String via
 * ProfileDiModule.provideQaEndpointInteractor. The String comes from an unqualified
 * Provider<String>, the same provider type HiddenSettingsKeyInteractorFactory takes, so the
 * graph's bindings decide which value each one receives.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.QaEndpointInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HiddenSettingsStringInteractorFactory implements Factory<QaEndpointInteractor> {
    private final ProfileDiModule module;

    private final Provider<String> stringProvider;

    public HiddenSettingsStringInteractorFactory(ProfileDiModule module,
            Provider<String> stringProvider) {
        this.module = module;
        this.stringProvider = stringProvider;
    }

    public static HiddenSettingsStringInteractorFactory create(ProfileDiModule module,
            Provider<String> stringProvider) {
        return new HiddenSettingsStringInteractorFactory(module, stringProvider);
    }

    public static QaEndpointInteractor provideHiddenSettingsStringInteractor(
            ProfileDiModule module, String string) {
        return Preconditions.checkNotNullFromProvides(module.provideQaEndpointInteractor(string));
    }

    @Override
    public QaEndpointInteractor get() {
        // Reads the String anew on every call; no value is kept here.
        return provideHiddenSettingsStringInteractor(module, stringProvider.get());
    }
}
