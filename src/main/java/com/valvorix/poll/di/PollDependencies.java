/*
 * Lists the four outside values the poll component reads. PollComponentImpl fetches the first
 * three for each repository it builds, and reads user settings only for the result use case.
 */
package com.valvorix.poll.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.MatchDataSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.module_injector.ModuleInjector;

public interface PollDependencies extends ModuleInjector {
    MatchDataSource getNetworkSource();

    ResultCatcher getResultHandler();

    MainSettingsDataSource getMainSettings();

    UserSettingsDataSource getUserSettings();
}
