/*
 * Koin definition that resolves the SDKDatabase from the calling scope, with no qualifier or
 * parameters, and returns its mobile-signal-network DAO backed by that database.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.database.SDKDatabase
import com.pelmelix.m2sdk.database.daos.MobileSignalNetworkDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileSignalNetworkDaoDefinition:
    (Scope, ParametersHolder) -> MobileSignalNetworkDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder): MobileSignalNetworkDao {
        val db = scope.get<SDKDatabase>(SDKDatabase::class, null, null)
        return db.mobileSignalNetworkDao()
    }
}
