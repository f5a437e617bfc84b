/*
 * Dagger factory for the tournament cost tab's TagTournamentCostViewModelFactory. get builds a new
 * view model factory over the same providers on every call; DaggerCostComponent wraps it in
 * DoubleCheck.lazy, so each injection gets one factory.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.tournament.view_model;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only Provider references and resolves none of them; get passes the providers themselves on
 * to TagTournamentCostViewModelFactory.
 */
public final class TournamentCostViewModelProviderFactory implements Factory {
    /**
     * Each field keeps the provider of an object the view model factory asks for later; as raw
     * types they carry no element type.
     */
    private final Provider appNavigatorProvider;
    private final Provider screenStateReducerProvider;
    private final Provider getTournamentCostTabDataInteractorProvider;
    private final Provider checkHasUserActivePremiumInteractorProvider;
    private final Provider getHeaderBannerAdInteractorProvider;
    private final Provider getFooterBannerAdInteractorProvider;
    private final Provider analyticsTrackerProvider;

    /**
     * Stores the seven providers as given, without null checks. get hands them on in this same
     * order, so adding a dependency means changing the constructor, create and get together.
     */
    public TournamentCostViewModelProviderFactory(Provider appNavigatorProvider, Provider screenStateReducerProvider, Provider getTournamentCostTabDataInteractorProvider, Provider checkHasUserActivePremiumInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider getFooterBannerAdInteractorProvider, Provider analyticsTrackerProvider) {
        this.appNavigatorProvider = appNavigatorProvider;
        this.screenStateReducerProvider = screenStateReducerProvider;
        this.getTournamentCostTabDataInteractorProvider = getTournamentCostTabDataInteractorProvider;
        this.checkHasUserActivePremiumInteractorProvider = checkHasUserActivePremiumInteractorProvider;
        this.getHeaderBannerAdInteractorProvider = getHeaderBannerAdInteractorProvider;
        this.getFooterBannerAdInteractorProvider = getFooterBannerAdInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Static entry that builds the factory exactly as the constructor does; it keeps no instance
     * between calls.
     */
    public static TournamentCostViewModelProviderFactory create(Provider appNavigatorProvider, Provider screenStateReducerProvider, Provider getTournamentCostTabDataInteractorProvider, Provider checkHasUserActivePremiumInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider getFooterBannerAdInteractorProvider, Provider analyticsTrackerProvider) {
        return new TournamentCostViewModelProviderFactory(appNavigatorProvider, screenStateReducerProvider, getTournamentCostTabDataInteractorProvider, checkHasUserActivePremiumInteractorProvider, getHeaderBannerAdInteractorProvider, getFooterBannerAdInteractorProvider, analyticsTrackerProvider);
    }

    @Override
    public TagTournamentCostViewModelFactory get() {
        // Arguments go by position, so this order has to match the view model factory's
        // constructor. The fields carry no type argument, so the compiler cannot tell two of them
        // apart if they are swapped.
        return new TagTournamentCostViewModelFactory(this.appNavigatorProvider, this.screenStateReducerProvider, this.getTournamentCostTabDataInteractorProvider, this.checkHasUserActivePremiumInteractorProvider, this.getHeaderBannerAdInteractorProvider, this.getFooterBannerAdInteractorProvider, this.analyticsTrackerProvider);
    }
}
