/*
 * Declares one suspending load per part of a match screen, all keyed by matchId: header, home,
 * statistics, table, squad and broadcast. The return types are imported under screen names:
 * MatchHeaderModel is MatchDetails2, MatchHomeTabData is MatchDetails3, MatchSquadTabData is
 * MatchSquad and MatchTableTabData is MatchDetails. Only the home and table loads take a timezone,
 * and only home and squad a languageCode.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match_new.MatchBroadcastData
import com.valvorix.common.common_models.domain.match_new.MatchDetails2 as MatchHeaderModel
import com.valvorix.common.common_models.domain.match_new.MatchDetails3 as MatchHomeTabData
import com.valvorix.common.common_models.domain.match_new.MatchSquad as MatchSquadTabData
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsTabData
import com.valvorix.common.common_models.domain.match_new.MatchDetails as MatchTableTabData

interface MatchNetworkSource {
    suspend fun loadMatchHeader(matchId: String): MatchHeaderModel

    suspend fun loadMatchStatisticsTabData(matchId: String): MatchStatisticsTabData

    suspend fun loadMatchHomeTabData(matchId: String, timezone: String, languageCode: String): MatchHomeTabData

    suspend fun loadMatchTableTabData(matchId: String, timezone: String): MatchTableTabData

    suspend fun loadMatchBroadcastData(matchId: String): MatchBroadcastData

    suspend fun loadMatchSquadTabData(matchId: String, languageCode: String): MatchSquadTabData
}
