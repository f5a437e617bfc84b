/*
 * Keeps one process-wide component, built from TournamentsComponentBuilder with the dependencies
 * of the first create call. Later calls return that same instance and do not use their
 * dependencies argument; the volatile field and the locked second null check stop two threads from
 * both building it.
 */
package com.valvorix.common.common_bl.tournaments.di

abstract class TournamentsComponent : TournamentsApi {
    companion object {
        @Volatile
        private var instance: TournamentsComponent? = null

        // Lazily builds the single component instance (double-checked locking).
        fun create(dependencies: TournamentsDependencies): TournamentsComponent {
            if (instance == null) {
                synchronized(TournamentsComponent::class.java) {
                    if (instance == null) {
                        instance = TournamentsComponentBuilder.builder()
                            .dependencies(dependencies)
                            .build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
