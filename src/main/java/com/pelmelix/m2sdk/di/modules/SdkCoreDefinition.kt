/*
 * Builds the RepositoryManager that CoreModule registers as a singleton. It resolves seven
 * repositories from the Koin scope and passes them straight into the constructor, so the manager
 * depends on every one of them being defined.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.business.repositories.DeviceRepository
import com.pelmelix.m2sdk.business.repositories.LocationRepository
import com.pelmelix.m2sdk.business.repositories.MNSIRepository
import com.pelmelix.m2sdk.business.repositories.NDTRepository
import com.pelmelix.m2sdk.business.repositories.NoSignalMNSIRepository
import com.pelmelix.m2sdk.business.repositories.WifiRepository
import com.pelmelix.m2sdk.core.RepositoryManager
import com.pelmelix.m2sdk.features.badsignals.BadSignalsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SdkCoreDefinition: (Scope, ParametersHolder) -> RepositoryManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RepositoryManager {
        // The arguments are positional, so their order must match RepositoryManager's constructor.
        // Each get throws if that repository has no definition in the started modules, and then
        // the manager is not created.
        return RepositoryManager(
            scope.get<LocationRepository>(LocationRepository::class, null, null),
            scope.get<MNSIRepository>(MNSIRepository::class, null, null),
            scope.get<NoSignalMNSIRepository>(NoSignalMNSIRepository::class, null, null),
            scope.get<WifiRepository>(WifiRepository::class, null, null),
            scope.get<NDTRepository>(NDTRepository::class, null, null),
            scope.get<BadSignalsRepository>(BadSignalsRepository::class, null, null),
            scope.get<DeviceRepository>(DeviceRepository::class, null, null),
        )
    }
}
