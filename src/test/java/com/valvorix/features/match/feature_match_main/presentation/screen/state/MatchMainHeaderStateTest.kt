/*
 * Checks that marking a loaded match as favourite keeps the user's subscription. The match id "m1"
 * is in the subscribed set passed with the loaded info, and isUserSubscribed must still be true
 * after withFavoriteMatchAndRenderedData.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.state

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel
import com.valvorix.features.match.feature_match_main.presentation.screen.mapper.MatchMainHeaderMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class MatchMainHeaderStateTest {

    private val reducer = MatchMainHeaderState(MatchMainHeaderMapper())

    @Test
    fun subscribedMatchStaysSubscribedWhenMarkedFavorite() {
        val info = MatchShortInfoModel("m1", emptyList(), MatchState.MATCH_NOT_STARTED, "Home", "Away", 0L)
        val loaded = reducer.withLoadedMatchInfo(MatchMainScreenState(), info, setOf("m1"))

        val favorite = reducer.withFavoriteMatchAndRenderedData(loaded, true)

        assertEquals(true, favorite.renderedData?.isUserSubscribed)
    }
}
