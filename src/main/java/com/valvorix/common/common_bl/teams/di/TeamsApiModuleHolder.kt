package com.valvorix.common.common_bl.teams.di

/**
 * Base of the teams component built by [DaggerTeamsComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class TeamsApiModuleHolder : TeamsApi {
    companion object {
        fun create(dependencies: TeamsModuleApi): TeamsApi =
            DaggerTeamsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
