/*
 * Builds the NetworkCollector for Koin from eight dependencies resolved from the calling scope:
 * the Android Context, two MNSI repositories, the cell-info collector, the location repository,
 * LocationCollector2, the collection config and the speed-test manager.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import com.pelmelix.m2sdk.business.repositories.LocationRepository
import com.pelmelix.m2sdk.business.repositories.MNSIRepository
import com.pelmelix.m2sdk.business.repositories.NoSignalMNSIRepository
import com.pelmelix.m2sdk.data_collection.DataCollectionConfig
import com.pelmelix.m2sdk.data_collection.location.LocationCollector2
import com.pelmelix.m2sdk.data_collection.network.NetworkCollector
import com.pelmelix.m2sdk.data_collection.network.cell_info.CellInfoCollector
import com.pelmelix.m2sdk.speed_test.SpeedTestManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NetworkCollectorDefinition {
    /**
     * The arguments are positional, so their order must match the NetworkCollector constructor.
     * Each get throws if its type has no definition in the scope.
     */
    val instance: Scope.(ParametersHolder) -> NetworkCollector = {
        NetworkCollector(
            get<Context>(),
            get<MNSIRepository>(),
            get<NoSignalMNSIRepository>(),
            get<CellInfoCollector>(),
            get<LocationRepository>(),
            get<LocationCollector2>(),
            get<DataCollectionConfig>(),
            get<SpeedTestManager>()
        )
    }
}
