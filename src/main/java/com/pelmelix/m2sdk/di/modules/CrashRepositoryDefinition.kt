/*
 * Builds a CrashRepository whose only dependency, a CrashDao, is looked up in the scope given to
 * invoke.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.business.repositories.CrashRepository
import com.pelmelix.m2sdk.database.daos.CrashDao
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CrashRepositoryDefinition: Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, p2: ParametersHolder): Any {
        // The DAO is resolved when invoke is called, and if no CrashDao is registered the lookup
        // throws and no repository is returned.
        return CrashRepository(
            scope.get<CrashDao>()
        )
    }

    companion object {
        val instance = CrashRepositoryDefinition()
    }
}
