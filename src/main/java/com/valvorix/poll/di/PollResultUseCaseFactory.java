/*
 * Holds only a static method that builds the result use case from the module, a repository and the
 * user settings. It throws NullPointerException when the module yields null.
 */
package com.valvorix.poll.di;

import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.poll.domain.PollRepository;
import com.valvorix.poll.domain.PollResultUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PollResultUseCaseFactory implements Factory {
    public static PollResultUseCase providePollResultUseCase(PollApiModule pollApiModule, PollRepository pollRepository, UserSettingsDataSource userSettingsDataSource) {
        return (PollResultUseCase) Preconditions.checkNotNullFromProvides(pollApiModule.providePollResultUseCase(pollRepository, userSettingsDataSource));
    }
}
