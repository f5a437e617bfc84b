/*
 * Registers DataTransmission and SetupManager as shared singletons, and TestBusiness and
 * TestFeature as factories that build a fresh instance on every lookup.
 */
package com.pelmelix.m2sdk.di.modules

import org.koin.core.module.Module

internal object SetupAndTestingModule: (Module) -> Unit {

    override fun invoke(module: Module) {

        module.single(definition = DataTransmissionDefinition)

        module.single(definition = SetupDefinition)
        module.factory(definition = TestBusinessFactory)
        module.factory(definition = TestFeatureFactory)
    }
}
