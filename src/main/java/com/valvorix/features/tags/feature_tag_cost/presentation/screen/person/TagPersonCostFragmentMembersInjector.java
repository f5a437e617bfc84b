package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person;

import dagger.Lazy;

/**
 * Sets the fragment's injected field through its setter. It holds nothing until this method runs.
 */
public abstract class TagPersonCostFragmentMembersInjector {
    /**
     * The Lazy resolves the view model factory on its first get() and returns the same one afterwards.
     */
    public static void injectViewModel(TagPersonCostFragment instance, Lazy viewModelFactory) {
        instance.setViewModelFactory(viewModelFactory);
    }
}
