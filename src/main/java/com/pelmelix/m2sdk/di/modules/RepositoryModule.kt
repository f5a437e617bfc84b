/*
 * Registers the repository layer in a Koin module with mixed lifetimes. The location, device and
 * MNSI repositories are singles, while the API key, NDT, bad-signals, no-signal MNSI and Wi-Fi
 * repositories are factories that are rebuilt on every request. Each lambda delegates to a shared
 * definition object and casts its result.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.business.repositories.ApiKeyRepository
import com.pelmelix.m2sdk.business.repositories.DeviceRepository
import com.pelmelix.m2sdk.business.repositories.LocationRepository
import com.pelmelix.m2sdk.business.repositories.MNSIRepository
import com.pelmelix.m2sdk.business.repositories.NDTRepository
import com.pelmelix.m2sdk.business.repositories.NoSignalMNSIRepository
import com.pelmelix.m2sdk.business.repositories.WifiRepository
import com.pelmelix.m2sdk.features.badsignals.BadSignalsRepository
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

internal class RepositoryModule: Lambda<Unit>(1), Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        p1.apply {
            single<LocationRepository> { LocationRepositoryDefinition.instance.invoke(this, it) as LocationRepository }
            single<DeviceRepository> { DeviceRepositoryDefinition.instance.invoke(this, it) as DeviceRepository }
            factory<ApiKeyRepository> { ApiKeyRepositoryDefinition.instance.invoke(this, it) as ApiKeyRepository }
            factory<NDTRepository> { NdtRepositoryDefinition.instance.invoke(this, it) as NDTRepository }
            // This single is built from factory-scoped repositories, so it keeps the instances
            // created at its first construction, and those differ from the ones later consumers
            // receive.
            single<MNSIRepository> { MNSIRepositoryDefinition.instance.invoke(this, it) as MNSIRepository }
            // Because this is a factory, each request runs BadSignalsRepositoryFactory again and
            // produces a new repository with setTesting(true) applied.
            factory<BadSignalsRepository> { BadSignalsRepositoryFactory.instance.invoke(this, it) as BadSignalsRepository }
            factory<NoSignalMNSIRepository> { NoSignalMNSIRepositoryFactory.instance.invoke(this, it) as NoSignalMNSIRepository }
            factory<WifiRepository> { WifiRepositoryFactory.instance.invoke(this, it) as WifiRepository }
        }
    }

    companion object {
        val instance: RepositoryModule = RepositoryModule()
    }
}
