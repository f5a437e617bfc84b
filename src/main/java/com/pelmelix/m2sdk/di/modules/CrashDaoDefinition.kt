/*
 * Koin definition that resolves the SDKDatabase from the scope and returns its crash DAO, so the
 * DAO comes from the shared database.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.database.SDKDatabase
import com.pelmelix.m2sdk.database.daos.CrashDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CrashDaoDefinition: (Scope, ParametersHolder) -> CrashDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CrashDao {
        val db = scope.get<SDKDatabase>(SDKDatabase::class, null, null)
        return db.crashDao()
    }
}
