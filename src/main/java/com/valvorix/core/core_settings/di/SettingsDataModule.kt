/*
 * Builds the settings data layer by hand. A single proto-backed DataStore<Settings> comes from a
 * Context extension property. That store is then handed to each local source for main settings,
 * saved sports, network settings and user data. The saved-sports source also takes the main
 * settings source and a SelectedSportMapper, so those two have to be created before it.
 */
package com.valvorix.core.core_settings.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.valvorix.core.core_settings.Settings
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.mapper.SelectedSportMapper
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSourceImpl
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserDataLocalSourceImpl
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.data.SettingsDataStores

internal class SettingsDataModule {

    /**
     * Reads the extension property declared at the bottom of this class. Every source built here
     * receives a store as a parameter. Passing them all this same instance keeps them reading and
     * writing one file.
     */
    fun provideSettingsDataStore(context: Context): DataStore<Settings> = context.settingsDataStore

    /**
     * The returned MainSettingsDataSource is the one provideSavedSportsLocalSource expects as its
     * first argument.
     */
    fun provideSettingsLocalSource(
        settingsDataStore: DataStore<Settings>,
        languagesProvider: LanguageSettingsProvider,
        appScopeProvider: AppScopeProvider
    ): MainSettingsDataSource = SettingsLocalSourceImpl(
        settingsDataStore = settingsDataStore,
        languagesProvider = languagesProvider,
        appScopeProvider = appScopeProvider
    )

    /**
     * Combines three things built elsewhere in this module: the main settings source, the shared
     * store and the mapper from provideSettingsMapper.
     */
    fun provideSavedSportsLocalSource(
        settingsLocalSource: MainSettingsDataSource,
        settingsDataStore: DataStore<Settings>,
        settingsMapper: SelectedSportMapper
    ): SavedSportsDataSource = SavedSportsLocalSourceImpl(
        settingsLocalSource = settingsLocalSource,
        settingsDataStore = settingsDataStore,
        settingsMapper = settingsMapper
    )

    /**
     * Unlike the other sources, this one also gets the Context itself, passed in positionally.
     */
    fun provideNetworkSettingsLocalSource(
        settingsDataStore: DataStore<Settings>,
        context: Context
    ): NetworkSettingsLocalSource = NetworkSettingsLocalSourceImpl(settingsDataStore, context)

    /**
     * Has no dependencies and returns a new mapper on every call.
     */
    fun provideSettingsMapper(): SelectedSportMapper = SelectedSportMapper()

    fun provideUserDataLocalSource(
        settingsDataStore: DataStore<Settings>
    ): UserSettingsDataSource = UserDataLocalSourceImpl(
        settingsDataStore = settingsDataStore
    )

    /**
     * The androidx dataStore delegate creates the store lazily on first access. It keeps it in a
     * file named "user_prefs.proto" and uses SettingsDataStores as its serializer.
     */
    private val Context.settingsDataStore: DataStore<Settings> by dataStore(
        "user_prefs.proto",
        SettingsDataStores
    )
}
