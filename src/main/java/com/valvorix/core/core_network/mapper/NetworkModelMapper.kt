/*
 * Converts generated network query fragments and enum types into the app's domain models: match
 * results, league table rows, betting odds, team headers and live broadcast feeds.
 * NetworkModelMapper keeps no state except one NetworkDomainMapper. It hands team-name resolution
 * (resolvePersonName) and logo fallback (firstNonEmpty) to that mapper. Public entry points accept
 * nullable input and return empty lists or maps, null, or placeholder models rather than throwing.
 * The larger mappers chain small converters, for example groupBroadcastByStatus →
 * mapBroadcastMessage → mapBroadcastStatus, mapBroadcastScore, mapIconType and mapUpdateType.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.MatchOddsModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamInfoModel
import com.valvorix.common.common_models.domain.match.MatchTeamModel
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastImage
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageUpdateType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.table.TableLiveScoreModel
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_utils.extension.countWords
import com.valvorix.core.core_network.FootballTagPostsFeedQuery
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery
import com.valvorix.core.core_network.fragment.NewsFeedFragment2
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.BroadcastMessageFragment
import com.valvorix.core.core_network.fragment.MatchBettingOddsFragment
import com.valvorix.core.core_network.fragment.MatchSideFragment
import com.valvorix.core.core_network.fragment.MatchTeamFragment
import com.valvorix.core.core_network.fragment.StandingTeamFields
import com.valvorix.core.core_network.fragment.TeamStandingFragment
import com.valvorix.core.core_network.fragment.TextFragment
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.StatResult

/**
 * Apart from commonMapper the class holds no fields, so the outputs depend only on the arguments
 * and on what commonMapper returns.
 */
@Suppress("MagicNumber", "LongParameterList")
class NetworkModelMapper(
    private val commonMapper: NetworkDomainMapper,
) {

    /**
     * A null list gives an empty list. Null entries and results other than WIN, DRAW or LOSE are
     * dropped, so the output can be shorter than the input.
     */
    fun mapFormResults(list: List<FootballTeamTagNewsFeedQuery.LastFive?>?): List<MatchResultState> =
        list?.mapNotNull { it?.result.mapMatchResult() }.orEmpty()

    /**
     * Applies the same dropping rule as mapFormResults to the posts-feed query's result type.
     */
    fun mapRecentResults(list: List<FootballTagPostsFeedQuery.LastFive?>?): List<MatchResultState> =
        list?.mapNotNull { it?.result.mapMatchResult() }.orEmpty()

    /**
     * Applies the same dropping rule to the news-feed fragment's last matches.
     */
    fun mapLastResults(list: List<NewsFeedFragment2.LastMatch?>?): List<MatchResultState> =
        list?.mapNotNull { it?.result.mapMatchResult() }.orEmpty()

    fun mapTableStandings(list: List<TeamStandingFragment?>?): List<TableItem> {
        list ?: return emptyList()
        // The leader is chosen from every non-null record, including rows dropped below for
        // lacking a result. If that row is dropped, no row is highlighted. On a points tie,
        // maxByOrNull keeps the first record, so for points 10, 12, 12 only the first 12 is the
        // leader.
        val leader = list.mapNotNull { it?.record }.maxByOrNull { it.points }
        return list.mapNotNull { item ->
            val result = item?.result ?: return@mapNotNull null
            TableItem(
                id = item.record.id,
                state = result.mapMatchResult(),
                highlighted = leader?.id == item.record.id,
            )
        }.toList()
    }

    fun mapTableRow(
        standing: StandingTeamFields?,
        teamId: String? = null,
        tagId: String? = null,
        isLiveMode: Boolean = false,
        isTournamentTable: Boolean = true,
        isNewTable: Boolean = false,
        hasLiveMatch: Boolean,
        tournamentId: String,
        seasonName: String,
        lastMatches: List<MatchResultState>,
    ): TableTeamItemModel? {
        // A missing standing gives no row rather than an empty placeholder.
        standing ?: return null
        val team = standing.team
        val tagInfo = team.logoInfo
        // commonMapper picks the display name from the tag info when present, with team.name as
        // the fallback.
        val teamName = commonMapper.resolvePersonName(tagInfo?.tagInfo, team.name)
        // The name gets one line when countWords returns exactly 1; any other count gets two
        // lines. For example, "Real Madrid" counts 2 words and gets 2 lines.
        val nameRows = if (teamName.countWords() == 1) 1 else 2
        // lastItem is always false here. The row is selected when team.tagId equals either teamId
        // or tagId. The logo uses the tag logo url only if it is a String, otherwise the country
        // flag. Each last-match entry gets its index as id ("0", "1", …).
        return TableTeamItemModel(
            teamStatId = team.tagId,
            tagId = tagInfo?.slug.orEmpty(),
            name = teamName,
            nameMaxLines = nameRows,
            logo = commonMapper.firstNonEmpty(tagInfo?.tagInfo?.logo?.url as? String, team.country.flag),
            position = standing.position,
            games = standing.games,
            points = standing.points,
            draw = standing.draw,
            goalsAgainst = standing.goalsAgainst,
            goalsFor = standing.goalsFor,
            goalsDiff = standing.goalsDiff,
            win = standing.win,
            loss = standing.loss,
            lastItem = false,
            isLiveMode = isLiveMode,
            selected = team.tagId == teamId || team.tagId == tagId,
            currentOutcome = isTournamentTable.mapTournamentLegend(standing.legend),
            rankChange = mapTableRankChange(isTournamentTable, isNewTable, standing.rankChange),
            groupName = standing.groupName.orEmpty(),
            lastGamesResults = lastMatches.mapIndexed { index, state -> TableItem(id = index.toString(), state = state) },
            seasonName = seasonName,
            tournamentId = tournamentId,
            liveScore = standing.liveScore.mapTableRecord(),
        )
    }

    /**
     * A null items list gives an empty list. Bookmakers without odds are skipped. Each odds value
     * is converted to Float for home, draw and away.
     */
    fun mapBettingOdds(matchBettingOddsFragment: MatchBettingOddsFragment): List<MatchOddsModel> =
        matchBettingOddsFragment.items.orEmpty().mapNotNull { item ->
            val odds = item.odds ?: return@mapNotNull null
            MatchOddsModel(
                bookmarkerId = item.bookmaker.id,
                bookmakerName = item.bookmaker.title,
                home = odds.homeWin.toFloat(),
                draw = odds.draw.toFloat(),
                away = odds.awayWin.toFloat(),
            )
        }

    /**
     * A null fragment gives an empty map. Messages whose status has no domain equivalent are
     * dropped, so only mapped statuses appear as keys. groupBy keeps the incoming order inside
     * each group. No update type is passed, so messageUpdateType is always null here.
     */
    fun groupBroadcastByStatus(
        fragment: BroadcastFragment?,
    ): Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>> {
        fragment ?: return emptyMap()
        return fragment.items.mapNotNull { it.message.mapBroadcastMessage() }
            .groupBy { it.matchStatus }
    }

    /**
     * A null or unlisted position yields null rather than a default.
     */
    fun fromPositionType(type: Position?): PlayersPosition? {
        return when (type) {
            Position.FORWARD -> PlayersPosition.FORWARD
            Position.DEFENDER -> PlayersPosition.DEFENDER
            Position.GOALKEEPER -> PlayersPosition.GOALKEEPER
            Position.MIDFIELDER -> PlayersPosition.MIDFIELDER
            else -> null
        }
    }

    /**
     * Most periods map by name. PENALTY_SHOOTOUT becomes PENALTY, FULL_TIME becomes ENDED and
     * PRE_MATCH becomes NOT_STARTED. A null or unlisted period yields UNKNOWN.
     */
    fun fromStatPeriodId(id: StatPeriodId?): MatchStage {
        return when (id) {
            StatPeriodId.FIRST_HALF -> MatchStage.FIRST_HALF
            StatPeriodId.HALF_TIME -> MatchStage.HALF_TIME
            StatPeriodId.SECOND_HALF -> MatchStage.SECOND_HALF
            StatPeriodId.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME ->
                MatchStage.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME

            StatPeriodId.EXTRA_TIME_FIRST_HALF -> MatchStage.EXTRA_TIME_FIRST_HALF
            StatPeriodId.EXTRA_TIME_HALF_TIME -> MatchStage.EXTRA_TIME_HALF_TIME
            StatPeriodId.EXTRA_TIME_SECOND_HALF -> MatchStage.EXTRA_TIME_SECOND_HALF
            StatPeriodId.END_OF_EXTRA_TIME_BEFORE_PENALTIES ->
                MatchStage.END_OF_EXTRA_TIME_BEFORE_PENALTIES

            StatPeriodId.PENALTY_SHOOTOUT -> MatchStage.PENALTY
            StatPeriodId.FULL_TIME -> MatchStage.ENDED
            StatPeriodId.PRE_MATCH -> MatchStage.NOT_STARTED
            else -> MatchStage.UNKNOWN
        }
    }

    /**
     * ENDED and CLOSED collapse into MATCH_ENDED. START_DELAYED and POSTPONED both become
     * MATCH_POSTPONED, while DELAYED stays separate. Any unlisted status falls back to
     * MATCH_NOT_STARTED.
     */
    fun fromMatchStatus(status: MatchStatus): MatchState {
        return when (status) {
            MatchStatus.NOT_STARTED -> MatchState.MATCH_NOT_STARTED
            MatchStatus.LIVE -> MatchState.MATCH_LIVE
            MatchStatus.ENDED, MatchStatus.CLOSED -> MatchState.MATCH_ENDED
            MatchStatus.CANCELLED -> MatchState.MATCH_CANCELED
            MatchStatus.ABANDONED -> MatchState.MATCH_ABANDONED
            MatchStatus.DELAYED -> MatchState.MATCH_DELAYED
            MatchStatus.START_DELAYED, MatchStatus.POSTPONED -> MatchState.MATCH_POSTPONED
            else -> MatchState.MATCH_NOT_STARTED
        }
    }

    /**
     * Only the sign matters: +3 gives UP, -1 gives DOWN, 0 gives STAYED, and null gives null.
     */
    fun mapRankDelta(rankChange: Int?): TableRankChange? {
        if (rankChange == null) return null
        return when {
            rankChange > 0 -> TableRankChange.UP
            rankChange < 0 -> TableRankChange.DOWN
            else -> TableRankChange.STAYED
        }
    }

    /**
     * A member extension, so outside this class it needs a NetworkModelMapper in scope. A null or
     * unlisted result gives null, which the list mappers above filter out.
     */
    fun StatResult?.mapMatchResult(): MatchResultState? = when (this) {
        StatResult.WIN -> MatchResultState.WIN
        StatResult.DRAW -> MatchResultState.DRAW
        StatResult.LOSE -> MatchResultState.LOSE
        else -> null
    }

    /**
     * A null receiver gives null. Missing scores default to 0, and a missing short name to an
     * empty string. The slug is resolved through commonMapper with name as the fallback.
     */
    fun TextFragment?.mapTeamWithScore(
        scoreHome: Int?,
        scoreAway: Int?,
    ): MatchTeamModel? {
        this ?: return null
        return MatchTeamModel(
            team = MatchTeamInfoModel(
                id = id,
                shortName = tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue.orEmpty(),
                slug = commonMapper.resolvePersonName(tag?.tagTeamInfoFragment, name),
                logo = commonMapper.firstNonEmpty(tag?.logo?.url as? String, logo?.main),
            ),
            scoreHome = scoreHome ?: 0,
            scoreAway = scoreAway ?: 0,
        )
    }

    /**
     * Like mapTeamWithScore but without scores. Unlike that method, slug here is the raw name, not
     * passed through resolvePersonName.
     */
    fun TextFragment?.mapTeam(): MatchTeamInfoModel? {
        this ?: return null
        return MatchTeamInfoModel(
            id = id,
            shortName = tag?.tagTeamInfoFragment?.extra?.onTagTeamExtra?.interfaceTitle?.defaultValue.orEmpty(),
            slug = name.orEmpty(),
            logo = commonMapper.firstNonEmpty(tag?.logo?.url as? String, logo?.main),
        )
    }

    /**
     * The name is compared with == against each entry's value, checked in list order, and the
     * first match wins. The list is rebuilt on every call.
     */
    fun findTournamentLegend(name: String?): TournamentLegend? {
        val pairs = listOf(
            TournamentLegend.CHAMPIONS_LEAGUE,
            TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION,
            TournamentLegend.EUROPA_LEAGUE,
            TournamentLegend.EUROPA_LEAGUE_QUALIFICATION,
            TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF,
            TournamentLegend.UEFA_CONFERENCE_LEAGUE,
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS,
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS,
            TournamentLegend.RELEGATION_PLAY_OFF,
            TournamentLegend.RELEGATION,
            TournamentLegend.EIGHT_FINALS,
            TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF,
            TournamentLegend.MIDDLE_PLAY_OFF,
            TournamentLegend.RELEGATION_ROUND,
            TournamentLegend.FINAL_TOURNAMENT,
            TournamentLegend.PLAY_OFF,
            TournamentLegend.POSSIBLE_PLAY_OFF,
            TournamentLegend.CONMEBOL_LEBERTADORES,
            TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS,
            TournamentLegend.CONMEBOL_SUDAMERICANA,
            TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS,
            TournamentLegend.CAF_CHAMPIONS_LEAGUE,
            TournamentLegend.CAF_CONFEDERATION_CUP,
            TournamentLegend.PROMOTION,
            TournamentLegend.PROMOTION_PLAY_OFF,
            TournamentLegend.AFC_CHAMPIONS_LEAGUE,
            TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS,
            TournamentLegend.CHAMPIONSHIP_ROUND,
        )
        // The comparison is exact, so a name differing only in case or spacing finds no legend and
        // gives null.
        return pairs.firstOrNull { name == it.value }
    }

    /**
     * The receiver is the isTournamentTable flag. Non-tournament tables never get a legend.
     */
    private fun Boolean.mapTournamentLegend(legendName: String?): TournamentLegend? {
        return if (this) findTournamentLegend(legendName) else null
    }

    // Rank movement is only shown for tournament tables that are not new
    private fun mapTableRankChange(
        isTournamentTable: Boolean,
        isNewTable: Boolean,
        rankChange: Int,
    ): TableRankChange? {
        // For example, a tournament table that is not new, with rankChange 2, gives UP. The same
        // change on a new table gives null.
        return if (isTournamentTable && !isNewTable) mapRankDelta(rankChange) else null
    }

    /**
     * A null or unlisted icon type gives null rather than EMPTY.
     */
    private fun BroadcastMessageIconType?.mapIconType(): MatchBroadcastIconType? {
        return when (this) {
            BroadcastMessageIconType.ATTENTION -> MatchBroadcastIconType.ATTENTION
            BroadcastMessageIconType.GOAL -> MatchBroadcastIconType.GOAL
            BroadcastMessageIconType.YELLOW_CARD -> MatchBroadcastIconType.YELLOW_CARD
            BroadcastMessageIconType.RED_CARD -> MatchBroadcastIconType.RED_CARD
            BroadcastMessageIconType.YELLOW_RED_CARD -> MatchBroadcastIconType.YELLOW_RED_CARD
            BroadcastMessageIconType.SUBSTITUTION -> MatchBroadcastIconType.SUBSTITUTION
            BroadcastMessageIconType.EMPTY -> MatchBroadcastIconType.EMPTY
            else -> null
        }
    }

    /**
     * A missing image or missing value gives no image at all.
     */
    private fun BroadcastMessageFragment.Image?.mapBroadcastScore(): MatchBroadcastImage? {
        this ?: return null
        val value = this.value?.toString() ?: return null
        return MatchBroadcastImage(
            url = value,
            // a zero or missing divisor falls back to 1
            aspectRatio = (ratio?.width ?: 0f) / (ratio?.divisor?.takeIf { it != 0 } ?: 1),
        )
    }

    /**
     * A null result here makes mapBroadcastMessage drop the whole message.
     */
    private fun BroadcastMessageMatchStatus?.mapBroadcastStatus(): MatchBroadcastStatus? {
        return when (this) {
            BroadcastMessageMatchStatus.BEFORE_MATCH -> MatchBroadcastStatus.BEFORE_MATCH
            BroadcastMessageMatchStatus.FIRST_TIME -> MatchBroadcastStatus.FIRST_TIME
            BroadcastMessageMatchStatus.BREAK -> MatchBroadcastStatus.BREAK
            BroadcastMessageMatchStatus.SECOND_TIME -> MatchBroadcastStatus.SECOND_TIME
            BroadcastMessageMatchStatus.MATCH_FINISHED -> MatchBroadcastStatus.MATCH_FINISHED
            BroadcastMessageMatchStatus.OVERTIME -> MatchBroadcastStatus.OVERTIME
            else -> null
        }
    }

    /**
     * With the default null updateType this always yields null.
     */
    private fun BroadcastMessageUpdateType?.mapUpdateType(): MatchBroadcastMessageUpdateType? {
        return when (this) {
            BroadcastMessageUpdateType.UPDATE -> MatchBroadcastMessageUpdateType.UPDATE
            BroadcastMessageUpdateType.DELETE -> MatchBroadcastMessageUpdateType.DELETE
            else -> null
        }
    }

    /**
     * The receiver may be null, in which case the result is null.
     */
    private fun BroadcastMessageFragment?.mapBroadcastMessage(
        updateType: BroadcastMessageUpdateType? = null,
    ): MatchBroadcastMessageModel? {
        this ?: return null
        return MatchBroadcastMessageModel(
            matchStatus = this.matchStatus.mapBroadcastStatus() ?: return null,
            id = this.id,
            text = this.text.orEmpty(),
            minute = this.minute?.toString().orEmpty(),
            title = this.title,
            image = this.image.mapBroadcastScore(),
            iconType = this.iconType.mapIconType(),
            messageUpdateType = updateType.mapUpdateType(),
        )
    }

    /**
     * Copies the four live-score fields unchanged, and a null receiver gives null.
     */
    private fun StandingTeamFields.LiveScore?.mapTableRecord(): TableLiveScoreModel? {
        this ?: return null
        return TableLiveScoreModel(
            scoreHome = scoreHome,
            scoreAway = scoreAway,
            homeId = homeId,
            awayId = awayId,
        )
    }

    /**
     * shortName is resolved with a null fallback, so it depends entirely on the tag info. A
     * missing team gives an empty id. Scores are passed through without defaults.
     */
    fun mapMatchTeam(matchTeamFragment: MatchTeamFragment): MatchTeamModel {
        val team = MatchTeamInfoModel(
            id = matchTeamFragment.team?.id.orEmpty(),
            shortName = commonMapper.resolvePersonName(matchTeamFragment.team?.nameInfo?.tagInfo, null),
            slug = commonMapper.resolvePersonName(
                matchTeamFragment.team?.nameInfo?.tagInfo,
                matchTeamFragment.team?.slug,
            ),
            logo = commonMapper.firstNonEmpty(
                matchTeamFragment.team?.nameInfo?.tagInfo?.logo?.url as? String,
                matchTeamFragment.team?.logoInfo?.logoUrl,
            ),
        )
        return MatchTeamModel(
            team = team,
            scoreHome = matchTeamFragment.scoreHome,
            scoreAway = matchTeamFragment.scoreAway,
        )
    }

    fun MatchSideFragment?.mapMatchSide(): MatchTeamModel {
        // A null side gives a placeholder with empty strings and a 0–0 score, so callers always
        // get a model.
        this ?: return MatchTeamModel(
            team = MatchTeamInfoModel(
                id = "",
                shortName = "",
                slug = "",
                logo = "",
            ),
            scoreHome = 0,
            scoreAway = 0,
        )
        val team = MatchTeamInfoModel(
            id = this.team?.id ?: "",
            shortName = this.team?.nameInfo?.shortName ?: "",
            slug = commonMapper.resolvePersonName(this.team?.nameInfo?.tagInfo, this.team?.slug),
            logo = commonMapper.firstNonEmpty(
                this.team?.nameInfo?.tagInfo?.logo?.url as? String,
                this.team?.logoInfo?.logoUrl,
            ),
        )
        return MatchTeamModel(
            team = team,
            scoreHome = scoreHome,
            scoreAway = scoreAway,
        )
    }
}
