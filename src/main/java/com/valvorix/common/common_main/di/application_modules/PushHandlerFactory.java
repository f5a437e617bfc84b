package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.PushSettingsManager;
import com.valvorix.common.common_main.push.PushSettingsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.firebase.domain.FirebaseRepository;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.f;

/**
 * Factory for PushSettingsManager built by PushModule.providePushSettingsManager. Each get()
 * resolves the providers and calls the module again.
 */
public final class PushHandlerFactory implements Factory {
    private final PushModule pushProvider;

    /**
     * Despite its name, this supplies the PushSettingsRepository, the first argument of
     * providePushHandler.
     */
    private final Provider pushServiceProvider;

    private final Provider utilsProvider;

    private final Provider settingsProvider;

    private final Provider firebaseProvider;

    public PushHandlerFactory(PushModule pushModule, Provider pushServiceProvider, Provider utilsProvider, Provider settingsProvider, Provider firebaseProvider) {
        this.pushProvider = pushModule;
        this.pushServiceProvider = pushServiceProvider;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.firebaseProvider = firebaseProvider;
    }

    public static PushHandlerFactory create(PushModule pushModule, Provider pushServiceProvider, Provider utilsProvider, Provider settingsProvider, Provider firebaseProvider) {
        return new PushHandlerFactory(pushModule, pushServiceProvider, utilsProvider, settingsProvider, firebaseProvider);
    }

    public static PushSettingsManager providePushHandler(PushModule pushModule, PushSettingsRepository pushSettingsRepository, CommonUtilsApi utilsApi, CoreSettingsApi settingsApi, FirebaseRepository firebaseRepository) {
        return (PushSettingsManager) f.e(pushModule.providePushSettingsManager(pushSettingsRepository, utilsApi, settingsApi, firebaseRepository));
    }

    @Override
    public PushSettingsManager get() {
        // Providers resolve in argument order. The repository is fetched first, before utilities,
        // settings and the Firebase repository.
        return providePushHandler(this.pushProvider, (PushSettingsRepository) this.pushServiceProvider.get(), (CommonUtilsApi) this.utilsProvider.get(), (CoreSettingsApi) this.settingsProvider.get(), (FirebaseRepository) this.firebaseProvider.get());
    }
}
