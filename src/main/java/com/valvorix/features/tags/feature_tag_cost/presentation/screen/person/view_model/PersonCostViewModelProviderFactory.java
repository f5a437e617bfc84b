/*
 * Dagger factory for the person cost tab's TagPersonCostViewModelFactory. get builds a new view
 * model factory over the same providers on every call; DaggerCostComponent wraps it in
 * DoubleCheck.lazy, so each injection gets one factory.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.view_model;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds the eight providers and hands them on without calling them, so neither creating this
 * factory nor calling get resolves any dependency. The raw Provider fields carry no element types,
 * so nothing here states what each provider yields.
 */
public final class PersonCostViewModelProviderFactory implements Factory {
    /**
     * Each field keeps the Provider it was given for the factory's lifetime; none is read except
     * in get.
     */
    private final Provider appNavigatorProvider;
    private final Provider screenStateReducerProvider;
    private final Provider getPersonCostTabDataInteractorProvider;
    private final Provider checkHasUserActivePremiumInteractorProvider;
    private final Provider getHeaderBannerAdInteractorProvider;
    private final Provider getFooterBannerAdInteractorProvider;
    private final Provider analyticsTrackerProvider;
    private final Provider eventMediatorProvider;

    /**
     * Stores the providers in the order received; create and get repeat that order, and the
     * parameter names mark which dependency each one is meant to supply.
     */
    public PersonCostViewModelProviderFactory(Provider appNavigatorProvider, Provider screenStateReducerProvider, Provider getPersonCostTabDataInteractorProvider, Provider checkHasUserActivePremiumInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider getFooterBannerAdInteractorProvider, Provider analyticsTrackerProvider, Provider eventMediatorProvider) {
        this.appNavigatorProvider = appNavigatorProvider;
        this.screenStateReducerProvider = screenStateReducerProvider;
        this.getPersonCostTabDataInteractorProvider = getPersonCostTabDataInteractorProvider;
        this.checkHasUserActivePremiumInteractorProvider = checkHasUserActivePremiumInteractorProvider;
        this.getHeaderBannerAdInteractorProvider = getHeaderBannerAdInteractorProvider;
        this.getFooterBannerAdInteractorProvider = getFooterBannerAdInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.eventMediatorProvider = eventMediatorProvider;
    }

    /**
     * Static creator that only forwards to the constructor with the same eight providers in the
     * same order.
     */
    public static PersonCostViewModelProviderFactory create(Provider appNavigatorProvider, Provider screenStateReducerProvider, Provider getPersonCostTabDataInteractorProvider, Provider checkHasUserActivePremiumInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider getFooterBannerAdInteractorProvider, Provider analyticsTrackerProvider, Provider eventMediatorProvider) {
        return new PersonCostViewModelProviderFactory(appNavigatorProvider, screenStateReducerProvider, getPersonCostTabDataInteractorProvider, checkHasUserActivePremiumInteractorProvider, getHeaderBannerAdInteractorProvider, getFooterBannerAdInteractorProvider, analyticsTrackerProvider, eventMediatorProvider);
    }

    @Override
    public TagPersonCostViewModelFactory get() {
        // Arguments are passed by position in the constructor's order, so reordering fields or
        // parameters here changes which provider each slot of TagPersonCostViewModelFactory
        // receives.
        return new TagPersonCostViewModelFactory(this.appNavigatorProvider, this.screenStateReducerProvider, this.getPersonCostTabDataInteractorProvider, this.checkHasUserActivePremiumInteractorProvider, this.getHeaderBannerAdInteractorProvider, this.getFooterBannerAdInteractorProvider, this.analyticsTrackerProvider, this.eventMediatorProvider);
    }
}
