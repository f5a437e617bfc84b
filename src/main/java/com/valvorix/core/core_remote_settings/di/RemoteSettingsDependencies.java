package com.valvorix.core.core_remote_settings.di;

import com.valvorix.firebase.domain.FirebaseService;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Зависимости для модуля remote-settings
 */
public interface RemoteSettingsDependencies extends ModuleInjector {

    /**
     * Зависимость на FirebaseService.
     */
    FirebaseService firebaseSettings();

}
