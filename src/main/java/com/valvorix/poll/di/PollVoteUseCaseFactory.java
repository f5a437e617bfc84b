/*
 * Holds only a static method that wraps a repository in the module's vote use case, throwing
 * NullPointerException if the module returns null.
 */
package com.valvorix.poll.di;

import com.valvorix.poll.domain.PollRepository;
import com.valvorix.poll.domain.VotePollUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PollVoteUseCaseFactory implements Factory {
    public static VotePollUseCase providePollVoteUseCase(PollApiModule pollApiModule, PollRepository pollRepository) {
        return (VotePollUseCase) Preconditions.checkNotNullFromProvides(pollApiModule.provideVotePollUseCase(pollRepository));
    }
}
