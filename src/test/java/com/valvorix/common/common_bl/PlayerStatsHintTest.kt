/*
 * Drives the three player-stats hint interactors over one shared in-memory settings store, so
 * whatever one writes is what the others read next. JUnit makes a fresh test instance for each
 * case, so every case starts with the count at zero and the hint not dismissed.
 */
package com.valvorix.common.common_bl

import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository
import com.valvorix.common.common_bl.players.domain.impl.CheckShouldShowPlayerStatsHintInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.DismissPlayerStatsHintInteractorImpl
import com.valvorix.common.common_bl.players.domain.impl.IncreasePlayerStatsHintShownCounterInteractorImpl
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayerStatsHintTest {

    /**
     * Keeps the stored values in plain fields the test can read back. Each write updates its field
     * and reports success.
     */
    private class InMemoryHintSettings : PlayersSettingsRepository {
        var dismissed = false
        var shownCount = 0
        override suspend fun getHintDismissed(): OperationResult<Boolean> = success(dismissed)
        override suspend fun getHintShownCount(): OperationResult<Int> = success(shownCount)
        override suspend fun setHintShownCount(count: Int): OperationResult<Unit> = success(Unit).also { shownCount = count }
        override suspend fun dismissHint(): OperationResult<Unit> = success(Unit).also { dismissed = true }
    }

    private val settings = InMemoryHintSettings()
    private val shouldShow = CheckShouldShowPlayerStatsHintInteractorImpl(settings)
    private val countShown = IncreasePlayerStatsHintShownCounterInteractorImpl(settings)

    @Test
    fun hintShowsThreeTimesThenStops() = runBlocking {
        // The hint must show before each of three recorded showings. The fourth check, with the
        // count at 3, must say no.
        repeat(3) {
            assertTrue(shouldShow.execute().getOrNull()!!)
            countShown.loadAwards()
        }
        assertEquals(3, settings.shownCount)
        assertFalse(shouldShow.execute().getOrNull()!!)
    }

    @Test
    fun dismissedHintNeverShows() = runBlocking {
        // Dismissing alone, with the count still at zero, is enough to hide the hint.
        DismissPlayerStatsHintInteractorImpl(settings).execute()
        assertFalse(shouldShow.execute().getOrNull()!!)
    }
}
