package com.valvorix.core.core_settings.di;

import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

/**
 * Public surface of core-settings: the four local settings sources other modules may request.
 */
public interface CoreSettingsExposedComponent {

    /**
     * Локальный источник данных основных настроек
     */
    MainSettingsDataSource mainSettingsDataSource();

    /**
     * Локальный источник данных настроек пользователя
     */
    UserSettingsDataSource userSettingsDataSource();

    /**
     * Локальный источник данных настроек сети
     */
    NetworkSettingsLocalSource networkSettingsDataSource();

    /**
     * Локальный источник данных выбранных видов спорта
     */
    SavedSportsDataSource savedSportsDataSource();
}
