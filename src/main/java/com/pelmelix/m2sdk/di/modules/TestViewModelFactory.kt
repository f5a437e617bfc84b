/*
 * Builds a TestViewModel with no dependencies; TestingKoinModule registers it through viewModel,
 * so Koin ties each instance to its owner's ViewModel lifecycle.
 */
package com.pelmelix.m2sdk.di.modules

import com.pelmelix.m2sdk.testing.viewmodel.TestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TestViewModelFactory : Function2<Scope, ParametersHolder, TestViewModel>{
    /**
     * Dependencies:
     * None
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): TestViewModel {
        return TestViewModel()
    }
}
