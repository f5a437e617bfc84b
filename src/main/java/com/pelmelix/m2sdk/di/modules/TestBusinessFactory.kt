/*
 * Koin factory returning a new TestBusiness; SetupAndTestingModule registers it with factory, so
 * each injection gets its own object.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.testing.business.TestBusiness
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TestBusinessFactory: (Scope, ParametersHolder) -> TestBusiness {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = TestBusiness()
}
