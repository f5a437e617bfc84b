/*
 * Holds only a static method that asks the module for a PollRepository built from the match data
 * source, main settings and result catcher. It throws NullPointerException if the module returns
 * null, and PollComponentImpl calls it for every use case it creates.
 */
package com.valvorix.poll.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.MatchDataSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.poll.domain.PollRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PollRepositoryFactory implements Factory {
    public static PollRepository providePollRepository(PollApiModule pollApiModule, MatchDataSource matchesDataSource, MainSettingsDataSource mainSettingDataSource, ResultCatcher resultCatcher) {
        return (PollRepository) Preconditions.checkNotNullFromProvides(pollApiModule.providePollRepository(matchesDataSource, mainSettingDataSource, resultCatcher));
    }
}
