/*
 * Builds RateUsBannerStatusInteractorImpl over an inline repository, in which loadBannerStatus
 * answers closedSession and fetchBannerClosedState answers currentSession, then calls invoke.
 * Three cases check that the banner is hidden when the two numbers match and shown when they
 * differ. saveBannerClosedState throws, so the status check must not save anything.
 */
package com.valvorix.features.feature_rate_us

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_rate_us.data.RateUsBannerStatusInteractorImpl
import com.valvorix.features.feature_rate_us.domain.RateUsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rate-us banner stays hidden in the session in which it was closed and comes back after.
 */
class RateUsBannerStatusTest {

    private fun shows(closedSession: Int, currentSession: Int) = runBlocking {
        RateUsBannerStatusInteractorImpl(object : RateUsRepository {
            override suspend fun loadBannerStatus() = OperationResult.Success(closedSession)
            override suspend fun fetchBannerClosedState() = OperationResult.Success(currentSession)
            override suspend fun saveBannerClosedState(sessionNumber: Int) = error("not saved here")
        }).invoke()
    }

    @Test
    fun theBannerIsHiddenOnlyInTheSessionItWasClosedIn() {
        // 0 and 1 differ, so the banner shows. 3 and 3 match, so it hides. 3 and 4 differ, so it
        // shows again.
        assertEquals(OperationResult.Success(true), shows(closedSession = 0, currentSession = 1))
        assertEquals(OperationResult.Success(false), shows(closedSession = 3, currentSession = 3))
        assertEquals(OperationResult.Success(true), shows(closedSession = 3, currentSession = 4))
    }
}
