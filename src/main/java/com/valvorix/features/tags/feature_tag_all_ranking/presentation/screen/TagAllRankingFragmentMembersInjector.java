package com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen;

import dagger.Lazy;

/**
 * Fields are assigned directly, so they must stay non-private in TagAllRankingFragment. They hold
 * nothing until these methods run.
 */
public abstract class TagAllRankingFragmentMembersInjector {
    public static void injectViewModelFactory(TagAllRankingFragment instance, Lazy viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
