package com.valvorix.core.core_remote_settings.di;

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;

/**
 * Surface other modules use to reach the Remote Config repository.
 */
public interface RemoteSettingsExposedComponent {

    /**
     * Репозиторий для работы с Remote Config
     */
    public RemoteConfigSource remoteSettingsRepository();
}
