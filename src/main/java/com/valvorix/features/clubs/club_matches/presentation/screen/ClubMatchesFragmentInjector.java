/*
 * Static setters that write dependencies directly into a ClubMatchesFragment's fields; each must
 * run before the fragment first reads the field it fills.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen;

import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModelFactory;

import dagger.Lazy;

public abstract class ClubMatchesFragmentInjector {

    public static void injectAdsDelegatesProvider(ClubMatchesFragment fragment, Lazy adsDelegatesProvider) {
        fragment.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectViewModelFactory(ClubMatchesFragment fragment, ClubMatchesViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
