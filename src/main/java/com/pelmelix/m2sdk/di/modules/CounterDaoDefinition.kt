/*
 * Koin definition that resolves the SDKDatabase from the scope and returns its counter DAO, so the
 * DAO comes from the shared database.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.database.SDKDatabase
import com.pelmelix.m2sdk.database.daos.CounterDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CounterDaoDefinition: (Scope, ParametersHolder) -> CounterDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CounterDao {
        val db = scope.get<SDKDatabase>(SDKDatabase::class, null, null)
        return db.counterDao()
    }
}
