/*
 * Checks small domain rules by building model instances directly: the duel pairing and
 * tag-category extensions, the player sort key, message ordering and a derived penalty flag. No
 * Android runtime is involved.
 */
package com.valvorix.common.common_models

import com.valvorix.common.common_models.domain.chat.ChatAuthor
import com.valvorix.common.common_models.domain.chat.ChatMessageModel
import com.valvorix.common.common_models.domain.extensions.isHiddenCategory
import com.valvorix.common.common_models.domain.extensions.supportsLastResults
import com.valvorix.common.common_models.domain.extensions.toDuelPairs
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamInfoModel
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.player.PlayerInfo
import com.valvorix.common.common_models.domain.player.PlayerPositionSide
import com.valvorix.common.common_models.domain.player.Position
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.tags.TagCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelRulesTest {

    @Test
    fun duelsPairUpAndAnOddLastOneGoesAlone() {
        // `[1, 2, 3]` pairs as (1, 2), then (3, null); a null list gives an empty list, not an
        // exception.
        assertEquals(listOf(1 to 2, 3 to null), listOf(1, 2, 3).toDuelPairs())
        assertEquals(emptyList<Pair<Int, Int?>>(), (null as List<Int>?).toDuelPairs())
    }

    @Test
    fun allAndCustomTagsGetNoTagHeader() {
        assertTrue(TagCategory.ALL.isHiddenCategory())
        assertTrue(TagCategory.CUSTOM.isHiddenCategory())
        // A category can be checked for last-results support separately from whether its header is
        // hidden.
        assertTrue(TagCategory.FOOTBALL_TEAM.supportsLastResults())
    }

    @Test
    fun lineUpSortsFromGoalkeeperToStriker() {
        // Only the position varies; the name copies the position name, and the side and the
        // remaining values are fixed.
        fun player(position: Position) = PlayerInfo(position, PlayerPositionSide.CENTRE, position.name, "", 1)
        // The input is out of order on purpose, so `sortOrder` alone must give goalkeeper, then
        // defender, then striker.
        val sorted = listOf(Position.STRIKER, Position.GOALKEEPER, Position.DEFENDER).map(::player)
            .sortedBy { it.sortOrder }
        assertEquals(listOf(Position.GOALKEEPER, Position.DEFENDER, Position.STRIKER), sorted.map { it.position })
    }

    @Test
    fun tableWithOnlyLiveGroupsCountsAsEmpty() {
        // The first stage type is used, and `groupsLive` is given as an empty list; `isNotEmpty()`
        // must be false.
        val table = TableModel(TableStageType.values().first(), "", "", "", groupsLive = listOf())
        assertFalse(table.isNotEmpty())
    }

    @Test
    fun chatMessagesCompareByDate() {
        fun message(dateMs: Long) = ChatMessageModel("", "", ChatAuthor("", "", ""), dateMs, true, false, null)
        // The two messages differ only in date, so `<` compares them by date: 1 comes before 2.
        assertTrue(message(1) < message(2))
    }

    @Test
    fun aMatchWentToPenaltiesOnlyWhenBothTeamsHaveAShootOutScore() {
        // Both teams have 1 and 1 in the two score fields, so only the shoot-out value differs
        // between cases.
        fun team(penalties: Int?) = MatchTeamModel(MatchTeamInfoModel("", "", "", ""), 1, 1, penalties)
        fun match(home: Int?, away: Int?) = TeaserMatchModel(
            "", MatchState.MATCH_ENDED, MatchStage.ENDED, "", "", 0L, "", false,
            team(home), team(away), "", bettingOdds = emptyList(),
        )
        // 4 and 3 gives true; if either side's shoot-out score is null the flag is false.
        assertTrue(match(4, 3).hasPenalties)
        assertFalse(match(4, null).hasPenalties)
        assertFalse(match(null, null).hasPenalties)
    }
}
