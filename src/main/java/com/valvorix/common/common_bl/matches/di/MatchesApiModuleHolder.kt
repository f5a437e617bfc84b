package com.valvorix.common.common_bl.matches.di

/**
 * Base of the matches component built by [DaggerMatchesComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class MatchesApiModuleHolder : MatchesBlApi {
    companion object {
        fun create(dependencies: MatchesModuleApi): MatchesBlApi =
            DaggerMatchesComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
