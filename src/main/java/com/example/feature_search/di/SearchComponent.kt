/*
 * create hands the app's SearchFeatureApi to DaggerSearchComponent's builder and returns a new
 * component on every call; inject then sets the fragment's view-model factory.
 */
package com.example.feature_search.di

import com.example.feature_search.presentation.screen.SearchFragment

/**
 * The search screen's component; DaggerSearchComponent is its hand-kept implementation.
 */
abstract class SearchComponent {
    abstract fun inject(fragment: SearchFragment)

    companion object {
        fun create(dependencies: SearchFeatureApi): SearchComponent =
            DaggerSearchComponent.builder()
                .searchFeatureApi(dependencies)
                .build()
    }
}
