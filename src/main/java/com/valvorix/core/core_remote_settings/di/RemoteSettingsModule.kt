/*
 * Dagger module that binds RemoteConfigSource to RemoteSettingsRepositoryImpl, built from the
 * FirebaseService the graph supplies.
 */
package com.valvorix.core.core_remote_settings.di

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepositoryImpl
import com.valvorix.firebase.domain.FirebaseService
import dagger.Module
import dagger.Provides

@Module
class RemoteSettingsModule {
    /**
     * This provider has no scope, so each injection creates a new repository.
     */
    @Provides
    fun provideRemoteSettingsRepository(
        firebaseProvider: FirebaseService
    ): RemoteConfigSource {
        return RemoteSettingsRepositoryImpl(firebaseProvider)
    }
}
