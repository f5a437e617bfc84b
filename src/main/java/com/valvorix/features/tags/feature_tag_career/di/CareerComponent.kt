/*
 * Declares the one injection the career tab needs and builds the component from the application's
 * CareerDependencies through DaggerCareerComponent's builder.
 */
package com.valvorix.features.tags.feature_tag_career.di

import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerFragment

/**
 * The career tab's component; DaggerCareerComponent is its hand-kept implementation.
 */
internal abstract class CareerComponent {
    abstract fun inject(fragment: CareerFragment)

    companion object {
        fun create(dependencies: CareerDependencies): CareerComponent =
            DaggerCareerComponent.builder()
                .careerDependencies(dependencies)
                .build()
    }
}
