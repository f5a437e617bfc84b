package com.valvorix.core.core_settings.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.language.LanguageSettingsProvider;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Зависимости для модуля core-settings
 */
public interface CoreSettingsDependencies extends ModuleInjector {

    /**
     * Зависимость на LanguageSettingsProvider.
     */
    LanguageSettingsProvider languageManager();

    /**
     * Зависимость на Context для создания DataStore.
     */
    Context applicationContext();

    /**
     * Зависимость на AppScopeProvider.
     */
    AppScopeProvider coroutineDispatchers();
}
