/*
 * Builds the NDT repository for Koin from the DAO resolved from the calling scope, then calls
 * setTesting(true) on it before returning it.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.business.repositories.BaseRepository
import com.pelmelix.m2sdk.business.repositories.NDTRepository
import com.pelmelix.m2sdk.database.daos.NDTDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NdtRepositoryDefinition {
    val instance: Scope.(ParametersHolder) -> BaseRepository = {
        NDTRepository(
            get<NDTDao>()
        ).apply {
            setTesting(true)
        }
    }
}
