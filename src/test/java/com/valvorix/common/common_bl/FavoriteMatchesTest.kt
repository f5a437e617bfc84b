/*
 * Runs the favourite-match flow against a real database, which Robolectric makes available on the
 * JVM. The repository uses the database's match and calendar stores. Its settings, network and
 * poll sources are fakes that throw on any call, so only local storage is exercised. The
 * interactors then run in a fixed order: save, read back, check status, remove, check again.
 */
package com.valvorix.common.common_bl

import android.app.Application
import android.content.Context
import com.valvorix.common.common_bl.matches.data.GetFavoriteMatchesInfoInteractorImpl
import com.valvorix.common.common_bl.matches.data.MatchStatusLoaderImpl
import com.valvorix.common.common_bl.matches.data.MatchesRepositoryImpl
import com.valvorix.common.common_bl.matches.data.RemoveFavoriteMatchesInfoInteractorImpl
import com.valvorix.common.common_bl.matches.data.SaveFavoriteMatchesInfoInteractorImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.core.core_database.di.CoreDatabaseComponent
import com.valvorix.core.core_database.di.DatabaseCoreDependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A match added to favourites is kept in the database and marked as favourite until removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteMatchesTest {

    @Test
    fun aFavouriteMatchStaysMarkedUntilRemoved() = runBlocking {
        // The Robolectric application serves as the Context the database component asks for.
        val database = CoreDatabaseComponent.getOrCreate(object : DatabaseCoreDependencies {
            override fun getContext(): Context = RuntimeEnvironment.getApplication()
        })
        // If a call reaches any throwing fake, the test fails with the name of the method called.
        val repository = MatchesRepositoryImpl(
            settingsLocalSource = fakeOf { name, _ -> error("unexpected call $name") },
            matchesNetworkSource = fakeOf { name, _ -> error("unexpected call $name") },
            tabMatchesNetworkSource = fakeOf { name, _ -> error("unexpected call $name") },
            resultHandler = testResultCatcher,
            favoriteMatchesLocalDataSource = database.matchStore,
            deviceCalendarMatchesLocalDataSource = database.calendarStore,
            matchPollNetworkSource = fakeOf { name, _ -> error("unexpected call $name") },
        )

        // Saving comes first because the read and the first status check both depend on the stored
        // match.
        SaveFavoriteMatchesInfoInteractorImpl(repository).execute(FavoriteMatch(matchId = "m1", timeMs = 1_000L))
        val saved = GetFavoriteMatchesInfoInteractorImpl(repository).execute()
        val markedBefore = MatchStatusLoaderImpl(repository).execute("m1")
        RemoveFavoriteMatchesInfoInteractorImpl(repository).execute("m1")
        // A new loader checks the same id after removal, so the result reflects the database and
        // not earlier state.
        val markedAfter = MatchStatusLoaderImpl(repository).execute("m1")

        assertEquals(OperationResult.Success(listOf(FavoriteMatch(matchId = "m1", timeMs = 1_000L))), saved)
        // The same id reads true while stored and false once removed.
        assertEquals(OperationResult.Success(true), markedBefore)
        assertEquals(OperationResult.Success(false), markedAfter)
    }
}
