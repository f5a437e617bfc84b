/*
 * Builds one Apollo GraphQL query for a match's main tab and declares the typed result its reply
 * decodes into. A caller creates MatchHomeTabDataQuery with a match id and two language variables.
 * Apollo sends OPERATION_DOCUMENT or OPERATION_ID, writes the variables through
 * serializeVariables, and decodes the JSON reply into the nested Data tree through the adapter
 * from adapter(). The nested classes mirror the document's selection set level by level: GraphQL
 * aliases become Kotlin property names, and each fragment spread is kept as a fragment object next
 * to __typename. Changing a field here means changing the document string and the response adapter
 * the same way.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MatchHomeTabDataQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.MatchHomeTabDataQuery_VariablesAdapter

/**
 * The main tab of a match: the match with its events, statistics, squads, table, odds and tabs,
 * its broadcast, its news feed and both teams.
 */
data class MatchHomeTabDataQuery(
    val matchId: String,
    val lang: Optional<com.valvorix.core.core_network.type.Language?> = Optional.Absent,
    val language: com.valvorix.core.core_network.type.LanguageID
) : Query<MatchHomeTabDataQuery.Data> {
    /**
     * Names the operation's root as a field called data of the schema's Query type. Its selection
     * list is empty, so the requested fields are spelled out only in OPERATION_DOCUMENT and read
     * only by the response adapter.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * Top of the decoded reply, with one property per root selection of the document: stat,
     * broadcastQueries and matchNews, the last being the alias the document gives to newsQueries.
     * All three are declared non-null, while most objects beneath them are nullable.
     */
    data class Data(
        val stat: com.valvorix.core.core_network.MatchHomeTabDataQuery.Stat,
        val broadcastQueries: com.valvorix.core.core_network.MatchHomeTabDataQuery.BroadcastQueries,
        val matchNews: com.valvorix.core.core_network.MatchHomeTabDataQuery.MatchNews
    ) : Query.Data

    data class Stat(
        val football: com.valvorix.core.core_network.MatchHomeTabDataQuery.Football
    )

    /**
     * statMatch is the alias for stat_match(id: $matchId, language: $language) and carries the
     * full match. team is the alias for stat_match_lite with the same two arguments and carries
     * only the teams. Both are nullable, so a reply may carry either, both or neither.
     */
    data class Football(
        val statMatch: com.valvorix.core.core_network.MatchHomeTabDataQuery.StatMatch?,
        val team: com.valvorix.core.core_network.MatchHomeTabDataQuery.Team?
    )

    /**
     * get is filled from get(input: { matchID: $matchId }), so the broadcast is looked up by the
     * same match id as the statistics. It is nullable, and the other two root branches do not
     * depend on it.
     */
    data class BroadcastQueries(
        val get: com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcast?
    )

    /**
     * __typename sits beside the BroadcastFragment data because the document selects both on this
     * object. The fragment brings the cursor, the message list and the updates, and each message
     * is read through BroadcastMessageFragment.
     */
    data class Broadcast(
        val __typename: String,
        val broadcastFragment: com.valvorix.core.core_network.fragment.BroadcastFragment
    )

    /**
     * items is the alias of matchNews(match: $matchId, lang: $lang), the only field that reads the
     * optional lang variable. The list itself may be null, which in Kotlin is distinct from an
     * empty list.
     */
    data class MatchNews(
        val items: List<com.valvorix.core.core_network.MatchHomeTabDataQuery.Item>?
    )

    /**
     * The document selects both news and post on every feed entry, and both are nullable, so
     * readers check each one rather than assuming exactly one is set.
     */
    data class Item(
        val news: com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemNews?,
        val post: com.valvorix.core.core_network.MatchHomeTabDataQuery.ItemPost?
    )

    /**
     * A news entry read through NewsContentFeedFragment, whose image asks the server for a webp at
     * quality 85.
     */
    data class ItemNews(
        val __typename: String,
        val newsContentFeedFragment: com.valvorix.core.core_network.fragment.NewsContentFeedFragment
    )

    /**
     * A post entry read through PostContentFragment, covering title, times, authors, the
     * structured body blocks, reactions and the blog subscription.
     */
    data class ItemPost(
        val __typename: String,
        val postContentFragment: com.valvorix.core.core_network.fragment.PostContentFragment
    )

    /**
     * Built from the stat_match_lite branch. matchTeamsFragment holds its home and away clubs, and
     * homeSide and awaySide are aliases of that same object's home and away, each selecting a
     * team.
     */
    data class Team(
        val __typename: String,
        val matchTeamsFragment: com.valvorix.core.core_network.fragment.MatchTeamsFragment,
        val homeSide: com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeSide?,
        val awaySide: com.valvorix.core.core_network.MatchHomeTabDataQuery.AwaySide?
    )

    /**
     * HomeSide and AwaySide have the same shape but are separate types, one per alias path in the
     * document; team is null when the reply carries no team for that side.
     */
    data class HomeSide(
        val team: com.valvorix.core.core_network.MatchHomeTabDataQuery.HomeTeam?
    )

    data class AwaySide(
        val team: com.valvorix.core.core_network.MatchHomeTabDataQuery.AwayTeam?
    )

    /**
     * Both fragments are spread on the same statTeam object, so one JSON object is read into two
     * views. matchTeamFragment2 holds the names, logos and tag aliases. team, despite its name, is
     * the TeamBaseFragment with id, score, squad, members, tournaments and aliases.
     */
    data class HomeTeam(
        val __typename: String,
        val matchTeamFragment2: com.valvorix.core.core_network.fragment.MatchTeamFragment2,
        val team: com.valvorix.core.core_network.fragment.TeamBaseFragment
    )

    /**
     * Mirrors HomeTeam field for field for the away side. A change to the selection under awaySide
     * in the document must be matched here and in the response adapter.
     */
    data class AwayTeam(
        val __typename: String,
        val matchTeamFragment2: com.valvorix.core.core_network.fragment.MatchTeamFragment2,
        val team: com.valvorix.core.core_network.fragment.TeamBaseFragment
    )

    /**
     * The full match from stat_match. status and matchEventsCount are aliases of matchStatus and
     * eventsCount, and homeTeamInfo and awayTeamInfo are aliases of home and away. The five
     * fragments spread directly on the match (events, meetings, about, odds, bettingFactoids) are
     * non-null because they read the same object, as are id and tournament. Every other nested
     * object and the tabs list may be null.
     */
    data class StatMatch(
        val __typename: String,
        val id: String,
        val status: com.valvorix.core.core_network.type.MatchStatus,
        val events: com.valvorix.core.core_network.fragment.MatchEventsFragment,
        val meetings: com.valvorix.core.core_network.fragment.TournamentMatchesFragment,
        val about: com.valvorix.core.core_network.fragment.AboutMatchFragment,
        val odds: com.valvorix.core.core_network.fragment.MatchBettingOddsFragment,
        val bettingFactoids: com.valvorix.core.core_network.fragment.BettingFactoidsFragment,
        val homeTeamInfo: com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamInfoNode?,
        val awayTeamInfo: com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamInfoNode?,
        val tableStage: com.valvorix.core.core_network.MatchHomeTabDataQuery.TableStage?,
        val tournament: com.valvorix.core.core_network.MatchHomeTabDataQuery.Tournament,
        val tabs: List<com.valvorix.core.core_network.MatchHomeTabDataQuery.Tab>?,
        val broadcasters: com.valvorix.core.core_network.MatchHomeTabDataQuery.Broadcasters?,
        val matchEventsCount: Int,
        val statsBestPlayers: com.valvorix.core.core_network.MatchHomeTabDataQuery.BestPlayers?,
        val averageStats: com.valvorix.core.core_network.MatchHomeTabDataQuery.AverageStats?
    )

    /**
     * One side of the match. matchDetailsFragment brings the squad under the alias match and the
     * line-up under lineUp, and stats is a nullable list of per-team statistic rows.
     */
    data class TeamInfoNode(
        val __typename: String,
        val matchDetailsFragment: com.valvorix.core.core_network.fragment.MatchDetailsFragment,
        val stats: List<com.valvorix.core.core_network.MatchHomeTabDataQuery.TeamStat>?
    )

    /**
     * A single statistic row read through StatItemFragment: statType, value, label, home, away and
     * extra.
     */
    data class TeamStat(
        val __typename: String,
        val statItemFragment: com.valvorix.core.core_network.fragment.StatItemFragment
    )

    /**
     * The tournament stage shown with the match. Only id is required, and table, when present,
     * carries the standings through GroupStageNode.
     */
    data class TableStage(
        val id: String,
        val typeId: String?,
        val table: com.valvorix.core.core_network.MatchHomeTabDataQuery.GroupStage?
    )

    /**
     * GroupStageNode renames the stage's name and dates. It splits the standings into teamRows,
     * thirdRows, firstRound and secondRound, which are aliases of total, totalLive, home and away.
     */
    data class GroupStage(
        val __typename: String,
        val groupStageNode: com.valvorix.core.core_network.fragment.GroupStageNode
    )

    /**
     * Non-null, as is its season, so every decoded StatMatch carries a tournament id and name
     * together with a season id and name.
     */
    data class Tournament(
        val id: String,
        val name: String,
        val season: com.valvorix.core.core_network.MatchHomeTabDataQuery.Season
    )

    data class Season(
        val id: String,
        val name: String
    )

    /**
     * One tab entry; MatchPageFragment selects only the tab's type.
     */
    data class Tab(
        val __typename: String,
        val matchPageFragment: com.valvorix.core.core_network.fragment.MatchPageFragment
    )

    /**
     * Broadcaster and bookmaker cards read through BroadcastFragment2, where title, broadcasters
     * and bookmakers are aliases of cardText, all and book. Each entry's link comes from
     * redirectURL.
     */
    data class Broadcasters(
        val __typename: String,
        val broadcastFragment2: com.valvorix.core.core_network.fragment.BroadcastFragment2
    )

    /**
     * Selected as statsBestPlayers. BestPlayersFragment holds first, second and third, each a
     * BestPlayerStatFragment with statType, value, count and two player fragments.
     */
    data class BestPlayers(
        val __typename: String,
        val bestPlayersFragment: com.valvorix.core.core_network.fragment.BestPlayersFragment
    )

    /**
     * AverageStatsFragment groups StatItemFragment rows under common, home and away.
     */
    data class AverageStats(
        val __typename: String,
        val averageStatsFragment: com.valvorix.core.core_network.fragment.AverageStatsFragment
    )

    companion object {
        // Returned by id(). Apollo sends this identifier in place of, or along with, the document
        // when persisted queries are enabled, so it belongs to this exact document text.
        const val OPERATION_ID: String = "5d8ca696d3979a38f0f5fa690dba0c3a87775e597e106611a8652ae9caad9611"

        // The query text declares $matchId: ID!, $lang: Language and $language: LanguageID!. It is
        // followed by the definition of every fragment it uses, down to nested ones such as
        // StyleAttributes, since GraphQL rejects a document whose spreads name an undefined
        // fragment. Each $ is escaped as \$ so Kotlin does not read it as a string template.
        const val OPERATION_DOCUMENT: String = "query GetMatchHomeTabData(\$matchId: ID!, \$lang: Language, \$language: LanguageID!) { stat { football { statMatch: stat_match(id: \$matchId, language: \$language) { __typename id status: matchStatus ...MatchEventsFragment ...TournamentMatchesFragment ...AboutMatchFragment ...MatchBettingOddsFragment ...BettingFactoidsFragment homeTeamInfo: home { __typename ...MatchDetailsFragment stats { __typename ...StatItemFragment } } awayTeamInfo: away { __typename ...MatchDetailsFragment stats { __typename ...StatItemFragment } } tableStage { id typeId table { __typename ...GroupStageNode } } tournament { id name season { id name } } tabs { __typename ...MatchPageFragment } broadcasters { __typename ...BroadcastFragment2 } matchEventsCount: eventsCount statsBestPlayers { __typename ...BestPlayersFragment } averageStats { __typename ...AverageStatsFragment } } team: stat_match_lite(id: \$matchId, language: \$language) { __typename ...MatchTeamsFragment homeSide: home { team { __typename ...MatchTeamFragment2 ...TeamBaseFragment } } awaySide: away { team { __typename ...MatchTeamFragment2 ...TeamBaseFragment } } } } } broadcastQueries { get(input: { matchID: \$matchId }) { __typename ...BroadcastFragment } } matchNews: newsQueries { items: matchNews(match: \$matchId, lang: \$lang) { news { __typename ...NewsContentFeedFragment } post { __typename ...PostContentFragment } } } }  fragment MatchEventsFragment on statMatch { events { id type outcome value { __typename ... on statYellowCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statRedCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statYellowRedCard { player { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statScoreChange { goalScorer { id name firstName lastName avatar tag { id } } assist { id name firstName lastName avatar tag { id } } methodScore team matchTime stoppageMin } ... on statSubstitution { playerIn { id name firstName lastName avatar tag { id } } playerOut { id name firstName lastName avatar tag { id } } team matchTime stoppageMin } ... on statPenaltyShootout { player { id name firstName lastName avatar tag { id } } status team matchTime stoppageMin } } } }  fragment TournamentMatchesFragment on statMatch { versus { meetings: matches { id home { __typename ...TeamInfoFragment2 } away { __typename ...TeamInfoFragment2 } timestamp: scheduledAtStamp hadPenalties winnerTeamId } } summary: versusSummary { startSeason endSeason tournamentsCount } }  fragment TeamInfoFragment2 on statMatchSide { club: team { id details: tag { __typename id logo: picture ...TagTeamInfoFragment } image: logo name } score penaltyScore }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment AboutMatchFragment on statMatch { scheduledAt venue { name city country } attendance referees { type name photo role country } home { team { id name logo tag { __typename ...TagTeamInfoFragment } } score penaltyScore } away { team { id name logo tag { __typename ...TagTeamInfoFragment } } score penaltyScore } }  fragment MatchBettingOddsFragment on statMatch { items: bettingOdds { bookmaker { id title: name } odds: hxa { homeWin: h draw: x awayWin: a } } }  fragment BettingFactoidsFragment on statMatch { factoids { items { id wrapper { value { text } detail { title { text } subtitle { text } } } } } }  fragment MatchDetailsFragment on statMatchSide { details { home match: squad { __typename ...MatchFragment2 } lineUp: lineup { __typename ...LineUpFragment } } }  fragment MatchFragment2 on statTeamSquad { startingPlayers { player { __typename id number role name team { name info: tag { __typename ...LineUpFragment2 person { value } club { localized { logo { value } } } } } ...PlayerFragment positions { title } url } position } players { player { player { __typename id number role name team { name info: tag { __typename ...LineUpFragment2 person { value } club { localized { logo { value } } } } } ...PlayerFragment positions { title } url } } shirt statPosition captain events { player { __typename id number role name team { name info: tag { __typename ...LineUpFragment2 person { value } club { localized { logo { value } } } } } ...PlayerFragment positions { title } url } } statGroups { title { name } stats { name value } } stat { value { first second } } inMatch marked } benchPlayers { player { __typename id number role name team { name info: tag { __typename ...LineUpFragment2 person { value } club { localized { logo { value } } } } } ...PlayerFragment positions { title } url } position } coach { name role } }  fragment LineUpFragment2 on Tag { title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }  fragment PlayerFragment on statPlayer { id roles { name title { value } } }  fragment LineUpFragment on statTeamLineup { id number role name team { name info: tag { __typename ...LineUpFragment2 person { value } club { localized { logo { value } } } } } players { player { name } } }  fragment StatItemFragment on statMatch { statType value label home away extra }  fragment GroupStageNode on statTStage { stageName: name stageStartDate: startDate stageEndDate: endDate standings: teamStanding { teamRows: total { __typename ...StandingsEntryNode } thirdRows: totalLive { __typename ...StandingsEntryNode } firstRound: home { __typename ...StandingsEntryNode } secondRound: away { __typename ...StandingsEntryNode } } }  fragment StandingsEntryNode on statTeamStandingLine { __typename ...StandingTeamFields lastFive: team { items: lastFive { result } } }  fragment StandingTeamFields on statTeamStandingLine { team { name tagId logoInfo: tag { __typename slug: hru ...TagTeamInfoFragment } country { flag: picture } } position: rank games: played points draw goalsAgainst goalsFor goalsDiff: goalDiff win loss legend: current_outcome rankChange groupName liveScore: live { scoreHome: homeScore scoreAway: awayScore homeId awayId } }  fragment MatchPageFragment on MatchTab { type }  fragment BroadcastFragment2 on statTournamentBroadcasters { title: cardText broadcasters: all { name logo { url: main } valvorixLink: redirectURL } bookmakers: book { title: name logo { url: main } link: redirectURL } }  fragment BestPlayersFragment on statMatch { first { __typename ...BestPlayerStatFragment } second { __typename ...BestPlayerStatFragment } third { __typename ...BestPlayerStatFragment } }  fragment BestPlayerStatFragment on statMatch { statType value count firstPlayerFragment { __typename ...TeamFragment } secondPlayerFragment { __typename ...TeamFragment } }  fragment TeamFragment on statMatch { title logo { url } shortName lineUpInfo { name lineUp { player { info { localization { surname } } } } } }  fragment AverageStatsFragment on statMatch { common { __typename ...StatItemFragment } home { __typename ...StatItemFragment } away { __typename ...StatItemFragment } }  fragment MatchTeamsFragment on statMatchLite { home { __typename ...ClubFragment } away { __typename ...ClubFragment } }  fragment ClubFragment on statTeamLite { id name logo tag { __typename id ...TagTeamInfoFragment } }  fragment MatchTeamFragment2 on statTeam { name fallbackName: name shortName: tag { value: title } logo teamNameFallback: logo info: tag { __typename name: title ...TagTeamInfoFragment } link: tag { __typename name: title ...TagTeamInfoFragment } teamName: tag { name: hru } }  fragment TeamBaseFragment on statTeam { id name teamType score { first second } squad { id } members { type contract { type { info { value } } } } tournaments { id url tournamentName { name } logo { url } } aliases { alias { name url nameLocalized { value } } } }  fragment BroadcastFragment on Broadcast { cursor items: messages { __typename ...BroadcastMessageFragment } updates { message { __typename ...BroadcastMessageFragment } messageID type } }  fragment BroadcastMessageFragment on BroadcastMessage { id iconType matchStatus minute text title image: picture { value: url ratio: meta { width divisor: height } } }  fragment NewsContentFeedFragment on News { id headline: title { text: defaultValue } commentsCount time: publicationTime isMainNews: isMain isMainSection specialLabel: label image: mainPhoto { url: webp(quality: 85) } link }  fragment PostContentFragment on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredDescription { blocks: defaultValue { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }"

        // Must match the name after query in the document, GetMatchHomeTabData, since the
        // operation name sent with a request selects which operation in the document runs.
        const val OPERATION_NAME: String = "GetMatchHomeTabData"
    }

    /**
     * Decoding of the reply is handed to the response adapter, wrapped by obj() as an object
     * adapter. The property names and nullability above must agree with what that adapter builds.
     */
    override fun adapter(): Adapter<Data> = MatchHomeTabDataQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Writing of variables is handed to the variables adapter, which receives this query and reads
     * matchId, lang and language from it. lang defaults to Optional.Absent, Apollo's marker for a
     * value not given, which differs from Optional.Present(null).
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        MatchHomeTabDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }
}
