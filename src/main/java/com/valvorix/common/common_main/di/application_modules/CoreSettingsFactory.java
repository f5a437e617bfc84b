/*
 * Supplies the core settings dependency bundle. get() resolves a Context, a
 * LanguageSettingsProvider and a CommonUtilsApi from raw providers, casts them and passes them to
 * provideCoreSettings. provideCoreSettings forwards to the held ApplicationModule and turns a null
 * result into an exception.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.common.common_utils.language.LanguageSettingsProvider;
import com.valvorix.core.core_settings.di.CoreSettingsDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies CoreSettingsDependencies through ApplicationModule.provideCoreSettingsDependencies from context, a
 * LanguageSettingsProvider and utils. No result is stored, so each get() calls the module again.
 */
public final class CoreSettingsFactory implements Factory {
    private final ApplicationModule module;

    private final Provider contextProvider;

    /**
     * Must yield a LanguageSettingsProvider. The raw Provider leaves this unchecked until the cast
     * in get().
     */
    private final Provider languageProvider;

    private final Provider utilsProvider;

    public CoreSettingsFactory(ApplicationModule module, Provider contextProvider,
                               Provider languageProvider, Provider utilsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.languageProvider = languageProvider;
        this.utilsProvider = utilsProvider;
    }

    public static CoreSettingsFactory create(ApplicationModule module, Provider contextProvider,
                                             Provider languageProvider, Provider utilsProvider) {
        return new CoreSettingsFactory(module, contextProvider, languageProvider, utilsProvider);
    }

    /**
     * Null from provideCoreSettingsDependencies triggers NullPointerException in
     * checkNotNullFromProvides. Parameter order is context, language provider, utils, the same as
     * the constructor's.
     */
    public static CoreSettingsDependencies provideCoreSettings(ApplicationModule instance, Context context, LanguageSettingsProvider languageSettingsProvider, CommonUtilsApi utils) {
        return Preconditions.checkNotNullFromProvides(instance.provideCoreSettingsDependencies(context, languageSettingsProvider, utils));
    }

    @Override
    public CoreSettingsDependencies get() {
        // Arguments are evaluated left to right, so context is resolved first, then language, then
        // utils. A throw in an earlier provider skips the later ones.
        return provideCoreSettings(module, (Context) contextProvider.get(),
                (LanguageSettingsProvider) languageProvider.get(), (CommonUtilsApi) utilsProvider.get());
    }
}
