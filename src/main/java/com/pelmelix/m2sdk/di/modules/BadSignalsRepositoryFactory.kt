/*
 * Builds a BadSignalsRepository for the dependency container, taking its BadSignalsDao from the
 * scope passed in.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.database.daos.BadSignalsDao
import com.pelmelix.m2sdk.features.badsignals.BadSignalsRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BadSignalsRepositoryFactory: Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, p1: ParametersHolder): Any {
        // The parameters holder is ignored, and if no BadSignalsDao is registered, scope.get fails
        // before the repository is constructed.
        return BadSignalsRepository(
            badSignalsDao = scope.get<BadSignalsDao>()
        ).apply {
            // This runs on every invoke, so each instance handed out already has setTesting(true)
            // applied.
            setTesting(true)
        }
    }

    companion object {
        val instance = BadSignalsRepositoryFactory()
    }
}
