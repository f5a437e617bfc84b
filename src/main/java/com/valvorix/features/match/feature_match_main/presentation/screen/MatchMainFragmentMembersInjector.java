package com.valvorix.features.match.feature_match_main.presentation.screen;

import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarHandler;
import com.valvorix.common_tool.share.ShareLauncher;
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModelFactory;

/**
 * Each method writes straight into a MatchMainFragment field (the public backing field of its
 * lateinit property). There is no null check, so passing null leaves the field null.
 */
public abstract class MatchMainFragmentMembersInjector {
    public static void injectViewModelFactory(MatchMainFragment instance, MatchMainViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMatchMainPagesProvider(MatchMainFragment instance, MatchMainTabsMapper matchMainPagesProvider) {
        instance.matchMainPagesProvider = matchMainPagesProvider;
    }

    public static void injectScreenWidgetsImageShareHandler(MatchMainFragment instance, ShareLauncher screenWidgetsImageShareHandler) {
        instance.screenWidgetsImageShareHandler = screenWidgetsImageShareHandler;
    }

    public static void injectMatchDeviceCalendarManager(MatchMainFragment instance, DeviceCalendarHandler matchDeviceCalendarManager) {
        instance.matchDeviceCalendarManager = matchDeviceCalendarManager;
    }
}
