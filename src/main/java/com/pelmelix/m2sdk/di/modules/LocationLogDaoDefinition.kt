/*
 * Koin definition that resolves the SDKDatabase from the scope and returns its location-log DAO,
 * so the DAO comes from the shared database.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.database.SDKDatabase
import com.pelmelix.m2sdk.database.daos.LocationLogDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationLogDaoDefinition: (Scope, ParametersHolder) -> LocationLogDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationLogDao {
        val db = scope.get<SDKDatabase>(SDKDatabase::class, null, null)
        return db.locationLogDao()
    }
}
