/*
 * Writes dependencies directly into TagsMainFragment fields, one static method per field, so those
 * fields must be reachable from this package. For example, injectFifthDependency stores a
 * TagsMainTabsMapper into tagsMainPagesProvider.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen;

import com.valvorix.common_tool.share.ShareLauncher;

import dagger.Lazy;

public abstract class TagsMainFragmentMembersInjector {
    /**
     * Stores the dagger Lazy itself, so whatever it wraps is created only when the fragment calls
     * get().
     */
    public static void injectFirstDependency(TagsMainFragment tagsMainFragment, Lazy lazy) {
        tagsMainFragment.appBarScrollViewController = lazy;
    }


    public static void injectSecondDependency(TagsMainFragment tagsMainFragment, ShareLauncher shareLauncher) {
        tagsMainFragment.screenWidgetsImageShareHandler = shareLauncher;
    }


    public static void injectThirdDependency(TagsMainFragment tagsMainFragment, Lazy lazy) {
        tagsMainFragment.screensCounter = lazy;
    }


    public static void injectFourthDependency(TagsMainFragment tagsMainFragment, TagsHeaderScreenProvider tagsHeaderScreenProvider) {
        tagsMainFragment.tagsHeaderScreenProvider = tagsHeaderScreenProvider;
    }


    public static void injectFifthDependency(TagsMainFragment tagsMainFragment, TagsMainTabsMapper tagsMainTabsMapper) {
        tagsMainFragment.tagsMainPagesProvider = tagsMainTabsMapper;
    }


    public static void injectSixthDependency(TagsMainFragment tagsMainFragment, TagsMainFragment.ViewModelFactory viewModelFactory) {
        tagsMainFragment.viewModelFactory = viewModelFactory;
    }
}
