/*
 * Creates a new CrashCollector on each invoke and uses neither the scope nor the parameters.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.logger.CrashCollector
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CrashCollectorDefinition: Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return CrashCollector()
    }

    companion object {
        /**
         * Module definitions call this one shared instance rather than creating their own
         * definition object.
         */
        val instance = CrashCollectorDefinition()
    }
}
