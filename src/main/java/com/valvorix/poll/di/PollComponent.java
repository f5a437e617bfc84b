/*
 * Lists what the poll component hands out: a result use case and a vote use case.
 */
package com.valvorix.poll.di;

import com.valvorix.poll.domain.PollResultUseCase;
import com.valvorix.poll.domain.VotePollUseCase;

public interface PollComponent {
    PollResultUseCase getPollResultUseCase();

    VotePollUseCase getVotePollUseCase();
}
