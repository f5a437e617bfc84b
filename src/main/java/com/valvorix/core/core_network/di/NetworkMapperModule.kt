/*
 * Builds the network-layer mapper objects and wires them together by passing already-built mappers
 * into the constructors of composite ones. Every provider is a plain factory: the class has no
 * fields, and each function builds a new object on every call. Whether one instance is shared
 * across consumers therefore depends on the caller that invokes these functions and supplies their
 * arguments. The NetworkDomainMapper from provideCommonMapper feeds many providers, and
 * NetworkModelMapper, LanguageMapper, DateFormatter, TagMapper and BodyMapper are the other widely
 * reused inputs. Each composite provider takes its parts as parameters, so the caller must build
 * the leaf mappers first and hand them up the graph.
 */
package com.valvorix.core.core_network.di

import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.core.core_network.mapper.BettingFactoidsMapper
import com.valvorix.core.core_network.mapper.BodyMapper
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.CareerStatsMapper
import com.valvorix.core.core_network.mapper.ChatMapper2
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.mapper.DiscussionsMapper
import com.valvorix.core.core_network.mapper.UserChatMessagesMapper
import com.valvorix.core.core_network.mapper.CommentsBlockMapper
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.CostMapper
import com.valvorix.core.core_network.mapper.CountryMapper
import com.valvorix.core.core_network.mapper.FeedContentMapper
import com.valvorix.core.core_network.mapper.FinancialsInsightsMapper
import com.valvorix.core.core_network.mapper.FinancialsTournamentsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.LineUpMapper
import com.valvorix.core.core_network.mapper.LocalizedCommonMapper
import com.valvorix.core.core_network.mapper.MatchBestPlayersMapper
import com.valvorix.core.core_network.mapper.MatchBroadcastMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.MatchDetailsMapper
import com.valvorix.core.core_network.mapper.MatchDetailsMapper2
import com.valvorix.core.core_network.mapper.MatchEventsMapper
import com.valvorix.core.core_network.mapper.MatchEventsMapper2
import com.valvorix.core.core_network.mapper.MatchHeaderMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.MatchMapper2
import com.valvorix.core.core_network.mapper.MatchMapper3
import com.valvorix.core.core_network.mapper.MatchMapper4
import com.valvorix.core.core_network.mapper.MatchMapper5
import com.valvorix.core.core_network.mapper.MatchNewsMapper
import com.valvorix.core.core_network.mapper.MatchPollMapper
import com.valvorix.core.core_network.mapper.MatchSquadTabDataMapper
import com.valvorix.core.core_network.mapper.MatchStatMapper
import com.valvorix.core.core_network.mapper.MatchTagHeaderMapper
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper2
import com.valvorix.core.core_network.mapper.MatchStatisticsTabDataMapper
import com.valvorix.core.core_network.mapper.MatchStatsMapper
import com.valvorix.core.core_network.mapper.MatchStatsMapper2
import com.valvorix.core.core_network.mapper.MatchSummaryMapper
import com.valvorix.core.core_network.mapper.MatchTabMapper
import com.valvorix.core.core_network.mapper.MatchTableTabDataMapper
import com.valvorix.core.core_network.mapper.MatchTeamLastMatchesMapper
import com.valvorix.core.core_network.mapper.MatchTeamMeetingsMapper
import com.valvorix.core.core_network.mapper.MatchTeamsMapper
import com.valvorix.core.core_network.mapper.MatchTeamsMapper2
import com.valvorix.core.core_network.mapper.MatchWidgetMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PlayerKeyStatsMapper
import com.valvorix.core.core_network.mapper.PlayerLineupMapper
import com.valvorix.core.core_network.mapper.PlayerMapper
import com.valvorix.core.core_network.mapper.PlayerCareerCostMapper
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper
import com.valvorix.core.core_network.mapper.PlayerStatsMapper
import com.valvorix.core.core_network.mapper.PlayoffBracketsMapper
import com.valvorix.core.core_network.mapper.PollMapper
import com.valvorix.core.core_network.mapper.PostMapper
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.RankingMapper
import com.valvorix.core.core_network.mapper.RankingStatMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.mapper.StatRankingMapper
import com.valvorix.core.core_network.mapper.TableStageMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper
import com.valvorix.core.core_network.mapper.TagIntentMapper
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.mapper.TagCostTeamMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TagPersonCostMapper
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper
import com.valvorix.core.core_network.mapper.TeamInfoMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeamPopularLineupMapper
import com.valvorix.core.core_network.mapper.TeamRanksInTournamentMapper
import com.valvorix.core.core_network.mapper.TeamSeasonMapper
import com.valvorix.core.core_network.mapper.TeamsStandingsMapper
import com.valvorix.core.core_network.mapper.TextBodyTagsMapper
import com.valvorix.core.core_network.mapper.TournamentParticipantsMapper
import com.valvorix.core.core_network.mapper.TournamentTableMapper
import com.valvorix.core.core_network.mapper.TournamentTagHeaderMapper
import com.valvorix.core.core_network.mapper.TournamentsMapper
import com.valvorix.core.core_network.mapper.TransferTournamentsMapper
import com.valvorix.core.core_network.mapper.TransferWindowMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.mapper.UserMapper2
import com.valvorix.core.core_network.mapper.VoteMapper

/**
 * Has no constructor parameters and no properties, so every instance behaves the same and the
 * functions read nothing but their arguments.
 */
class NetworkMapperModule {
    /**
     * A leaf with no inputs that returns a MatchPollMapper.
     */
    fun provideBaseMapper(): MatchPollMapper = MatchPollMapper()

    /**
     * Combines the LanguageMapper from provideLocaleMapper with the shared NetworkDomainMapper.
     * The arguments are passed by name, so the order of this function's parameters (commonMapper
     * first) does not have to match the constructor's order.
     */
    fun provideLocalizedCommonMapper(commonMapper: NetworkDomainMapper, localeMapper: LanguageMapper): LocalizedCommonMapper =
        LocalizedCommonMapper(localeMapper = localeMapper, commonMapper = commonMapper)

    /**
     * Has no inputs and sits at the root of the graph. Its result is the commonMapper argument for
     * most of the providers below, so it must be built before any of them.
     */
    fun provideCommonMapper(): NetworkDomainMapper = NetworkDomainMapper()

    /**
     * Depends only on the NetworkDomainMapper and returns a TournamentTagHeaderMapper.
     */
    fun provideCommonInfoMapper(commonMapper: NetworkDomainMapper): TournamentTagHeaderMapper =
        TournamentTagHeaderMapper(commonMapper = commonMapper)

    /**
     * The second level of the graph. It needs only the NetworkDomainMapper, and its result is
     * passed on as matchHelperMapper to many match providers and as tagStatisticsGameMapper in
     * provideMatchEventsInfoMapper. Building order is therefore provideCommonMapper, then this
     * function, then those providers.
     */
    fun provideMatchHelperMapper(commonMapper: NetworkDomainMapper): NetworkModelMapper =
        NetworkModelMapper(commonMapper = commonMapper)

    /**
     * Depends only on the NetworkDomainMapper and returns a TagHeaderMapper.
     */
    fun provideCommonDataMapper(commonMapper: NetworkDomainMapper): TagHeaderMapper =
        TagHeaderMapper(commonMapper = commonMapper)

    /**
     * No provider in this class returns a DateFormatter, so the caller has to obtain one
     * elsewhere; the same applies to every provider that takes dateFormat.
     */
    fun provideCommonDateMapper(commonMapper: NetworkDomainMapper, dateFormat: DateFormatter): CareerStatsMapper =
        CareerStatsMapper(commonMapper = commonMapper, dateFormat = dateFormat)

    /**
     * Depends only on the NetworkDomainMapper and returns a TeamSeasonMapper.
     */
    fun provideCommonLocaleMapper(commonMapper: NetworkDomainMapper): TeamSeasonMapper =
        TeamSeasonMapper(commonMapper = commonMapper)

    /**
     * A leaf with no inputs. Both provideFinancialsTournamentsMapper and
     * providePlayerCareerTeamMapper consume its result, so passing one instance to both keeps them
     * on the same object.
     */
    fun provideFinancialsInsightsMapper(): FinancialsInsightsMapper = FinancialsInsightsMapper()

    /**
     * Needs four parts. The CostMapper (bound to the name playerCareerCostMapper) and the
     * TournamentsMapper each already take a NetworkDomainMapper themselves. A caller that wants
     * one common mapper throughout must pass the same NetworkDomainMapper to all three of these
     * providers.
     */
    fun provideFinancialsTournamentsMapper(
        commonMapper: NetworkDomainMapper,
        financialsInsightsMapper: FinancialsInsightsMapper,
        playerCareerCostMapper: CostMapper,
        tournamentsMapper: TournamentsMapper,
    ): FinancialsTournamentsMapper = FinancialsTournamentsMapper(
        commonMapper = commonMapper,
        financialsInsightsMapper = financialsInsightsMapper,
        playerCareerCostMapper = playerCareerCostMapper,
        tournamentsMapper = tournamentsMapper
    )

    /**
     * A leaf; its result goes into MatchDetailsMapper as matchFactoidMapper.
     */
    fun provideMatchFactoidMapper(): BettingFactoidsMapper = BettingFactoidsMapper()

    /**
     * Last step of a three-level chain. A DateFormatter builds the PlayoffBracketsMapper, which
     * together with a NetworkModelMapper builds the TableStageMapper, which is wrapped here. The
     * result feeds both provideMatchTabs and provideMatchTableTabData.
     */
    fun provideMatchTableMapper(tableMapper: TableStageMapper): TournamentTableMapper =
        TournamentTableMapper(tableMapper = tableMapper)

    /**
     * The NetworkDomainMapper is passed positionally, so it binds to the constructor's first
     * parameter. provideMatchStatisticsTabData consumes the result as
     * matchTeamsGoalsPerQuarterMapper.
     */
    fun provideMatchGoalsPerQuarterMapper(
        commonMapper: NetworkDomainMapper
    ): MatchDetailsMapper2 = MatchDetailsMapper2(commonMapper)

    /**
     * A leaf with no inputs that returns a TeamRanksInTournamentMapper.
     */
    fun provideMatchInfoMapper(): TeamRanksInTournamentMapper = TeamRanksInTournamentMapper()

    /**
     * A leaf that is consumed twice: by provideMatchTabsContentMapper and by provideMatchTabs.
     * Both receive the same object only if the caller passes one instance to each.
     */
    fun provideMatchTabsMapper(): MatchTabMapper = MatchTabMapper()

    /**
     * Builds a MatchMapper from the MatchTabMapper, the NetworkModelMapper and the
     * NetworkDomainMapper, all passed by name.
     */
    fun provideMatchTabsContentMapper(
        matchTabsMapper: MatchTabMapper,
        matchHelperMapper: NetworkModelMapper,
        commonMapper: NetworkDomainMapper
    ): MatchMapper = MatchMapper(
        matchTabsMapper = matchTabsMapper,
        matchHelperMapper = matchHelperMapper,
        commonMapper = commonMapper
    )

    /**
     * The widest provider, with fifteen inputs passed by name, so their order is free.
     * penaltyShootoutMapper is a MatchEventsMapper and matchEventsMapper is a MatchEventsMapper2;
     * the distinct types let the compiler reject a swap. Building it pulls in most of the graph.
     * For example, matchContentFeedMapper needs a NewsMapper and a PostMapper2, and those in turn
     * need a TagMapper, UserMapper, BodyMapper, BooleanFlagMapper, ContentSubscriptionMapper and
     * NetworkDomainMapper.
     */
    fun provideMatchTabs(
        penaltyShootoutMapper: MatchEventsMapper,
        matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
        matchEventsMapper: MatchEventsMapper2,
        matchTeamsInfoMapper: MatchTeamsMapper,
        matchStatisticsMapper: MatchStatisticsMapper,
        aboutMatchWidgetDataMapper: MatchMapper4,
        matchHelperMapper: NetworkModelMapper,
        matchTableMapper: TournamentTableMapper,
        matchSquadDataMapper: MatchMapper2,
        matchFactoidMapper: BettingFactoidsMapper,
        matchContentFeedMapper: MatchNewsMapper,
        matchTabsMapper: MatchTabMapper,
        matchBestPlayersStatsMapper: MatchBestPlayersMapper,
        matchAvgGameStatsMapper: MatchStatsMapper2,
        broadcastersDataMapper: MatchBroadcastMapper,
    ): MatchDetailsMapper = MatchDetailsMapper(
        penaltyShootoutMapper = penaltyShootoutMapper,
        matchTeamMeetingsMapper = matchTeamMeetingsMapper,
        matchEventsMapper = matchEventsMapper,
        matchStatisticsMapper = matchStatisticsMapper,
        matchTeamsInfoMapper = matchTeamsInfoMapper,
        aboutMatchWidgetDataMapper = aboutMatchWidgetDataMapper,
        matchHelperMapper = matchHelperMapper,
        matchTableMapper = matchTableMapper,
        matchSquadDataMapper = matchSquadDataMapper,
        matchFactoidMapper = matchFactoidMapper,
        matchContentFeedMapper = matchContentFeedMapper,
        matchTabsMapper = matchTabsMapper,
        matchBestPlayersStatsMapper = matchBestPlayersStatsMapper,
        matchAvgGameStatsMapper = matchAvgGameStatsMapper,
        broadcastersDataMapper = broadcastersDataMapper
    )

    /**
     * Needs the TeamMapper from provideTeamMapper, which itself takes the NetworkDomainMapper, so
     * one common mapper reaches this object along two paths.
     */
    fun provideMatchTeamsInfoMapper(
        teamMapper: TeamMapper,
        commonMapper: NetworkDomainMapper
    ): MatchTeamsMapper = MatchTeamsMapper(
        teamMapper = teamMapper,
        commonMapper = commonMapper
    )

    /**
     * Combines the LineUpMapper (bound as playersMapper) with the MatchEventsMapper2. The result
     * is consumed by provideMatchTabs and by provideMatchSquadTabData.
     */
    fun provideMatchSquadDataMapper(
        commonMapper: NetworkDomainMapper,
        playersMapper: LineUpMapper,
        matchEventsMapper: MatchEventsMapper2,
    ): MatchMapper2 = MatchMapper2(
        commonMapper = commonMapper,
        playersMapper = playersMapper,
        matchEventsMapper = matchEventsMapper
    )

    /**
     * Combines the same MatchMapper2 kind used by provideMatchTabs with the MatchTeamsMapper2 from
     * provideMatchTeamsShortInfoMapper and the NetworkModelMapper.
     */
    fun provideMatchSquadTabData(
        matchHelperMapper: NetworkModelMapper,
        matchSquadDataMapper: MatchMapper2,
        matchTeamsShortInfoMapper: MatchTeamsMapper2
    ): MatchSquadTabDataMapper = MatchSquadTabDataMapper(
        matchHelperMapper = matchHelperMapper,
        matchSquadDataMapper = matchSquadDataMapper,
        matchTeamsShortInfoMapper = matchTeamsShortInfoMapper
    )

    /**
     * Depends only on the NetworkModelMapper and returns a MatchStatisticsMapper2.
     */
    fun provideMatchGroupMapper(
        matchHelperMapper: NetworkModelMapper,
    ): MatchStatisticsMapper2 = MatchStatisticsMapper2(
        matchHelperMapper = matchHelperMapper
    )

    /**
     * Depends only on the NetworkDomainMapper; the result goes into provideMatchStatisticsTabData
     * as matchSummaryStatsMapper.
     */
    fun provideMatchSummaryStatsMapper(commonMapper: NetworkDomainMapper): MatchSummaryMapper =
        MatchSummaryMapper(commonMapper = commonMapper)

    /**
     * The argument is passed positionally. The result is consumed by both provideMatchTabs and
     * provideMatchStatisticsTabData.
     */
    fun provideMatchAvgGameStatsMapper(commonMapper: NetworkDomainMapper): MatchStatsMapper2 =
        MatchStatsMapper2(commonMapper)

    /**
     * The argument is passed positionally. Like MatchStatsMapper2, the result is consumed by both
     * provideMatchTabs and provideMatchStatisticsTabData.
     */
    fun provideMatchBestPlayersStatsMapper(commonMapper: NetworkDomainMapper): MatchBestPlayersMapper =
        MatchBestPlayersMapper(commonMapper)

    /**
     * No return type is declared, so Kotlin infers MatchTeamMeetingsMapper from the constructor
     * call. If the expression changed, this function's signature would change with it.
     */
    fun provideMatchTeamMeetingsMapper(commonMapper: NetworkDomainMapper) =
        MatchTeamMeetingsMapper(commonMapper = commonMapper)

    /**
     * Combines the NetworkDomainMapper and the NetworkModelMapper; only
     * provideMatchStatisticsTabData consumes the result here.
     */
    fun provideMatchTeamLastMatchesMapper(
        commonMapper: NetworkDomainMapper,
        matchHelperMapper: NetworkModelMapper,
    ): MatchTeamLastMatchesMapper = MatchTeamLastMatchesMapper(
        commonMapper = commonMapper,
        matchHelperMapper = matchHelperMapper
    )

    /**
     * Depends only on the NetworkDomainMapper; the result goes to both provideMatchTabs and
     * provideMatchStatisticsTabData.
     */
    fun provideMatchStatisticsMapper(
        commonMapper: NetworkDomainMapper
    ): MatchStatisticsMapper = MatchStatisticsMapper(commonMapper = commonMapper)

    /**
     * Takes eight inputs by name. Five of them (MatchTeamMeetingsMapper, MatchStatisticsMapper,
     * NetworkModelMapper, MatchStatsMapper2, MatchBestPlayersMapper) are also inputs of
     * provideMatchTabs. Passing the same instances to both providers lets the two tab mappers
     * share them.
     */
    fun provideMatchStatisticsTabData(
        matchTeamMeetingsMapper: MatchTeamMeetingsMapper,
        matchStatisticsMapper: MatchStatisticsMapper,
        matchTeamLastMatchesMapper: MatchTeamLastMatchesMapper,
        matchHelperMapper: NetworkModelMapper,
        matchSummaryStatsMapper: MatchSummaryMapper,
        matchAvgGameStatsMapper: MatchStatsMapper2,
        matchBestPlayersStatsMapper: MatchBestPlayersMapper,
        matchTeamsGoalsPerQuarterMapper: MatchDetailsMapper2,
    ): MatchStatisticsTabDataMapper = MatchStatisticsTabDataMapper(
        matchTeamMeetingsMapper = matchTeamMeetingsMapper,
        matchStatisticsMapper = matchStatisticsMapper,
        matchTeamLastMatchesMapper = matchTeamLastMatchesMapper,
        matchHelperMapper = matchHelperMapper,
        matchSummaryStatsMapper = matchSummaryStatsMapper,
        matchAvgGameStatsMapper = matchAvgGameStatsMapper,
        matchBestPlayersStatsMapper = matchBestPlayersStatsMapper,
        matchTeamsGoalsPerQuarterMapper = matchTeamsGoalsPerQuarterMapper
    )

    /**
     * Depends only on the NetworkDomainMapper; the result goes into provideMatchTableTabData as
     * matchTeamsPromotionMapper.
     */
    fun provideMatchTeamsPromotionMapper(
        commonMapper: NetworkDomainMapper
    ): MatchStatsMapper = MatchStatsMapper(commonMapper = commonMapper)

    /**
     * Combines the NetworkModelMapper and the NetworkDomainMapper; the result goes into
     * provideMatchTableTabData as matchFriendlyStandingsUIMapper.
     */
    fun provideMatchFriendlyStandingsUIMapper(
        matchHelperMapper: NetworkModelMapper,
        commonMapper: NetworkDomainMapper,
    ): TeamsStandingsMapper = TeamsStandingsMapper(
        matchHelperMapper = matchHelperMapper,
        commonMapper = commonMapper
    )


    /**
     * The PlayoffBracketsMapper reaches this object twice: directly, and inside the
     * TableStageMapper behind the TournamentTableMapper. The DateFormatter likewise arrives
     * directly and through the PlayoffBracketsMapper.
     */
    fun provideMatchTableTabData(
        matchTableMapper: TournamentTableMapper,
        playoffBracketsMapper: PlayoffBracketsMapper,
        matchTeamsPromotionMapper: MatchStatsMapper,
        matchFriendlyStandingsUIMapper: TeamsStandingsMapper,
        commonMapper: NetworkDomainMapper,
        dateFormat: DateFormatter
    ): MatchTableTabDataMapper = MatchTableTabDataMapper(
        matchTableMapper = matchTableMapper,
        playoffBracketsMapper = playoffBracketsMapper,
        matchTeamsPromotionMapper = matchTeamsPromotionMapper,
        commonMapper = commonMapper,
        matchFriendlyStandingsUIMapper = matchFriendlyStandingsUIMapper,
        dateFormat = dateFormat
    )

    /**
     * Needs a DateFormatter from outside the class. The result goes into provideMatchTabs as
     * aboutMatchWidgetDataMapper.
     */
    fun provideAboutMatchWidgetDataMapper(
        commonMapper: NetworkDomainMapper,
        matchHelperMapper: NetworkModelMapper,
        dateFormat: DateFormatter
    ): MatchMapper4 = MatchMapper4(
        matchHelperMapper = matchHelperMapper,
        commonMapper = commonMapper,
        dateFormat = dateFormat
    )

    /**
     * A leaf; provideMatchTabs takes the result as penaltyShootoutMapper.
     */
    fun providePenaltyShootoutMapper(): MatchEventsMapper = MatchEventsMapper()

    /**
     * Consumed by provideTeaserMapper, provideNewsMapper, providePostsMapper and
     * provideTagsDataMapper, so it is one of the most shared mid-level mappers.
     */
    fun provideTagsMapper(commonMapper: NetworkDomainMapper): TagMapper =
        TagMapper(commonMapper = commonMapper)

    /**
     * Consumed by provideMatchTeamsInfoMapper and providePlayerCareerTeamMapper.
     */
    fun provideTeamMapper(commonMapper: NetworkDomainMapper): TeamMapper =
        TeamMapper(commonMapper = commonMapper)

    /**
     * A leaf with no inputs.
     */
    fun provideTagPersonCostMapper(): TagPersonCostMapper = TagPersonCostMapper()

    fun provideTagCostTeamMapper(): TagCostTeamMapper = TagCostTeamMapper()

    /**
     * A leaf with no inputs that returns a TournamentParticipantsMapper.
     */
    fun provideTeamsMapper(): TournamentParticipantsMapper = TournamentParticipantsMapper()

    /**
     * The argument is passed positionally; provideMatchSquadTabData takes the result as
     * matchTeamsShortInfoMapper.
     */
    fun provideMatchTeamsShortInfoMapper(commonMapper: NetworkDomainMapper): MatchTeamsMapper2 =
        MatchTeamsMapper2(commonMapper)

    /**
     * Depends only on the NetworkDomainMapper, passed positionally, and returns a
     * TeamPopularLineupMapper.
     */
    fun provideTeamStatisticsMapper(
        commonMapper: NetworkDomainMapper,
    ): TeamPopularLineupMapper = TeamPopularLineupMapper(commonMapper)

    /**
     * A leaf with no inputs that returns a ComplaintStatusMapper.
     */
    fun provideTeamInfoMapper(): ComplaintStatusMapper = ComplaintStatusMapper()

    /**
     * A leaf with no inputs that returns a TeamInfoMapper.
     */
    fun provideSimpleInfoMapper(): TeamInfoMapper = TeamInfoMapper()

    /**
     * A leaf with no inputs that returns a VoteMapper.
     */
    fun providePlayerInfoMapper(): VoteMapper = VoteMapper()

    /**
     * Needs the PlayerStatsMapper from provideKeyStatisticsMapper and the PlayerLineupMapper from
     * providePlayerPositionsMapper, so both must be built first.
     */
    fun providePlayerKeyStatsMapper(
        commonMapper: NetworkDomainMapper,
        keyStatisticsMapper: PlayerStatsMapper,
        playerPositionsMapper: PlayerLineupMapper,
    ): PlayerKeyStatsMapper = PlayerKeyStatsMapper(
        keyStatisticsMapper = keyStatisticsMapper,
        commonMapper = commonMapper,
        playerPositionsMapper = playerPositionsMapper
    )

    /**
     * A leaf with no inputs that returns a SportMapper.
     */
    fun providePlayerCareerMapper(): SportMapper = SportMapper()

    /**
     * The parameter named playerCareerCostMapper is a CostMapper from
     * providePlayerCareerCostMapper, while this function returns a PlayerCareerCostMapper, which
     * is a different type.
     */
    fun providePlayerCareerTeamMapper(
        playerCareerCostMapper: CostMapper,
        teamMapper: TeamMapper,
        financialsInsightsMapper: FinancialsInsightsMapper
    ): PlayerCareerCostMapper = PlayerCareerCostMapper(
        playerCareerCostMapper = playerCareerCostMapper,
        teamMapper = teamMapper,
        financialsInsightsMapper = financialsInsightsMapper
    )

    /**
     * Depends only on the NetworkDomainMapper and returns a PlayerMapper.
     */
    fun providePlayerInformationMapper(commonMapper: NetworkDomainMapper): PlayerMapper =
        PlayerMapper(commonMapper = commonMapper)

    fun provideKeyStatisticsMapper(commonMapper: NetworkDomainMapper): PlayerStatsMapper =
        PlayerStatsMapper(commonMapper = commonMapper)

    fun providePlayerPositionsMapper(): PlayerLineupMapper = PlayerLineupMapper()

    /**
     * Consumed by provideFinancialsTournamentsMapper and providePlayerCareerTeamMapper, both of
     * which bind it to the name playerCareerCostMapper.
     */
    fun providePlayerCareerCostMapper(commonMapper: NetworkDomainMapper): CostMapper =
        CostMapper(commonMapper = commonMapper)

    /**
     * A leaf with no inputs.
     */
    fun provideTeamRankingsMapper(): StatRankingMapper =
        StatRankingMapper()

    /**
     * The MatchMapper3 argument already carries a NetworkModelMapper. The NetworkModelMapper
     * passed here directly is a separate argument and is the same object only if the caller passes
     * one instance to both.
     */
    fun provideTeaserMapper(
        teaserMatchesMapper: MatchMapper3,
        commonMapper: NetworkDomainMapper,
        matchHelperMapper: NetworkModelMapper,
        tagsMapper: TagMapper
    ): MatchCenterMapper = MatchCenterMapper(
        teaserMatchesMapper = teaserMatchesMapper,
        matchHelperMapper = matchHelperMapper,
        commonMapper = commonMapper,
        tagsMapper = tagsMapper
    )

    /**
     * Consumed by provideTeaserMapper, provideTeaserMatchesDataMapper and
     * provideMatchesSummaryMapper.
     */
    fun provideTeaserMatchesMapper(matchHelperMapper: NetworkModelMapper): MatchMapper3 =
        MatchMapper3(matchHelperMapper = matchHelperMapper)

    /**
     * The constructor gets its arguments positionally in the order MatchMapper3, then
     * NetworkDomainMapper, which is the reverse of this function's parameter order. Because the
     * types differ, swapping them would fail to compile rather than bind wrongly.
     */
    fun provideTeaserMatchesDataMapper(
        commonMapper: NetworkDomainMapper,
        teaserMatchesMapper: MatchMapper3,
    ): MatchStatMapper = MatchStatMapper(teaserMatchesMapper, commonMapper)

    /**
     * Same two inputs as provideLocalizedCommonMapper, passed by name, but returns a
     * TransfersMapper.
     */
    fun provideLocalizedTeamMapper(
        commonMapper: NetworkDomainMapper, localeMapper: LanguageMapper
    ): TransfersMapper = TransfersMapper(localeMapper = localeMapper, commonMapper = commonMapper)

    /**
     * Needs only the LanguageMapper.
     */
    fun provideLocaleDataMapper(localeMapper: LanguageMapper): TagIntentMapper =
        TagIntentMapper(localeMapper = localeMapper)

    /**
     * A leaf consumed by provideLocalizedCommonMapper, provideLocalizedTeamMapper and
     * provideLocaleDataMapper.
     */
    fun provideLocaleMapper(): LanguageMapper = LanguageMapper()

    /**
     * Consumed by provideMatchTabs, provideMatchSquadDataMapper, provideMatchEventsDetailMapper
     * and provideMatchesSummaryMapper.
     */
    fun provideMatchEventsMapper(commonMapper: NetworkDomainMapper): MatchEventsMapper2 =
        MatchEventsMapper2(commonMapper = commonMapper)

    /**
     * Combines the NetworkModelMapper, the MatchEventsMapper2 and the NetworkDomainMapper into a
     * MatchHeaderMapper.
     */
    fun provideMatchEventsDetailMapper(
        matchHelperMapper: NetworkModelMapper,
        matchEventsMapper: MatchEventsMapper2,
        commonMapper: NetworkDomainMapper
    ): MatchHeaderMapper = MatchHeaderMapper(
        matchHelperMapper = matchHelperMapper,
        matchEventsMapper = matchEventsMapper,
        commonMapper = commonMapper
    )

    /**
     * The NetworkModelMapper fills the constructor's tagStatisticsGameMapper slot. The
     * RankingStatMapper comes from provideTagStatisticsTournamentMapper, so that provider must run
     * first.
     */
    fun provideMatchEventsInfoMapper(
        commonMapper: NetworkDomainMapper,
        matchHelperMapper: NetworkModelMapper,
        tagStatisticsTournamentMapper: RankingStatMapper
    ): TagStatisticsPersonMapper = TagStatisticsPersonMapper(
        tagStatisticsGameMapper = matchHelperMapper,
        commonMapper = commonMapper,
        tagStatisticsTournamentMapper = tagStatisticsTournamentMapper
    )

    /**
     * The same RankingStatMapper goes in as tagStatisticsTournamentMapper here and in the tag
     * statistics source.
     */
    fun provideTournamentTagStatsMapper(
        tagStatisticsTournamentMapper: RankingStatMapper,
        commonMapper: NetworkDomainMapper
    ): PlayerStatisticsMapper = PlayerStatisticsMapper(
        tagStatisticsTournamentMapper = tagStatisticsTournamentMapper,
        commonMapper = commonMapper
    )

    /**
     * A leaf whose result feeds provideTransferTournamentsMapper.
     */
    fun provideTransferWindowsMapper(): TransferWindowMapper = TransferWindowMapper()

    /**
     * The argument is passed positionally; provideFinancialsTournamentsMapper consumes the result.
     */
    fun provideTournamentsMapper(commonMapper: NetworkDomainMapper): TournamentsMapper =
        TournamentsMapper(commonMapper)

    /**
     * Middle link of the table chain: it needs the PlayoffBracketsMapper from
     * providePlayoffBracketsMapper, and its result is wrapped by provideMatchTableMapper.
     */
    fun provideTableMapper(matchHelperMapper: NetworkModelMapper, playoffBracketsMapper: PlayoffBracketsMapper): TableStageMapper =
        TableStageMapper(matchHelperMapper = matchHelperMapper, playoffBracketsMapper = playoffBracketsMapper)

    /**
     * Needs only a DateFormatter. It is consumed by provideTableMapper and
     * provideMatchTableTabData.
     */
    fun providePlayoffBracketsMapper(dateFormat: DateFormatter): PlayoffBracketsMapper =
        PlayoffBracketsMapper(dateFormat = dateFormat)

    /**
     * Consumed by provideMatchEventsInfoMapper and provideTournamentTagStatsMapper.
     */
    fun provideTagStatisticsTournamentMapper(
        commonMapper: NetworkDomainMapper
    ): RankingStatMapper = RankingStatMapper(commonMapper = commonMapper)

    /**
     * Needs only the TransferWindowMapper.
     */
    fun provideTransferTournamentsMapper(
        transferWindowsMapper: TransferWindowMapper
    ): TransferTournamentsMapper =
        TransferTournamentsMapper(transferWindowsMapper = transferWindowsMapper)


    /**
     * A leaf; providePostsMapper takes the result as paginationMapper.
     */
    fun providePaginationMapper(): BooleanFlagMapper = BooleanFlagMapper()

    /**
     * A leaf with no inputs.
     */
    fun provideMatchWidgetMapper(): MatchWidgetMapper = MatchWidgetMapper()

    fun provideTagLineUpMapper(): TagLineUpMapper = TagLineUpMapper()

    /**
     * A leaf consumed by provideNewsMapper and providePostsMapper.
     */
    fun provideUsersMapper(): UserMapper = UserMapper()

    /**
     * Needs the TagMapper, the UserMapper and the BodyMapper. The result is consumed by both
     * provideFeedMapper and provideMatchContentFeedMapper.
     */
    fun provideNewsMapper(
        tagsMapper: TagMapper,
        usersMapper: UserMapper,
        structuredBodyMapper: BodyMapper,
    ): NewsMapper = NewsMapper(
        tagsMapper = tagsMapper,
        usersMapper = usersMapper,
        structuredBodyMapper = structuredBodyMapper
    )

    /**
     * Needs only the BodyMapper.
     */
    fun provideStructuredArticleMapper(structuredBodyMapper: BodyMapper): TextBodyTagsMapper =
        TextBodyTagsMapper(structuredBodyMapper = structuredBodyMapper)

    /**
     * A leaf consumed by provideNewsMapper, provideStructuredArticleMapper, providePostsMapper and
     * providePollMapper.
     */
    fun provideStructuredBodyMapper(): BodyMapper = BodyMapper()

    /**
     * Takes six inputs. Three of them (TagMapper, UserMapper, BodyMapper) are also inputs of
     * provideNewsMapper. The ContentSubscriptionMapper goes in as blogsMapper.
     */
    fun providePostsMapper(
        tagsMapper: TagMapper,
        usersMapper: UserMapper,
        commonMapper: NetworkDomainMapper,
        structuredBodyMapper: BodyMapper,
        paginationMapper: BooleanFlagMapper,
        blogsMapper: ContentSubscriptionMapper
    ): PostMapper2 = PostMapper2(
        tagsMapper = tagsMapper,
        usersMapper = usersMapper,
        commonMapper = commonMapper,
        structuredBodyMapper = structuredBodyMapper,
        paginationMapper = paginationMapper,
        blogsMapper = blogsMapper
    )

    /**
     * Depends only on the NetworkDomainMapper and returns a RankingMapper.
     */
    fun provideContentDataMapper(commonMapper: NetworkDomainMapper): RankingMapper =
        RankingMapper(commonMapper = commonMapper)

    /**
     * A leaf; providePostsMapper takes the result as blogsMapper.
     */
    fun provideBlogsMapper(): ContentSubscriptionMapper = ContentSubscriptionMapper()

    /**
     * Depends only on the NetworkDomainMapper and returns a PostMapper.
     */
    fun provideContentBaseMapper(commonMapper: NetworkDomainMapper): PostMapper =
        PostMapper(commonMapper = commonMapper)

    /**
     * A leaf consumed by provideUserStatsMapper.
     */
    fun provideCountryMapper(): CountryMapper = CountryMapper()

    /**
     * Provides the LineUpMapper that provideMatchSquadDataMapper takes as playersMapper.
     */
    fun providePlayersMapper(commonMapper: NetworkDomainMapper): LineUpMapper =
        LineUpMapper(commonMapper = commonMapper)

    /**
     * All three arguments are passed positionally, so they bind by the constructor's parameter
     * order. The types differ, so a misordering would not compile.
     */
    fun provideFeedMapper(
        newsMapper: NewsMapper,
        postsMapper: PostMapper2,
        pollMapper: PollMapper
    ): FeedContentMapper = FeedContentMapper(newsMapper, postsMapper, pollMapper)

    /**
     * Shares the NewsMapper and PostMapper2 with provideFeedMapper when the caller passes the same
     * instances. The arguments are positional here as well.
     */
    fun provideMatchContentFeedMapper(
        newsMapper: NewsMapper,
        postsMapper: PostMapper2,
        commonMapper: NetworkDomainMapper
    ): MatchNewsMapper = MatchNewsMapper(newsMapper, postsMapper, commonMapper)

    /**
     * Needs the CommentsMapper from provideCommentsMapper, which itself takes the
     * NetworkDomainMapper.
     */
    fun provideCommentsDetailMapper(
        commentsMapper: CommentsMapper,
        commonMapper: NetworkDomainMapper
    ): CommentsBlockMapper = CommentsBlockMapper(commentsMapper = commentsMapper, commonMapper = commonMapper)

    /**
     * Needs only the BodyMapper; the result feeds provideFeedMapper.
     */
    fun providePollMapper(
        structuredBodyMapper: BodyMapper
    ): PollMapper = PollMapper(structuredBodyMapper = structuredBodyMapper)

    fun provideCommentsMapper(commonMapper: NetworkDomainMapper): CommentsMapper =
        CommentsMapper(commonMapper = commonMapper)

    /**
     * Needs the ChatMessagesMapper from provideChatMessagesMapper.
     */
    fun provideChatMapper(chatMessagesMapper: ChatMessagesMapper): ChatMapper2 =
        ChatMapper2(chatMessagesMapper = chatMessagesMapper)

    /**
     * Needs only the CountryMapper.
     */
    fun provideUserStatsMapper(countryMapper: CountryMapper): UserMapper2 = UserMapper2(
        countryMapper = countryMapper
    )

    /**
     * A leaf with no inputs.
     */
    fun provideChatMessagesMapper(): ChatMessagesMapper = ChatMessagesMapper()

    fun provideUserChatMessagesMapper(): UserChatMessagesMapper = UserChatMessagesMapper()

    fun provideDiscussionsMapper(): DiscussionsMapper = DiscussionsMapper()

    /**
     * The TagMapper is passed positionally.
     */
    fun provideTagsDataMapper(
        tagsMapper: TagMapper
    ): RecommendationsMapper = RecommendationsMapper(tagsMapper)

    /**
     * The DateFormatter arrives under the name dateMapper and goes into the constructor's
     * dateFormat parameter.
     */
    fun provideDateTimeMapper(dateMapper: DateFormatter): SeasonMapper =
        SeasonMapper(dateFormat = dateMapper)

    /**
     * A leaf consumed by provideMatchTabs and provideMatchesSummaryMapper.
     */
    fun provideBroadcastersDataMapper(): MatchBroadcastMapper = MatchBroadcastMapper()

    /**
     * Combines the NetworkModelMapper, the MatchEventsMapper2, the MatchBroadcastMapper and the
     * MatchMapper3. The MatchMapper3 itself already holds a NetworkModelMapper.
     */
    fun provideMatchesSummaryMapper(
        matchHelperMapper: NetworkModelMapper,
        matchEventsMapper: MatchEventsMapper2,
        broadcastersDataMapper: MatchBroadcastMapper,
        matchesMapper: MatchMapper3
    ): MatchMapper5 = MatchMapper5(
        matchHelperMapper = matchHelperMapper,
        broadcastersDataMapper = broadcastersDataMapper,
        matchesMapper = matchesMapper,
        matchEventsMapper = matchEventsMapper
    )

    /**
     * The team tag header mapper, which the tag header source takes as tagTeamHeaderMapper.
     */
    fun provideMatchTagHeaderMapper(commonMapper: NetworkDomainMapper): MatchTagHeaderMapper =
        MatchTagHeaderMapper(commonMapper = commonMapper)
}
