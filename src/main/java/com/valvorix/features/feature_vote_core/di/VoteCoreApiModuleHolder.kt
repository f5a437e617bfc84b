package com.valvorix.features.feature_vote_core.di

/**
 * Base of the vote core component built by [DaggerVoteCoreComponent]. create builds a new graph on
 * each call; the application scope keeps one.
 */
abstract class VoteCoreApiModuleHolder : VoteCoreApi {
    companion object {
        fun create(dependencies: VoteCoreDependencies): VoteCoreApi =
            DaggerVoteCoreComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
