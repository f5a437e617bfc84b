/*
 * Dagger component that joins RemoteSettingsModule with outside RemoteSettingsDependencies.
 * Callers only ever receive it as RemoteSettingsExposedComponent, through a singleton cached in
 * the companion.
 */
package com.valvorix.core.core_remote_settings.di

import dagger.Component

@Component(modules = [RemoteSettingsModule::class], dependencies = [RemoteSettingsDependencies::class])
abstract class RemoteSettingsComponent2 : RemoteSettingsExposedComponent { companion object {
	@Volatile
	private var instance: RemoteSettingsComponent2? = null

	// Lazily builds the single component instance (double-checked locking)
	fun getComponent(dependencies: RemoteSettingsDependencies): RemoteSettingsExposedComponent {
		// Reading the @Volatile field lets callers skip the lock once the instance has been
		// published.
		if (instance == null) {
			synchronized(RemoteSettingsComponent2::class.java) {
				if (instance == null) {
					// Only the first call's dependencies are used; dependencies passed on later
					// calls are ignored.
					instance = DaggerRemoteSettingsComponent2.builder().dependencies(dependencies).build()
				}
			}
		}
		return instance!!
	}
} }
