/*
 * Fills a Koin module with three singleton definitions, for SdkConfig, RemoteConfig and
 * RepositoryManager; each is created once and then shared.
 */
package com.pelmelix.m2sdk.di.modules

import org.koin.core.module.Module

internal object CoreModule: (Module) -> Unit {

    override fun invoke(module: Module) {

        module.single(definition = SdkPreferencesDefinition)
        module.single(definition = RemoteConfigDefinition)
        module.single(definition = SdkCoreDefinition)
    }
}
