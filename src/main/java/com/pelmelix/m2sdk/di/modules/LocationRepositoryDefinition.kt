/*
 * Builds the location repository for Koin from the location DAO, the location ingestion API client
 * and the Android Context, resolved in that order from the calling scope.
 */
package com.pelmelix.m2sdk.di.modules

import android.content.Context
import com.pelmelix.m2sdk.business.repositories.BaseRepository
import com.pelmelix.m2sdk.business.repositories.LocationRepository
import com.pelmelix.m2sdk.data_transmission.ingestion.ingestion_api_clients.LocationIngestionApiClient
import com.pelmelix.m2sdk.database.daos.LocationDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocationRepositoryDefinition {
    /**
     * Declared as BaseRepository, so whoever invokes this lambda receives the repository typed as
     * that supertype.
     */
    val instance: Scope.(ParametersHolder) -> BaseRepository = {
        LocationRepository(
            get<LocationDao>(),
            get<LocationIngestionApiClient>(),
            get<Context>()
        ).apply {
            setTesting(true)
        }
    }
}
