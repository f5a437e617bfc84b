/*
 * Koin definition that resolves the SDKDatabase from the calling scope, with no qualifier or
 * parameters, and returns its Wi-Fi connectivity DAO from that database.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.database.SDKDatabase
import com.pelmelix.m2sdk.database.daos.WifiConnectivityDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WifiConnectivityDaoDefinition:
    (Scope, ParametersHolder) -> WifiConnectivityDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder): WifiConnectivityDao {
        val db = scope.get<SDKDatabase>(SDKDatabase::class, null, null)
        return db.wifiConnectivityDao()
    }
}
