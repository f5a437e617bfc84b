/*
 * Builds a NoSignalMNSIRepository around a NoSignalMNSIDao taken from the given scope and calls
 * setTesting(true) on it.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.business.repositories.NoSignalMNSIRepository
import com.pelmelix.m2sdk.database.daos.NoSignalMNSIDao
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NoSignalMNSIRepositoryFactory: Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, p2: ParametersHolder): Any {
        // The DAO is passed by position as the only argument, and if its lookup fails,
        // construction is abandoned.
        return NoSignalMNSIRepository(
            scope.get<NoSignalMNSIDao>()
        ).apply {
            setTesting(true)
        }
    }

    companion object {
        val instance: NoSignalMNSIRepositoryFactory = NoSignalMNSIRepositoryFactory()
    }
}
