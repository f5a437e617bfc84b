/*
 * Builds each network source of the core network layer from one ApolloClient and the mappers its
 * implementation needs, and returns it typed as an interface so callers depend on that interface
 * only. The class keeps no fields, so every provide call constructs a new implementation, and
 * nothing is shared between calls except what the caller passes in. Data flows one way: the caller
 * supplies the client and mappers, each method forwards them to an Impl constructor, mostly as
 * named arguments, and no provider calls another, so the methods can be called in any order.
 */
package com.valvorix.core.core_network.di

import com.apollographql.apollo.ApolloClient
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.MatchMapper3
import com.valvorix.core.core_network.mapper.MatchMapper5
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper2
import com.valvorix.core.core_network.mapper.StatRankingMapper
import com.valvorix.core.core_network.mapper.UserMapper2
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.UserChatMessagesMapper
import com.valvorix.core.core_network.mapper.ChatMapper2
import com.valvorix.core.core_network.mapper.CareerStatsMapper
import com.valvorix.core.core_network.mapper.ChatMessagesMapper
import com.valvorix.core.core_network.mapper.CommentsBlockMapper
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper
import com.valvorix.core.core_network.mapper.CountryMapper
import com.valvorix.core.core_network.mapper.DiscussionsMapper
import com.valvorix.core.core_network.mapper.FeedContentMapper
import com.valvorix.core.core_network.mapper.FinancialsTournamentsMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.LocalizedCommonMapper
import com.valvorix.core.core_network.mapper.MatchCenterMapper
import com.valvorix.core.core_network.mapper.MatchDetailsMapper
import com.valvorix.core.core_network.mapper.MatchHeaderMapper
import com.valvorix.core.core_network.mapper.MatchMapper
import com.valvorix.core.core_network.mapper.MatchPollMapper
import com.valvorix.core.core_network.mapper.MatchSquadTabDataMapper
import com.valvorix.core.core_network.mapper.MatchStatMapper
import com.valvorix.core.core_network.mapper.MatchStatisticsTabDataMapper
import com.valvorix.core.core_network.mapper.MatchTableTabDataMapper
import com.valvorix.core.core_network.mapper.MatchTagHeaderMapper
import com.valvorix.core.core_network.mapper.MatchWidgetMapper
import com.valvorix.core.core_network.mapper.NetworkDomainMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PlayerCareerCostMapper
import com.valvorix.core.core_network.mapper.PlayerKeyStatsMapper
import com.valvorix.core.core_network.mapper.PlayerLineupMapper
import com.valvorix.core.core_network.mapper.PlayerMapper
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper
import com.valvorix.core.core_network.mapper.PlayerStatsMapper
import com.valvorix.core.core_network.mapper.PollMapper
import com.valvorix.core.core_network.mapper.PostMapper
import com.valvorix.core.core_network.mapper.RankingMapper
import com.valvorix.core.core_network.mapper.RankingStatMapper
import com.valvorix.core.core_network.mapper.RecommendationsMapper
import com.valvorix.core.core_network.mapper.SeasonMapper
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.mapper.TableStageMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper
import com.valvorix.core.core_network.mapper.TagIntentMapper
import com.valvorix.core.core_network.mapper.TagLineUpMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.mapper.TagPersonCostMapper
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper
import com.valvorix.core.core_network.mapper.TeamInfoMapper
import com.valvorix.core.core_network.mapper.TeamMapper
import com.valvorix.core.core_network.mapper.TeamPopularLineupMapper
import com.valvorix.core.core_network.mapper.TeamRanksInTournamentMapper
import com.valvorix.core.core_network.mapper.TeamSeasonMapper
import com.valvorix.core.core_network.mapper.TextBodyTagsMapper
import com.valvorix.core.core_network.mapper.TournamentParticipantsMapper
import com.valvorix.core.core_network.mapper.TournamentTagHeaderMapper
import com.valvorix.core.core_network.mapper.TournamentsMapper
import com.valvorix.core.core_network.mapper.TransferTournamentsMapper
import com.valvorix.core.core_network.mapper.TransferWindowMapper
import com.valvorix.core.core_network.mapper.TransfersMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.mapper.VoteMapper
import com.valvorix.core.core_network.source.AdminNetworkSource
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_network.source.BestPostsNetworkSource
import com.valvorix.core.core_network.source.BlogsNetworkSource
import com.valvorix.core.core_network.source.ChatsNetworkSource
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.core.core_network.source.ComplaintsNetworkSource
import com.valvorix.core.core_network.source.ContentDataSource
import com.valvorix.core.core_network.source.CountryNetworkSource
import com.valvorix.core.core_network.source.CoreNetworkSource
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_network.source.MatchCenterNetworkSource
import com.valvorix.core.core_network.source.MatchDataSource
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_network.source.MatchPollNetworkSource
import com.valvorix.core.core_network.source.MatchesNetworkSource
import com.valvorix.core.core_network.source.NetworkSource
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_network.source.PlayersNetworkSource
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.RecommendationsNetworkSource
import com.valvorix.core.core_network.source.SearchNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.SportsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_network.source.VoteNetworkSource
import com.valvorix.core.core_network.source.impl.AdminNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.AuthNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.BestPostsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.BlogsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ChatsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CommentsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ComplaintsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ContentDetailNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.CountryNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.DiscussionsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchCenterNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchPollNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.MatchesNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.NewsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PageNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PlayersNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PollNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PostsFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.ProfileNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.PushSettingsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.RecommendationsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SearchNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SportsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.SubscriptionsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TableNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagCareerNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagCostPersonNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagCostTeamNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagCostTournamentNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagHeaderNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagInformationNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagLineUpNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagMainFeedNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagStatisticsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TagTabMatchesNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TeamsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TournamentsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TransfersNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.VoteNetworkSourceImpl

/**
 * Every provider takes an ApolloClient first and passes it straight to the implementation. No
 * provider checks or wraps its arguments, so the returned source uses exactly the client and
 * mappers the caller supplied. Many mapper types recur across providers, for example
 * LanguageMapper, CommentsMapper and TagMapper. Whether one instance is shared between sources
 * depends only on the caller.
 */
class NetworkSourceModule {

    /**
     * Arguments go by position, so the order apolloClient, sportsMapper, localeMapper must match
     * the parameter order of SportsNetworkSourceImpl's constructor. SportMapper also goes to the
     * best posts, comments, main feed, news feed and posts feed providers.
     */
    fun provideSportsNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportMapper,
        localeMapper: LanguageMapper
    ): SportsNetworkSource = SportsNetworkSourceImpl(apolloClient, sportsMapper, localeMapper)

    /**
     * Besides the client, only a LanguageMapper is needed. Both are passed by position, so
     * SubscriptionsNetworkSourceImpl's constructor must keep the client first and the locale
     * mapper second.
     */
    fun provideSubscriptionsNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper
    ): SubscriptionsNetworkSource = SubscriptionsNetworkSourceImpl(apolloClient, localeMapper)

    /**
     * TableStageMapper arrives as tableMapper and RankingMapper as tableFifaMapper. Named
     * arguments keep the two apart even if the constructor's parameter order changes.
     */
    fun provideTableNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
        tableMapper: TableStageMapper,
        tableFifaMapper: RankingMapper
    ): TableNetworkSource = TableNetworkSourceImpl(
        apolloClient = apolloClient,
        localeMapper = localeMapper,
        tableMapper = tableMapper,
        tableFifaMapper = tableFifaMapper
    )

    /**
     * Three names change on the way in: tagCareerMapper becomes careerMapper,
     * playerPositionsMapper becomes positionsMapper and playerInjuriesMapper becomes
     * injuriesMapper. PlayerCareerCostMapper serves as the injuries mapper here and as the cost
     * mapper in provideTagCostTeamNetworkSource, so a change to that type touches both sources.
     */
    fun provideTagCareerNetworkSource(
        apolloClient: ApolloClient,
        tagCareerMapper: CareerStatsMapper,
        localeMapper: LanguageMapper,
        playerPositionsMapper: PlayerLineupMapper,
        playerInjuriesMapper: PlayerCareerCostMapper,
        commonMapper: NetworkDomainMapper,
    ): TagCareerNetworkSource = TagCareerNetworkSourceImpl(
        apolloClient = apolloClient,
        careerMapper = tagCareerMapper,
        localeMapper = localeMapper,
        positionsMapper = playerPositionsMapper,
        injuriesMapper = playerInjuriesMapper,
        commonMapper = commonMapper
    )

    /**
     * This is the smallest tag cost provider: one TagPersonCostMapper, with the same parameter
     * name on both sides.
     */
    fun provideTagCostPersonNetworkSource(
        apolloClient: ApolloClient,
        tagPersonCostMapper: TagPersonCostMapper,
    ): TagCostPersonNetworkSource = TagCostPersonNetworkSourceImpl(
        apolloClient = apolloClient,
        tagPersonCostMapper = tagPersonCostMapper
    )

    /**
     * costTeamMapper is typed PlayerCareerCostMapper, the same type the career source receives as
     * injuriesMapper, not a team-specific mapper type.
     */
    fun provideTagCostTeamNetworkSource(
        apolloClient: ApolloClient,
        costTeamMapper: PlayerCareerCostMapper,
    ): TagCostTeamNetworkSource = TagCostTeamNetworkSourceImpl(
        apolloClient = apolloClient,
        costTeamMapper = costTeamMapper,
    )

    /**
     * The result is typed only as NetworkSource, so the caller gets only what that interface
     * declares. Three header mappers cover person, team and tournament. Two are renamed:
     * tagHeaderTeamMapper, a MatchTagHeaderMapper, becomes tagTeamHeaderMapper, and
     * tagHeaderTournamentMapper becomes tagTournamentHeaderMapper.
     */
    fun provideTagHeaderNetworkSource(
        apolloClient: ApolloClient,
        tagHeaderPersonMapper: TagHeaderMapper,
        localeMapper: LanguageMapper,
        tagHeaderTeamMapper: MatchTagHeaderMapper,
        tagHeaderTournamentMapper: TournamentTagHeaderMapper,
    ): NetworkSource = TagHeaderNetworkSourceImpl(
        apolloClient = apolloClient,
        localeMapper = localeMapper,
        tagHeaderPersonMapper = tagHeaderPersonMapper,
        tagTeamHeaderMapper = tagHeaderTeamMapper,
        tagTournamentHeaderMapper = tagHeaderTournamentMapper
    )

    /**
     * The general TagMapper is handed over as tagInformationTournamentMapper. The same TagMapper
     * type also feeds the tag main feed, main feed, news feed and posts feed providers.
     */
    fun provideTagInformationNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
        tagsMapper: TagMapper
    ): TagInformationNetworkSource = TagInformationNetworkSourceImpl(
        apolloClient = apolloClient,
        tagInformationTournamentMapper = tagsMapper,
        localeMapper = localeMapper
    )

    /**
     * Like the tag header provider, this returns a broad type, CoreNetworkSource, not a
     * TagLineUp-named interface. TagLineUpMapper goes in as tagPersonLineUpMapper.
     */
    fun provideTagLineUpNetworkSource(
        apolloClient: ApolloClient,
        tagLineUpMapper: TagLineUpMapper
    ): CoreNetworkSource = TagLineUpNetworkSourceImpl(
        apolloClient = apolloClient,
        tagPersonLineUpMapper = tagLineUpMapper
    )

    /**
     * This takes two tag statistics mappers, one per tag kind (RankingStatMapper for tournaments),
     * plus MatchStatisticsMapper2 for per-match player info.
     */
    fun provideTagStatisticsNetworkSource(
        apolloClient: ApolloClient,
        tagStatisticsTournamentMapper: RankingStatMapper,
        tagStatisticsPersonMapper: TagStatisticsPersonMapper,
        playerMatchStatsInfoMapper: MatchStatisticsMapper2,
        localeMapper: LanguageMapper
    ): TagStatisticsNetworkSource = TagStatisticsNetworkSourceImpl(
        apolloClient = apolloClient,
        tagStatisticsTournamentMapper = tagStatisticsTournamentMapper,
        tagStatisticsPersonMapper = tagStatisticsPersonMapper,
        playerMatchStatsInfoMapper = playerMatchStatsInfoMapper,
        localeMapper = localeMapper
    )

    /**
     * MatchStatMapper is the only mapper and is passed as tagTabMatchesMapper.
     */
    fun provideTagTabMatchesNetworkSource(
        apolloClient: ApolloClient,
        tagTabMatchesMapper: MatchStatMapper
    ): TagTabMatchesNetworkSource = TagTabMatchesNetworkSourceImpl(
        apolloClient = apolloClient,
        tagTabMatchesMapper = tagTabMatchesMapper
    )

    /**
     * Both mappers keep their names: FinancialsTournamentsMapper for the cost tab, and
     * TournamentsMapper, which provideTournamentsNetworkSource also receives.
     */
    fun provideTagCostTournamentNetworkSource(
        apolloClient: ApolloClient,
        tagTournamentCostTabMapper: FinancialsTournamentsMapper,
        tournamentsMapper: TournamentsMapper
    ): TagCostTournamentNetworkSource = TagCostTournamentNetworkSourceImpl(
        apolloClient = apolloClient,
        tagTournamentCostTabMapper = tagTournamentCostTabMapper,
        tournamentsMapper = tournamentsMapper
    )

    /**
     * Three mappers fill different roles. LocalizedCommonMapper is passed as transfersMapper,
     * TransfersMapper as tagTeamTransfersMapper and TransferWindowMapper as transferWindowsMapper.
     * So the argument named transfersMapper is not of type TransfersMapper, which matters when
     * editing either side.
     */
    fun provideTransfersNetworkSource(
        apolloClient: ApolloClient,
        transfersMapper: LocalizedCommonMapper,
        tagTeamTransfersMapper: TransfersMapper,
        transferWindowsMapper: TransferWindowMapper
    ): TransfersNetworkSource = TransfersNetworkSourceImpl(
        apolloClient = apolloClient,
        transfersMapper = transfersMapper,
        tagTeamTransfersMapper = tagTeamTransfersMapper,
        transferWindowsMapper = transferWindowsMapper
    )

    /**
     * This is the widest tag provider, with ten arguments including the client. Three are renamed:
     * keyStatisticsMapper (PlayerStatsMapper) becomes tagKeyStatsMapper, topPlayersStatsMapper
     * (PlayerStatisticsMapper) becomes tagTopPlayersStatsMapper and teammatesMapper
     * (PlayerKeyStatsMapper) becomes tagTeammateStatsMapper. BooleanFlagMapper goes in as
     * paginationMapper, the same role it has in the comments, main feed, news feed and posts feed
     * providers.
     */
    fun provideTagMainFeedNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
        mixedContentMapper: FeedContentMapper,
        paginationMapper: BooleanFlagMapper,
        teaserMatchesMapper: MatchMapper3,
        tagsMapper: TagMapper,
        matchHelperMapper: NetworkModelMapper,
        keyStatisticsMapper: PlayerStatsMapper,
        topPlayersStatsMapper: PlayerStatisticsMapper,
        teammatesMapper: PlayerKeyStatsMapper
    ): TagMainFeedNetworkSource = TagMainFeedNetworkSourceImpl(
        apolloClient = apolloClient,
        mixedContentMapper = mixedContentMapper,
        teaserMatchesMapper = teaserMatchesMapper,
        localeMapper = localeMapper,
        paginationMapper = paginationMapper,
        tagsMapper = tagsMapper,
        matchHelperMapper = matchHelperMapper,
        tagKeyStatsMapper = keyStatisticsMapper,
        tagTopPlayersStatsMapper = topPlayersStatsMapper,
        tagTeammateStatsMapper = teammatesMapper
    )

    /**
     * All seven mappers keep their names. The call lists them in a different order from the
     * parameters, which named arguments make harmless. TeamSeasonMapper fills
     * tournamentsTeamParticipatedMapper and TeamInfoMapper fills teamTournamentPromotionMapper.
     * PlayerStatisticsMapper is the same type the tag main feed provider takes.
     */
    fun provideTeamsNetworkSource(
        apolloClient: ApolloClient,
        topPlayersStatsMapper: PlayerStatisticsMapper,
        teamRanksInTournamentMapper: TeamRanksInTournamentMapper,
        tournamentsTeamParticipatedMapper: TeamSeasonMapper,
        commonMapper: NetworkDomainMapper,
        teamMapper: TeamMapper,
        teamPopularLineupMapper: TeamPopularLineupMapper,
        teamTournamentPromotionMapper: TeamInfoMapper
    ): TeamsNetworkSource = TeamsNetworkSourceImpl(
        apolloClient = apolloClient,
        commonMapper = commonMapper,
        topPlayersStatsMapper = topPlayersStatsMapper,
        teamMapper = teamMapper,
        teamRanksInTournamentMapper = teamRanksInTournamentMapper,
        tournamentsTeamParticipatedMapper = tournamentsTeamParticipatedMapper,
        teamPopularLineupMapper = teamPopularLineupMapper,
        teamTournamentPromotionMapper = teamTournamentPromotionMapper
    )

    /**
     * TransferTournamentsMapper is passed as topTournamentsForTransfersMapper, and
     * TournamentParticipantsMapper keeps its name. localeMapper comes last on the implementation
     * side, which named arguments allow.
     */
    fun provideTournamentsNetworkSource(
        apolloClient: ApolloClient,
        tournamentsMapper: TournamentsMapper,
        localeMapper: LanguageMapper,
        tournamentParticipantsMapper: TournamentParticipantsMapper,
        topTournamentsForTransfersMapper: TransferTournamentsMapper
    ): TournamentsNetworkSource = TournamentsNetworkSourceImpl(
        apolloClient = apolloClient,
        tournamentsMapper = tournamentsMapper,
        tournamentParticipantsMapper = tournamentParticipantsMapper,
        topTournamentsForTransfersMapper = topTournamentsForTransfersMapper,
        localeMapper = localeMapper
    )

    /**
     * NetworkDomainMapper goes in under the generic name mapper. Inside VoteNetworkSourceImpl that
     * field is therefore the common domain mapper, the same type the career, teams and admin
     * providers pass as commonMapper.
     */
    fun provideVoteNetworkSource(
        apolloClient: ApolloClient,
        commonMapper: NetworkDomainMapper,
    ): VoteNetworkSource =
        VoteNetworkSourceImpl(
            apolloClient = apolloClient,
            mapper = commonMapper,
        )

    /**
     * This is a positional call: the client first, then UserMapper. The profile provider takes
     * UserMapper2 instead.
     */
    fun provideAuthNetworkSource(
        apolloClient: ApolloClient,
        userMapper: UserMapper
    ): AuthNetworkSource = AuthNetworkSourceImpl(apolloClient, userMapper)

    /**
     * PostMapper, in the singular, feeds bestPostsMapper. The feed sources take PostMapper2
     * instead.
     */
    fun provideBestPostsNetworkSource(
        apolloClient: ApolloClient,
        bestPostsMapper: PostMapper,
        sportsMapper: SportMapper
    ): BestPostsNetworkSource = BestPostsNetworkSourceImpl(
        apolloClient = apolloClient,
        bestPostsMapper = bestPostsMapper,
        sportsMapper = sportsMapper
    )

    /**
     * ContentSubscriptionMapper is passed as blogsMapper and is the only mapper this source gets.
     */
    fun provideBlogsNetworkSource(
        apolloClient: ApolloClient,
        blogsMapper: ContentSubscriptionMapper
    ): BlogsNetworkSource = BlogsNetworkSourceImpl(
        apolloClient = apolloClient,
        blogsMapper = blogsMapper
    )

    /**
     * ChatMapper2 maps the chat rooms, ChatMessagesMapper the messages of one room and
     * UserChatMessagesMapper a user's messages across rooms.
     */
    fun provideChatsNetworkSource(
        apolloClient: ApolloClient,
        chatMapper: ChatMapper2,
        chatMessagesMapper: ChatMessagesMapper,
        userChatMessagesMapper: UserChatMessagesMapper
    ): ChatsNetworkSource = ChatsNetworkSourceImpl(
        apolloClient = apolloClient,
        chatMapper = chatMapper,
        chatMessagesMapper = chatMessagesMapper,
        userChatMessagesMapper = userChatMessagesMapper
    )

    /**
     * CommentsMapper maps the comment list, CommentsBlockMapper goes in as commentsPopularMapper
     * and BooleanFlagMapper as paginationMapper. The parameters list paginationMapper before
     * commentsMapper while the call lists them the other way round, and named arguments cover the
     * difference.
     */
    fun provideCommentsNetworkSource(
        apolloClient: ApolloClient,
        paginationMapper: BooleanFlagMapper,
        commentsMapper: CommentsMapper,
        commentsPopularMapper: CommentsBlockMapper,
        sportsMapper: SportMapper
    ): CommentsNetworkSource = CommentsNetworkSourceImpl(
        apolloClient = apolloClient,
        commentsMapper = commentsMapper,
        paginationMapper = paginationMapper,
        commentsPopularMapper = commentsPopularMapper,
        sportsMapper = sportsMapper,
    )

    /**
     * This is a positional call with CommentsMapper second and ComplaintStatusMapper third. If
     * ComplaintsNetworkSourceImpl's parameters are reordered, this call must be reordered with
     * them.
     */
    fun provideComplaintsNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentsMapper,
        complaintsMapper: ComplaintStatusMapper
    ): ComplaintsNetworkSource = ComplaintsNetworkSourceImpl(
        apolloClient,
        commentsMapper,
        complaintsMapper
    )

    /**
     * The content detail source is exposed as ContentDataSource, not a ContentDetail-named
     * interface. The PostMapper2 argument is named postMapper, in the singular, on the Impl side.
     */
    fun provideContentDetailNetworkSource(
        apolloClient: ApolloClient,
        postsMapper: PostMapper2,
        newsMapper: NewsMapper,
        localeMapper: LanguageMapper,
        commentsMapper: CommentsMapper,
        matchWidgetMapper: MatchWidgetMapper,
        tagCustomTabContentMapper: TextBodyTagsMapper
    ): ContentDataSource =
        ContentDetailNetworkSourceImpl(
            apolloClient = apolloClient,
            newsMapper = newsMapper,
            localeMapper = localeMapper,
            postMapper = postsMapper,
            commentsMapper = commentsMapper,
            matchWidgetMapper = matchWidgetMapper,
            tagCustomTabContentMapper = tagCustomTabContentMapper
        )

    /**
     * This call is also positional: the client, then VoteMapper as contentReactionsMapper,
     * NetworkDomainMapper and CommentsMapper. The order must match AdminNetworkSourceImpl's
     * constructor.
     */
    fun provideAdminNetworkSource(
        apolloClient: ApolloClient,
        contentReactionsMapper: VoteMapper,
        commonMapper: NetworkDomainMapper,
        commentsMapper: CommentsMapper
    ): AdminNetworkSource =
        AdminNetworkSourceImpl(
            apolloClient,
            contentReactionsMapper,
            commonMapper,
            commentsMapper
        )

    /**
     * The client and CountryMapper go in by position. The country source takes no locale mapper.
     */
    fun provideCountryNetworkSource(
        apolloClient: ApolloClient,
        countryMapper: CountryMapper
    ): CountryNetworkSource =
        CountryNetworkSourceImpl(
            apolloClient,
            countryMapper
        )

    /**
     * The single-comment source gets only CommentsMapper. provideCommentsNetworkSource, by
     * contrast, adds the pagination, popular-block and sport mappers.
     */
    fun provideCommentNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentsMapper
    ): CommentNetworkSource =
        CommentNetworkSourceImpl(
            apolloClient = apolloClient,
            commentsMapper = commentsMapper
        )

    /**
     * DiscussionsMapper is passed under the generic name mapper, while CommentsMapper keeps its
     * name. Inside the implementation, mapper therefore refers to discussions, not comments.
     */
    fun provideDiscussionsNetworkSource(
        apolloClient: ApolloClient,
        commentsMapper: CommentsMapper,
        discussionsMapper: DiscussionsMapper,
        localeMapper: LanguageMapper
    ): DiscussionsNetworkSource =
        DiscussionsNetworkSourceImpl(
            apolloClient = apolloClient,
            mapper = discussionsMapper,
            commentsMapper = commentsMapper,
            localeMapper = localeMapper
        )

    /**
     * The main feed needs NewsMapper and PostMapper2 together, plus FeedContentMapper for mixed
     * items and PollMapper. This differs from the single-type news and posts feeds.
     */
    fun provideMainFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportMapper,
        localeMapper: LanguageMapper,
        paginationMapper: BooleanFlagMapper,
        newsMapper: NewsMapper,
        postsMapper: PostMapper2,
        tagsMapper: TagMapper,
        mixedContentMapper: FeedContentMapper,
        pollMapper: PollMapper
    ): MainFeedNetworkSource {
        // All nine values keep their names, and named arguments absorb the difference between the
        // parameter order above and this call's order. PostMapper2 arrives as postsMapper and
        // FeedContentMapper as mixedContentMapper.
        return MainFeedNetworkSourceImpl(
            apolloClient = apolloClient,
            newsMapper = newsMapper,
            postsMapper = postsMapper,
            sportsMapper = sportsMapper,
            localeMapper = localeMapper,
            paginationMapper = paginationMapper,
            mixedContentMapper = mixedContentMapper,
            tagsMapper = tagsMapper,
            pollMapper = pollMapper
        )
    }

    /**
     * MatchCenterMapper and the shared LanguageMapper go in under unchanged names.
     */
    fun provideMatchCenterNetworkSource(
        apolloClient: ApolloClient,
        matchCenterMapper: MatchCenterMapper,
        localeMapper: LanguageMapper
    ): MatchCenterNetworkSource =
        MatchCenterNetworkSourceImpl(
            apolloClient = apolloClient,
            matchCenterMapper = matchCenterMapper,
            localeMapper = localeMapper,
        )

    /**
     * There is one mapper per part of the match screen: header, home tab, statistics tab, table
     * tab, broadcast tab and squad tab. The home tab gets MatchDetailsMapper and the broadcast tab
     * gets MatchMapper5, so the type names don't follow the tab names. The parameter names do
     * follow them and pass through unchanged.
     */
    fun provideMatchNetworkSource(
        apolloClient: ApolloClient,
        matchHeaderMapper: MatchHeaderMapper,
        matchHomeTabDataMapper: MatchDetailsMapper,
        matchStatisticsTabDataMapper: MatchStatisticsTabDataMapper,
        matchTableTabDataMapper: MatchTableTabDataMapper,
        matchBroadcastTabDataMapper: MatchMapper5,
        matchSquadTabDataMapper: MatchSquadTabDataMapper,
        localeMapper: LanguageMapper
    ): MatchNetworkSource =
        MatchNetworkSourceImpl(
            apolloClient = apolloClient,
            matchHeaderMapper = matchHeaderMapper,
            matchHomeTabDataMapper = matchHomeTabDataMapper,
            matchStatisticsTabDataMapper = matchStatisticsTabDataMapper,
            matchTableTabDataMapper = matchTableTabDataMapper,
            matchBroadcastTabDataMapper = matchBroadcastTabDataMapper,
            matchSquadTabDataMapper = matchSquadTabDataMapper,
            localeMapper = localeMapper
        )

    /**
     * Only MatchPollMapper is needed. PollMapper, a separate type, goes to the poll and main feed
     * providers instead.
     */
    fun provideMatchPollNetworkSource(
        apolloClient: ApolloClient,
        matchPollMapper: MatchPollMapper
    ): MatchPollNetworkSource {
        // The block body with return builds the same result an expression body would: a new
        // instance on every call.
        return MatchPollNetworkSourceImpl(
            apolloClient = apolloClient,
            matchPollMapper = matchPollMapper
        )
    }

    /**
     * MatchMapper is passed as matchShortInfoMapper. MatchMapper3 maps the teaser matches.
     */
    fun provideMatchesNetworkSource(
        apolloClient: ApolloClient,
        localeMapper: LanguageMapper,
        teaserMatchesMapper: MatchMapper3,
        matchShortInfoMapper: MatchMapper
    ): MatchesNetworkSource {
        // All four values pass under their own names. teaserMatchesMapper is MatchMapper3, the
        // type the tag main feed provider also uses for its teaser matches.
        return MatchesNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = localeMapper,
            teaserMatchesMapper = teaserMatchesMapper,
            matchShortInfoMapper = matchShortInfoMapper
        )
    }

    /**
     * The arguments have the same shape as the posts feed provider's, with NewsMapper in place of
     * PostMapper2. NetworkModelMapper goes in as matchHelperMapper here, in the posts feed and in
     * the tag main feed.
     */
    fun provideNewsFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportMapper,
        localeMapper: LanguageMapper,
        paginationMapper: BooleanFlagMapper,
        newsMapper: NewsMapper,
        tagsMapper: TagMapper,
        matchHelperMapper: NetworkModelMapper
    ): NewsFeedNetworkSource {
        // newsMapper is passed under the generic name mapper, whereas the posts feed
        // implementation takes its PostMapper2 as postsMapper. The other five values keep their
        // names.
        return NewsFeedNetworkSourceImpl(
            apolloClient = apolloClient,
            mapper = newsMapper,
            sportsMapper = sportsMapper,
            localeMapper = localeMapper,
            tagsMapper = tagsMapper,
            matchHelperMapper = matchHelperMapper,
            paginationMapper = paginationMapper
        )
    }

    /**
     * TagIntentMapper is passed as pageMapper. The page source takes no locale mapper.
     */
    fun providePageNetworkSource(
        apolloClient: ApolloClient,
        pageMapper: TagIntentMapper
    ): PageNetworkSource =
        PageNetworkSourceImpl(
            apolloClient = apolloClient,
            pageMapper = pageMapper
        )

    /**
     * PlayerMapper becomes playerInformationMapper, and no other mapper is involved.
     */
    fun providePlayersNetworkSource(
        apolloClient: ApolloClient,
        playerInformationMapper: PlayerMapper
    ): PlayersNetworkSource =
        PlayersNetworkSourceImpl(
            apolloClient = apolloClient,
            playerInformationMapper = playerInformationMapper
        )

    /**
     * PollNetworkSourceImpl is returned as MatchDataSource, so a caller wanting a MatchDataSource
     * gets this poll implementation from here.
     */
    fun providePollNetworkSource(
        apolloClient: ApolloClient,
        pollMapper: PollMapper,
        commentsMapper: CommentsMapper
    ): MatchDataSource {
        // PollMapper and CommentsMapper go in by name. CommentsMapper is the same type the
        // comment, comments, complaints, content detail, admin and discussions providers take.
        return PollNetworkSourceImpl(
            apolloClient = apolloClient,
            pollMapper = pollMapper,
            commentsMapper = commentsMapper
        )
    }

    /**
     * This mirrors the news feed provider with PostMapper2 as mapper. Keep the two in step when
     * shared mappers change.
     */
    fun providePostsFeedNetworkSource(
        apolloClient: ApolloClient,
        sportsMapper: SportMapper,
        localeMapper: LanguageMapper,
        paginationMapper: BooleanFlagMapper,
        postsMapper: PostMapper2,
        tagsMapper: TagMapper,
        matchHelperMapper: NetworkModelMapper
    ): PostsFeedNetworkSource =
        PostsFeedNetworkSourceImpl(
            apolloClient = apolloClient,
            postsMapper = postsMapper,
            sportsMapper = sportsMapper,
            localeMapper = localeMapper,
            tagsMapper = tagsMapper,
            matchHelperMapper = matchHelperMapper,
            paginationMapper = paginationMapper
        )

    /**
     * UserMapper2 maps the profile and PostMapper2 the profile's posts.
     */
    fun provideProfileNetworkSource(
        apolloClient: ApolloClient,
        profileMapper: UserMapper2,
        postsMapper: PostMapper2
    ): ProfileNetworkSource {
        // Both mappers keep their names. PostMapper2 is the type the posts feed, main feed and
        // content detail providers also take, so a change to it reaches all four sources.
        return ProfileNetworkSourceImpl(
            apolloClient = apolloClient,
            profileMapper = profileMapper,
            postsMapper = postsMapper
        )
    }

    /**
     * AppPushSubscriptionsSettings is imported from the source package, not the mapper package,
     * yet it is passed as the implementation's mapper argument.
     */
    fun providePushSettingsNetworkSource(
        apolloClient: ApolloClient,
        appPushSubscriptionsSettings: AppPushSubscriptionsSettings,
        localeMapper: LanguageMapper
    ): PushSettingsNetworkSource {
        // The call uses named arguments with the locale mapper last and returns a new instance on
        // each call.
        return PushSettingsNetworkSourceImpl(
            apolloClient = apolloClient,
            mapper = appPushSubscriptionsSettings,
            localeMapper = localeMapper
        )
    }

    /**
     * This has the same shape as provideSearchNetworkSource. Both pass RecommendationsMapper as
     * searchMapper, so a change to that mapper affects recommendations and search alike.
     */
    fun provideRecommendationsNetworkSource(
        apolloClient: ApolloClient,
        searchMapper: RecommendationsMapper,
        localeMapper: LanguageMapper,
    ): RecommendationsNetworkSource =
        RecommendationsNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = localeMapper,
            searchMapper = searchMapper,
        )

    /**
     * The wiring matches the recommendations provider except for the implementation class. The
     * call lists the locale mapper before searchMapper while the parameters list them the other
     * way round, and the names absorb the difference.
     */
    fun provideSearchNetworkSource(
        apolloClient: ApolloClient,
        searchMapper: RecommendationsMapper,
        localeMapper: LanguageMapper,
    ): SearchNetworkSource =
        SearchNetworkSourceImpl(
            apolloClient = apolloClient,
            localeMapper = localeMapper,
            searchMapper = searchMapper,
        )

    /**
     * StatRankingMapper is passed as topLeaguesLeaderboardMapper alongside SeasonMapper. Like
     * every provider here, it keeps no reference to what it builds.
     */
    fun provideSeasonNetworkSource(
        apolloClient: ApolloClient,
        seasonMapper: SeasonMapper,
        topLeaguesLeaderboardMapper: StatRankingMapper
    ): SeasonNetworkSource =
        SeasonNetworkSourceImpl(
            apolloClient = apolloClient,
            seasonMapper = seasonMapper,
            topLeaguesLeaderboardMapper = topLeaguesLeaderboardMapper
        )
}
