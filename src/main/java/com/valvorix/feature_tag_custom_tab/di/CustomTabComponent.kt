/*
 * create hands the tab's CustomTabDependencies to the builder and returns a new component.
 * CustomTabComponentHolder keeps that component, and the fragment calls inject on itself through
 * it.
 */
package com.valvorix.feature_tag_custom_tab.di

import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragment

/**
 * The custom tab's component; DaggerCustomTabComponent is its hand-kept implementation.
 */
abstract class CustomTabComponent {
    abstract fun inject(fragment: CustomTabFragment)

    companion object {
        fun create(dependencies: CustomTabDependencies): CustomTabComponent =
            DaggerCustomTabComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
