/*
 * Produces a PushSettingsManager by resolving a push settings repository, utilities, settings, a
 * FirebaseService and an Android Context, then calling PushModule.providePushSettingsManager. The
 * repository it needs has the type that PushServiceFactory builds. Every get() repeats the
 * resolution and the module call.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_main.push.PushSettingsManager;
import com.valvorix.common.common_main.push.PushSettingsRepository;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import com.valvorix.firebase.domain.FirebaseService;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PushHandlerFactory implements Factory {
    /**
     * Holds the PushModule itself, which is called directly rather than resolved through a
     * provider.
     */
    private final PushModule pushProvider;

    /**
     * Must yield PushSettingsRepository, and the cast in get() is the only check on that.
     */
    private final Provider pushServiceProvider;

    private final Provider utilsProvider;

    private final Provider settingsProvider;

    private final Provider firebaseProvider;

    private final Provider contextProvider;

    public PushHandlerFactory(PushModule pushModule, Provider pushServiceProvider, Provider utilsProvider, Provider settingsProvider, Provider firebaseProvider, Provider contextProvider) {
        this.pushProvider = pushModule;
        this.pushServiceProvider = pushServiceProvider;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.firebaseProvider = firebaseProvider;
        this.contextProvider = contextProvider;
    }

    public static PushHandlerFactory create(PushModule pushModule, Provider pushServiceProvider, Provider utilsProvider, Provider settingsProvider, Provider firebaseProvider, Provider contextProvider) {
        return new PushHandlerFactory(pushModule, pushServiceProvider, utilsProvider, settingsProvider, firebaseProvider, contextProvider);
    }

    /**
     * A null from the module becomes a NullPointerException. Arguments pass through in the same
     * order as the module method's parameters.
     */
    public static PushSettingsManager providePushHandler(PushModule pushModule, PushSettingsRepository pushSettingsRepository, CommonUtilsApi utilsApi, CoreSettingsExposedComponent settingsApi, FirebaseService firebaseRepository, Context context) {
        return (PushSettingsManager) Preconditions.checkNotNullFromProvides(pushModule.providePushSettingsManager(pushSettingsRepository, utilsApi, settingsApi, firebaseRepository, context));
    }

    @Override
    public PushSettingsManager get() {
        // Resolution runs from the repository first to the context last, and a failure in one
        // skips the rest and the module call.
        return providePushHandler(this.pushProvider, (PushSettingsRepository) this.pushServiceProvider.get(), (CommonUtilsApi) this.utilsProvider.get(), (CoreSettingsExposedComponent) this.settingsProvider.get(), (FirebaseService) this.firebaseProvider.get(), (Context) this.contextProvider.get());
    }
}
