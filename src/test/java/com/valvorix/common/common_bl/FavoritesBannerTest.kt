/*
 * Checks the favourites-banner interactor against fakes for its two inputs: a session count from
 * main settings and the favourite matches from the repository. Each case builds a fresh interactor
 * and runs it to completion on the test thread. The three cases change one input at a time away
 * from the one case that shows the banner.
 */
package com.valvorix.common.common_bl

import com.valvorix.common.common_bl.matches.data.CheckShouldShowFavoritesBannerInteractorImpl
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The favourites banner is for a returning user of the all-matches page who has no favourite match.
 */
class FavoritesBannerTest {

    /**
     * Returns what execute yields, an OperationResult holding the decision. Each fake's check
     * rejects any call name but its one read.
     */
    private fun shows(sessions: Int, favorites: List<FavoriteMatch>) = runBlocking {
        CheckShouldShowFavoritesBannerInteractorImpl(
            settingsLocalSource = fakeOf<MainSettingsDataSource> { name, _ ->
                check(name == "getMatchCenterAllSessionCount"); sessions
            },
            repository = fakeOf<MatchesRepository> { name, _ ->
                check(name == "getFavoriteMatchesInfo"); OperationResult.Success(favorites)
            },
            resultHandler = testResultCatcher,
        ).execute()
    }

    @Test
    fun theBannerShowsOnlyToAReturningUserWithoutFavourites() {
        // Two sessions with no favourites is the only showing case. Zero sessions, or a single
        // favourite, each turn the banner off.
        assertEquals(OperationResult.Success(true), shows(sessions = 2, favorites = emptyList()))
        assertEquals(OperationResult.Success(false), shows(sessions = 0, favorites = emptyList()))
        assertEquals(OperationResult.Success(false), shows(sessions = 2, favorites = listOf(FavoriteMatch(matchId = "m1", timeMs = 1L))))
    }
}
