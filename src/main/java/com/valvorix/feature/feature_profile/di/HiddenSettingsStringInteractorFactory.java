package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.hidden_settings.QaEndpointInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Yields a QaEndpointInteractor built from one String.
 */
public final class HiddenSettingsStringInteractorFactory implements Factory<QaEndpointInteractor> {
    private final ProfileDiModule component;

    /**
     * This String is unqualified, so which value reaches the interactor is decided where create is
     * called, not here.
     */
    private final Provider<String> stringProvider;

    public HiddenSettingsStringInteractorFactory(ProfileDiModule component,
            Provider<String> stringProvider) {
        this.component = component;
        this.stringProvider = stringProvider;
    }

    public static HiddenSettingsStringInteractorFactory create(ProfileDiModule component,
            Provider<String> stringProvider) {
        return new HiddenSettingsStringInteractorFactory(component, stringProvider);
    }

    public static QaEndpointInteractor provideHiddenSettingsStringInteractor(
            ProfileDiModule component, String string) {
        return Preconditions.checkNotNullFromProvides(component.provideQaEndpointInteractor(string));
    }

    @Override
    public QaEndpointInteractor get() {
        return provideHiddenSettingsStringInteractor(component, stringProvider.get());
    }
}
