/*
 * Builds the poll object graph without any caching. The builder requires PollDependencies and
 * defaults the PollApiModule. Each getter of PollComponentImpl builds a new PollRepository from
 * freshly read dependencies, then wraps it in the requested use case.
 */
package com.valvorix.poll.di;

import com.valvorix.poll.domain.PollRepository;
import com.valvorix.poll.domain.PollResultUseCase;
import com.valvorix.poll.domain.VotePollUseCase;

import dagger.internal.Preconditions;

public abstract class PollComponentFactory {
    public static PollComponentBuilder builder() {
        return new PollComponentBuilder();
    }

    private static final class PollComponentImpl extends PollApiModuleHolder {
        private final PollComponentImpl pollComponentImpl = this;

        private final PollApiModule pollModule;

        private final PollDependencies dependencies;

        /**
         * Every call creates a separate repository, so the vote and result use cases never share
         * one, and neither do repeated calls to either. Each dependency getter throws
         * NullPointerException when it returns null.
         */
        private PollRepository createPollRepository() {
            return PollRepositoryFactory.providePollRepository(pollModule, Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        @Override
        public VotePollUseCase getVotePollUseCase() {
            return PollVoteUseCaseFactory.providePollVoteUseCase(pollModule, createPollRepository());
        }

        @Override
        public PollResultUseCase getPollResultUseCase() {
            // Also needs the user settings, which are read at call time along with the
            // repository's inputs.
            return PollResultUseCaseFactory.providePollResultUseCase(pollModule, createPollRepository(), Preconditions.checkNotNullFromComponent(dependencies.getUserSettings()));
        }

        private PollComponentImpl(PollApiModule pollApiModule, PollDependencies pollDependencies) {
            pollModule = pollApiModule;
            dependencies = pollDependencies;
        }
    }

    public static final class PollComponentBuilder {
        private PollDependencies dependencies;
        private PollApiModule pollModule;

        private PollComponentBuilder() {
        }

        /**
         * Throws IllegalStateException when setDependencies was skipped. A missing module instead
         * falls back to a new PollApiModule.
         */
        public PollApiModuleHolder build() {
            if (pollModule == null) {
                pollModule = new PollApiModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, PollDependencies.class);
            return new PollComponentImpl(pollModule, dependencies);
        }

        public PollComponentBuilder setDependencies(PollDependencies pollDependencies) {
            // Null is rejected here, before build runs.
            dependencies = (PollDependencies) Preconditions.checkNotNull(pollDependencies);
            return this;
        }
    }
}
