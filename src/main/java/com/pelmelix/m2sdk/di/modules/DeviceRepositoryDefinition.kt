/*
 * Builds the device repository for Koin from the device ingestion API client and the Android
 * Context, both resolved from the calling scope.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import com.pelmelix.m2sdk.business.repositories.BaseRepository
import com.pelmelix.m2sdk.business.repositories.DeviceRepository
import com.pelmelix.m2sdk.data_transmission.ingestion.ingestion_api_clients.DeviceIngestionApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceRepositoryDefinition {
    val instance: Scope.(ParametersHolder) -> BaseRepository = {
        DeviceRepository(
            get<DeviceIngestionApiClient>(),
            get<Context>()
        ).apply {
            // Runs inside apply, so the repository leaves the lambda already flagged.
            setTesting(true)
        }
    }
}
