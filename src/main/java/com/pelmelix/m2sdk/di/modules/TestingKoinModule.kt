/*
 * Registers TestViewModel as a ViewModel and DataQualityValidator as a factory, so each validator
 * request builds a new object.
 */
package com.pelmelix.m2sdk.di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val TestingKoinModule = module {
    // Test View Model
    viewModel {
        TestViewModelFactory.invoke(this, it)
    }

    // Data Quality
    factory {
        DataQualityValidatorFactory.invoke(this, it)
    }
}
