/*
 * Koin factory returning a new TestFeature; SetupAndTestingModule registers it as a factory, so
 * every lookup builds another instance.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.testing.business.TestFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TestFeatureFactory: (Scope, ParametersHolder) -> TestFeature {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = TestFeature()
}
