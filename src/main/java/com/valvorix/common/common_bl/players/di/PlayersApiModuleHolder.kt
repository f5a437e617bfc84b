package com.valvorix.common.common_bl.players.di

/**
 * Base of the players component built by [DaggerPlayersComponent]. create builds a new graph on
 * each call; the application scope keeps one.
 */
abstract class PlayersApiModuleHolder : PlayersComponent {
    companion object {
        fun create(dependencies: PlayersDependencies): PlayersComponent =
            DaggerPlayersComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
