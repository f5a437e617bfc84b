package com.valvorix.poll.di

/**
 * Base of the poll component built by [PollComponentFactory].
 */
abstract class PollApiModuleHolder : PollComponentBase(), PollComponent {
    companion object {
        fun create(dependencies: PollDependencies): PollComponent =
            PollComponentFactory.builder()
                .setDependencies(dependencies)
                .build()
    }
}
