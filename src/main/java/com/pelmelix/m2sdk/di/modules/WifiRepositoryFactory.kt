/*
 * Builds a WifiRepository from a WifiDao found in the given scope and applies setTesting(true)
 * before returning it.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.business.repositories.WifiRepository
import com.pelmelix.m2sdk.database.daos.WifiDao
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WifiRepositoryFactory: Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, p2: ParametersHolder): Any {
        return WifiRepository(
            wifiDao = scope.get<WifiDao>()
        ).apply {
            // RepositoryModule registers WifiRepository as a factory, so this call runs for every
            // instance that is requested.
            setTesting(true)
        }
    }

    companion object {
        val instance = WifiRepositoryFactory()
    }
}
