/*
 * Drives the tournament store that CoreDatabaseComponent.getOrCreate exposes, on the Robolectric
 * application context, through two saves, a repeated save and a removal. It then reads the pinned
 * list back through a second getOrCreate call.
 */
package com.valvorix.core.core_database

import android.app.Application
import android.content.Context
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.core.core_database.di.CoreDatabaseComponent
import com.valvorix.core.core_database.di.DatabaseCoreDependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedTournamentsStoreTest {

    private val dependencies = object : DatabaseCoreDependencies {
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun pinnedTournamentsSurviveInTheDatabaseUntilUnpinned() = runBlocking {
        val store = CoreDatabaseComponent.getOrCreate(dependencies).tournamentStore

        store.savePinnedTournament(PinnedTournament(id = "t1", pinnedAt = 100L))
        store.savePinnedTournament(PinnedTournament(id = "t2", pinnedAt = 200L))
        // A second save of t1 replaces its time, 100 becoming 300, rather than adding a row. The
        // final list holds one t1 entry.
        store.savePinnedTournament(PinnedTournament(id = "t1", pinnedAt = 300L))
        // Removing t2 leaves only t1.
        store.removePinnedTournament("t2")

        val pinned = CoreDatabaseComponent.getOrCreate(dependencies).tournamentStore.getPinnedTournaments()
        assertEquals(listOf("t1" to 300L), pinned.map { it.id to it.pinnedAt })
    }
}
