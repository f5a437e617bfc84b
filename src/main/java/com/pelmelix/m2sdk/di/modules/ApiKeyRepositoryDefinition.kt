/*
 * Builds the API-key repository for Koin around the ingestion API client resolved from the calling
 * scope, and calls setTesting(true) on it.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.business.repositories.ApiKeyRepository
import com.pelmelix.m2sdk.business.repositories.BaseRepository
import com.pelmelix.m2sdk.data_transmission.ingestion.ingestion_api_clients.ApiKeyIngestionApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiKeyRepositoryDefinition {
    val instance: Scope.(ParametersHolder) -> BaseRepository = {
        ApiKeyRepository(
            get<ApiKeyIngestionApiClient>()
        ).apply {
            // Called inside apply, so the repository is already flagged when it is returned.
            setTesting(true)
        }
    }
}
