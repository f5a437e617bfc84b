/*
 * Gives the remote settings module the Firebase component's service, fetched from that component
 * each time firebaseSettings() is called.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.core.core_remote_settings.di.RemoteSettingsDependencies
import com.valvorix.firebase.di.FirebaseComponent
import com.valvorix.firebase.domain.FirebaseService

class RemoteSettingsDependenciesAdapter(
    private val firebaseComponent: FirebaseComponent,
) : RemoteSettingsDependencies {
    override fun firebaseSettings(): FirebaseService = firebaseComponent.firebaseService
}
