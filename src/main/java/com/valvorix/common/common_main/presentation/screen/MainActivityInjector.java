/*
 * Sets twenty MainActivity fields from outside, one static method per field, each writing
 * straight into its field and calling nothing on the argument. No method checks for null, so a
 * null argument is stored as is, and calling a method again replaces the earlier value. Every
 * method targets a distinct field, so the calls may run in any order. Until the matching method
 * runs, each field keeps whatever value the activity already gave it.
 */
package com.valvorix.common.common_main.presentation.screen;

import com.valvorix.common.common_main.presentation.BottomNavTabsFactory;
import com.valvorix.common.common_main.presentation.control.AuthErrorControl;
import com.valvorix.common.common_main.presentation.control.MenuController;
import com.valvorix.common.common_main.presentation.feedback_subscription.controller.FeedbackSubscriptionController;
import com.valvorix.common.common_main.presentation.update.InAppUpdateHandler;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.language.LocaleManager;
import com.valvorix.core.core_ads.presentation.control.AdsContainer;
import com.valvorix.core.core_ads.presentation.control.AdsController;
import com.valvorix.core.core_ads.presentation.control.AdsDelegate;
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController;

import dagger.Lazy;

public abstract class MainActivityInjector {
    /**
     * router takes a Router, while appRouter below takes a Lazy. They are
     * two separate fields, so setting one leaves the other unchanged.
     */
    public static void injectRouter(MainActivity mainActivity, com.github.terrakok.cicerone.Router router) {
        mainActivity.router = router;
    }

    public static void injectAppRouter(MainActivity mainActivity, Lazy appRouter) {
        mainActivity.appRouter = appRouter;
    }

    /**
     * This field, like appRouter, viewModelFactory, appLinkHandler, pushSettingsManager and
     * deepLinkParser, receives a Lazy rather than the interactor itself. It is stored
     * exactly as passed, and nothing is taken from it here.
     */
    public static void injectAnalyticsInteractor(MainActivity mainActivity, Lazy analyticsInteractor) {
        mainActivity.analyticsInteractor = analyticsInteractor;
    }

    /**
     * The four ad fields, adsController, adsDelegate, adsDugoutViewController and adsContainer,
     * each have their own setter, and setting one never touches the others.
     */
    public static void injectAdsController(MainActivity mainActivity, AdsController adsController) {
        mainActivity.adsController = adsController;
    }

    public static void injectAdsDelegate(MainActivity mainActivity, AdsDelegate adsDelegate) {
        mainActivity.adsDelegate = adsDelegate;
    }

    public static void injectAdsDugoutViewController(MainActivity mainActivity, AdsDugoutViewController adsDugoutViewController) {
        mainActivity.adsDugoutViewController = adsDugoutViewController;
    }

    public static void injectAppTypeHolder(MainActivity mainActivity, AppTypeHolder appTypeHolder) {
        mainActivity.appTypeHolder = appTypeHolder;
    }

    public static void injectInAppUpdateHandler(MainActivity mainActivity, InAppUpdateHandler inAppUpdateHandler) {
        mainActivity.inAppUpdateHandler = inAppUpdateHandler;
    }

    /**
     * ClubMainFragmentInjector stores the same BottomNavTabsFactory type in a fragment's injector
     * field. The two fields are set by separate calls, so they may hold one shared object or two
     * different ones.
     */
    public static void injectBottomNavTabsFactory(MainActivity mainActivity, BottomNavTabsFactory bottomNavTabsFactory) {
        mainActivity.bottomNavTabsFactory = bottomNavTabsFactory;
    }

    public static void injectAdsContainer(MainActivity mainActivity, AdsContainer adsContainer) {
        mainActivity.adsContainer = adsContainer;
    }

    public static void injectMenuController(MainActivity mainActivity, MenuController menuController) {
        mainActivity.menuController = menuController;
    }

    public static void injectFeedbackSubscriptionController(MainActivity mainActivity, FeedbackSubscriptionController feedbackSubscriptionController) {
        mainActivity.feedbackSubscriptionController = feedbackSubscriptionController;
    }

    public static void injectAuthErrorControl(MainActivity mainActivity, AuthErrorControl authErrorControl) {
        mainActivity.authErrorControl = authErrorControl;
    }

    public static void injectViewModelFactory(MainActivity mainActivity, Lazy viewModelFactory) {
        mainActivity.viewModelFactory = viewModelFactory;
    }

    public static void injectDarkModeDetector(MainActivity mainActivity, DarkModeDetector darkModeDetector) {
        mainActivity.darkModeDetector = darkModeDetector;
    }

    public static void injectAppLinkHandler(MainActivity mainActivity, Lazy appLinkHandler) {
        mainActivity.appLinkHandler = appLinkHandler;
    }

    public static void injectLocaleManager(MainActivity mainActivity, LocaleManager localeManager) {
        mainActivity.localeManager = localeManager;
    }

    /**
     * The parameter type here is Lazy, not PushSettingsManager, so the field receives that Lazy as
     * given.
     */
    public static void injectPushSettingsManager(MainActivity mainActivity, Lazy pushSettingsManager) {
        mainActivity.pushSettingsManager = pushSettingsManager;
    }

    public static void injectDeepLinkParser(MainActivity mainActivity, Lazy deepLinkParser) {
        mainActivity.deepLinkParser = deepLinkParser;
    }

    public static void injectInterstitialAdManagerProvider(MainActivity mainActivity, Lazy interstitialAdManagerProvider) {
        mainActivity.interstitialAdManagerProvider = interstitialAdManagerProvider;
    }
}
