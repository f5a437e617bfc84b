package com.valvorix.core.core_settings.data.main_settings;

import com.valvorix.common.common_models.domain.settings.LanguageValue;
import com.valvorix.core.core_settings.domain.models.AppStartupModel;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions as seen from Java. Each takes the caller's Continuation last and
 * returns either its result or the coroutine suspended marker. So the returned Object must not be
 * cast directly, and a suspended call delivers its value through the Continuation instead.
 */
public interface MainSettingsDataSource {

    Object saveThemeMode(int value, Continuation continuation);

    Object getThemeMode(Continuation continuation);

    Object getThemeValue(Continuation continuation);

    Object saveLanguage(LanguageValue language, Continuation continuation);

    Object getLanguage(Continuation continuation);

    Object saveTimeZone(String timeZone, Continuation continuation);

    Object getTimeZone(Continuation continuation);

    Object saveCountryCode(String countryCode, Continuation continuation);

    Object getCountryCode(Continuation continuation);

    Object saveRegionSettings(AppStartupModel regionSettings, Continuation continuation);

    Object getRegionSettings(Continuation continuation);

    Object saveSportsOrder(int sportsOrder, Continuation continuation);

    Object getSportsOrder(Continuation continuation);

    Object saveOddsFormat(int oddsFormat, Continuation continuation);

    Object getOddsFormat(Continuation continuation);

    Object getOddsFormatValue(Continuation continuation);

    Object saveShowScores(boolean value, Continuation continuation);

    Object getShowScores(Continuation continuation);

    Object saveShowNews(boolean value, Continuation continuation);

    Object saveAutoplayEnabled(boolean value, Continuation continuation);

    Object getAutoplayEnabled(Continuation continuation);

    Object saveCompactMode(boolean value, Continuation continuation);

    Object getCompactMode(Continuation continuation);

    Object saveFontScale(int value, Continuation continuation);

    Object getFontScale(Continuation continuation);

    Object saveRefreshInterval(int value, Continuation continuation);

    Object getRefreshInterval(Continuation continuation);

    Object saveVibrationEnabled(boolean value, Continuation continuation);

    Object getVibrationEnabled(Continuation continuation);

    Object saveNotificationsEnabled(boolean enabled, Continuation continuation);

    Object getNotificationsEnabled(Continuation continuation);

    Object saveLiveUpdatesEnabled(boolean enabled, Continuation continuation);

    Object getLiveUpdatesEnabled(Continuation continuation);

    Object saveSoundEnabled(boolean enabled, Continuation continuation);

    Object getSoundEnabled(Continuation continuation);

    Object saveBadgesEnabled(boolean enabled, Continuation continuation);

    Object getBadgesEnabled(Continuation continuation);

    Object saveHapticEnabled(boolean enabled, Continuation continuation);

    Object getHapticEnabled(Continuation continuation);

    /**
     * The timestamp is passed as a long; its unit is not set by this interface.
     */
    Object saveLastSyncTime(long timestamp, Continuation continuation);

    Object getLastSyncTime(Continuation continuation);

    Object getLastSyncFlag(Continuation continuation);

    Object clearCache(Continuation continuation);

    Object getAppVersionCode(Continuation continuation);

    Object saveDataSaverEnabled(boolean enabled, Continuation continuation);

    Object getDataSaverEnabled(Continuation continuation);

    Object saveFontSize(int fontSize, Continuation continuation);

    Object getFontSize(Continuation continuation);

    Object saveStartScreen(int tab, Continuation continuation);

    Object getStartScreen(Continuation continuation);

    Object getStartScreenValue(Continuation continuation);

    Object clearStartScreen(Continuation continuation);

    Object saveAnalyticsEnabled(boolean enabled, Continuation continuation);

    Object getAnalyticsEnabled(Continuation continuation);

    Object getLastUpdate(Continuation continuation);

    Object getNetworkConfig(Continuation continuation);

    Object getFirstLaunch(Continuation continuation);

    Object resetAll(Continuation continuation);

    Object resetMainSettings(Continuation continuation);
}
