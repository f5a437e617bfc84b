/*
 * Koin definition that resolves the SDKDatabase from the calling scope, with no qualifier or
 * parameters, and returns the bad-signals DAO that database exposes.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.database.SDKDatabase
import com.pelmelix.m2sdk.database.daos.BadSignalsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BadSignalsDaoDefinition: (Scope, ParametersHolder) -> BadSignalsDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BadSignalsDao {
        // Koin throws here if no SDKDatabase definition is registered in the started modules.
        val db = scope.get<SDKDatabase>(SDKDatabase::class, null, null)
        return db.badSignalsDao()
    }
}
