package com.valvorix.features.tags.feature_tag_cost.presentation.screen.team;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets the fragment's injected field through its setter. It holds nothing until this method runs.
 */
public abstract class TagTeamCostFragmentMembersInjector {
    /**
     * The factory is set as given; the fragment builds its view model from it on first use.
     */
    public static void injectViewModel(TagTeamCostFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.setViewModelFactory(viewModelFactory);
    }
}
