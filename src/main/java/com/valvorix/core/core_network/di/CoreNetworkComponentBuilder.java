/*
 * Assembles the network component. The Builder takes the app's AppNetworkComponent and creates
 * CoreNetworkComponentImpl with default modules. The header interceptor and the ApolloClient are
 * built once, when the component is built; every source getter builds a new source, and its
 * mappers, on each call.
 */
package com.valvorix.core.core_network.di;

import com.apollographql.apollo.ApolloClient;
import com.example.feature_search_api.interactor.search.SearchInteractor;
import com.example.feature_search_api.interactor.search.SearchRecommendationsInteractor;
import com.valvorix.core.core_network.interceptor.NetworkInterceptorHandle;
import com.valvorix.core.core_network.mapper.BettingFactoidsMapper;
import com.valvorix.core.core_network.mapper.BodyMapper;
import com.valvorix.core.core_network.mapper.BooleanFlagMapper;
import com.valvorix.core.core_network.mapper.CareerStatsMapper;
import com.valvorix.core.core_network.mapper.ChatMapper2;
import com.valvorix.core.core_network.mapper.ChatMessagesMapper;
import com.valvorix.core.core_network.mapper.CommentsBlockMapper;
import com.valvorix.core.core_network.mapper.CommentsMapper;
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper;
import com.valvorix.core.core_network.mapper.ContentSubscriptionMapper;
import com.valvorix.core.core_network.mapper.CostMapper;
import com.valvorix.core.core_network.mapper.CountryMapper;
import com.valvorix.core.core_network.mapper.DiscussionsMapper;
import com.valvorix.core.core_network.mapper.FeedContentMapper;
import com.valvorix.core.core_network.mapper.FinancialsInsightsMapper;
import com.valvorix.core.core_network.mapper.FinancialsTournamentsMapper;
import com.valvorix.core.core_network.mapper.LanguageMapper;
import com.valvorix.core.core_network.mapper.LineUpMapper;
import com.valvorix.core.core_network.mapper.LocalizedCommonMapper;
import com.valvorix.core.core_network.mapper.MatchBestPlayersMapper;
import com.valvorix.core.core_network.mapper.MatchBroadcastMapper;
import com.valvorix.core.core_network.mapper.MatchCenterMapper;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper;
import com.valvorix.core.core_network.mapper.MatchDetailsMapper2;
import com.valvorix.core.core_network.mapper.MatchEventsMapper;
import com.valvorix.core.core_network.mapper.MatchEventsMapper2;
import com.valvorix.core.core_network.mapper.MatchHeaderMapper;
import com.valvorix.core.core_network.mapper.MatchMapper;
import com.valvorix.core.core_network.mapper.MatchMapper2;
import com.valvorix.core.core_network.mapper.MatchMapper3;
import com.valvorix.core.core_network.mapper.MatchMapper5;
import com.valvorix.core.core_network.mapper.MatchMapper4;
import com.valvorix.core.core_network.mapper.MatchNewsMapper;
import com.valvorix.core.core_network.mapper.MatchPollMapper;
import com.valvorix.core.core_network.mapper.MatchSquadTabDataMapper;
import com.valvorix.core.core_network.mapper.MatchStatMapper;
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper;
import com.valvorix.core.core_network.mapper.MatchStatisticsMapper2;
import com.valvorix.core.core_network.mapper.MatchStatisticsTabDataMapper;
import com.valvorix.core.core_network.mapper.MatchStatsMapper;
import com.valvorix.core.core_network.mapper.MatchStatsMapper2;
import com.valvorix.core.core_network.mapper.MatchSummaryMapper;
import com.valvorix.core.core_network.mapper.MatchTabMapper;
import com.valvorix.core.core_network.mapper.MatchTableTabDataMapper;
import com.valvorix.core.core_network.mapper.MatchTagHeaderMapper;
import com.valvorix.core.core_network.mapper.MatchTeamLastMatchesMapper;
import com.valvorix.core.core_network.mapper.MatchTeamMeetingsMapper;
import com.valvorix.core.core_network.mapper.MatchTeamsMapper;
import com.valvorix.core.core_network.mapper.MatchTeamsMapper2;
import com.valvorix.core.core_network.mapper.MatchWidgetMapper;
import com.valvorix.core.core_network.mapper.NetworkDomainMapper;
import com.valvorix.core.core_network.mapper.NetworkModelMapper;
import com.valvorix.core.core_network.mapper.NewsMapper;
import com.valvorix.core.core_network.mapper.PlayerCareerCostMapper;
import com.valvorix.core.core_network.mapper.PlayerKeyStatsMapper;
import com.valvorix.core.core_network.mapper.PlayerLineupMapper;
import com.valvorix.core.core_network.mapper.PlayerMapper;
import com.valvorix.core.core_network.mapper.PlayerStatisticsMapper;
import com.valvorix.core.core_network.mapper.PlayerStatsMapper;
import com.valvorix.core.core_network.mapper.PlayoffBracketsMapper;
import com.valvorix.core.core_network.mapper.PollMapper;
import com.valvorix.core.core_network.mapper.PostMapper;
import com.valvorix.core.core_network.mapper.PostMapper2;
import com.valvorix.core.core_network.mapper.RankingMapper;
import com.valvorix.core.core_network.mapper.RankingStatMapper;
import com.valvorix.core.core_network.mapper.RecommendationsMapper;
import com.valvorix.core.core_network.mapper.SeasonMapper;
import com.valvorix.core.core_network.mapper.SportMapper;
import com.valvorix.core.core_network.mapper.StatRankingMapper;
import com.valvorix.core.core_network.mapper.TableStageMapper;
import com.valvorix.core.core_network.mapper.TagHeaderMapper;
import com.valvorix.core.core_network.mapper.TagIntentMapper;
import com.valvorix.core.core_network.mapper.TagLineUpMapper;
import com.valvorix.core.core_network.mapper.TagMapper;
import com.valvorix.core.core_network.mapper.TagPersonCostMapper;
import com.valvorix.core.core_network.mapper.TagStatisticsPersonMapper;
import com.valvorix.core.core_network.mapper.TeamInfoMapper;
import com.valvorix.core.core_network.mapper.TeamMapper;
import com.valvorix.core.core_network.mapper.TeamPopularLineupMapper;
import com.valvorix.core.core_network.mapper.TeamRanksInTournamentMapper;
import com.valvorix.core.core_network.mapper.TeamSeasonMapper;
import com.valvorix.core.core_network.mapper.TeamsStandingsMapper;
import com.valvorix.core.core_network.mapper.TextBodyTagsMapper;
import com.valvorix.core.core_network.mapper.TournamentParticipantsMapper;
import com.valvorix.core.core_network.mapper.TournamentTableMapper;
import com.valvorix.core.core_network.mapper.TournamentTagHeaderMapper;
import com.valvorix.core.core_network.mapper.TournamentsMapper;
import com.valvorix.core.core_network.mapper.TransferTournamentsMapper;
import com.valvorix.core.core_network.mapper.TransferWindowMapper;
import com.valvorix.core.core_network.mapper.TransfersMapper;
import com.valvorix.core.core_network.mapper.UserChatMessagesMapper;
import com.valvorix.core.core_network.mapper.UserMapper;
import com.valvorix.core.core_network.mapper.UserMapper2;
import com.valvorix.core.core_network.mapper.VoteMapper;
import com.valvorix.core.core_network.source.AdminNetworkSource;
import com.valvorix.core.core_network.source.AuthNetworkSource;
import com.valvorix.core.core_network.source.BestPostsNetworkSource;
import com.valvorix.core.core_network.source.BlogsNetworkSource;
import com.valvorix.core.core_network.source.ChatsNetworkSource;
import com.valvorix.core.core_network.source.CommentNetworkSource;
import com.valvorix.core.core_network.source.CommentsNetworkSource;
import com.valvorix.core.core_network.source.ComplaintsNetworkSource;
import com.valvorix.core.core_network.source.ContentDataSource;
import com.valvorix.core.core_network.source.CoreNetworkSource;
import com.valvorix.core.core_network.source.CountryNetworkSource;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;
import com.valvorix.core.core_network.source.MainFeedNetworkSource;
import com.valvorix.core.core_network.source.MatchCenterNetworkSource;
import com.valvorix.core.core_network.source.MatchDataSource;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.core.core_network.source.MatchPollNetworkSource;
import com.valvorix.core.core_network.source.MatchesNetworkSource;
import com.valvorix.core.core_network.source.NetworkSource;
import com.valvorix.core.core_network.source.NewsFeedNetworkSource;
import com.valvorix.core.core_network.source.PageNetworkSource;
import com.valvorix.core.core_network.source.PlayersNetworkSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource;
import com.valvorix.core.core_network.source.TableNetworkSource;
import com.valvorix.core.core_network.source.TagCareerNetworkSource;
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource;
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource;
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource;
import com.valvorix.core.core_network.source.TagInformationNetworkSource;
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_network.source.TagTabMatchesNetworkSource;
import com.valvorix.core.core_network.source.TeamsNetworkSource;
import com.valvorix.core.core_network.source.TournamentsNetworkSource;
import com.valvorix.core.core_network.source.TransfersNetworkSource;
import com.valvorix.core.core_network.source.VoteNetworkSource;

import dagger.internal.Preconditions;

/**
 * Serves only as a holder for the private implementation and its Builder: it has no instance
 * members of its own, and newBuilder() is the only way in from outside, so every component comes
 * from Builder.build().
 */
public abstract class CoreNetworkComponentBuilder {

    /**
     * The one CoreNetworkApi implementation built here. The constructor builds the header
     * interceptor and the ApolloClient once. After that, each public source method calls
     * sourceModule again and each private provide method calls mapperModule again, so the only
     * state kept between calls is the constructor arguments and those two objects.
     */
    private static final class CoreNetworkComponentImpl extends CoreNetworkComponent {
        /**
         * The app's side of the wiring. Besides the constructor, it is read on demand by
         * getBaseUrl, getApiKey, getWebUrl, pushSettingsNetworkSource and the five mapper
         * providers that need the date formatter.
         */
        private final AppNetworkComponent dependencies;
        /**
         * Used only in the constructor, to build the header interceptor, the network-call
         * interceptor, the HTTP client and the ApolloClient.
         */
        private final NetworkModule networkModule;
        /**
         * Receives the shared apolloClient in every source provider call; the players and
         * match-data sources pass this module to static factory classes instead of calling it
         * directly.
         */
        private final NetworkSourceModule sourceModule;
        /**
         * Called by every private provide method. Mappers that need other mappers receive them as
         * arguments built by further provide calls in the same expression, so one source call can
         * ask this module for the same mapper type several times.
         */
        private final NetworkMapperModule mapperModule;
        /**
         * Built before apolloClient because the HTTP client is given this object;
         * getNetworkInterceptor returns it unchanged.
         */
        private final NetworkInterceptorHandle networkInterceptor;
        /**
         * The single client that every source provider receives; it is final and set only in the
         * constructor.
         */
        private final ApolloClient apolloClient;

        /**
         * Both stored objects are created here in a fixed order. A null dependency or a null
         * provider result throws before the component exists, so getOrCreate stores nothing and
         * its next call tries again.
         */
        private CoreNetworkComponentImpl(NetworkModule networkModule, NetworkSourceModule sourceModule,
                NetworkMapperModule mapperModule, AppNetworkComponent dependencies) {
            this.networkModule = networkModule;
            this.sourceModule = sourceModule;
            this.mapperModule = mapperModule;
            this.dependencies = dependencies;
            // Each of the five dependency getters is checked with checkNotNullFromComponent and
            // the provider result with checkNotNullFromProvides; both throw NullPointerException
            // on null.
            this.networkInterceptor = Preconditions.checkNotNullFromProvides(networkModule.provideHeaderInterceptorProvider(
                    Preconditions.checkNotNullFromComponent(dependencies.getContext()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppInitialData()),
                    Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    Preconditions.checkNotNullFromComponent(dependencies.getDispatcherProvider()),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder())));
            // Must follow the interceptor assignment, because provideOkHttpClient is handed
            // this.networkInterceptor. The HTTP client combines that header interceptor with a
            // network-call interceptor built from the event mediator and dispatcher provider, and
            // the ApolloClient is built from that client and the startup data.
            this.apolloClient = Preconditions.checkNotNullFromProvides(networkModule.provideApolloClient(
                    dependencies.getAppInitialData(),
                    networkModule.provideOkHttpClient(
                            this.networkInterceptor,
                            networkModule.provideNetworkCallInterceptor(dependencies.getEventMediator(), dependencies.getDispatcherProvider()))));
        }

        /**
         * Returns the constructor's client, the same one every source method below passes to its
         * provider.
         */
        @Override
        public ApolloClient getApolloClient() {
            return this.apolloClient;
        }

        /**
         * The same object given to provideOkHttpClient in the constructor, so callers reach the
         * interceptor the HTTP client was built with.
         */
        @Override
        public NetworkInterceptorHandle getNetworkInterceptor() {
            return this.networkInterceptor;
        }

        /**
         * Reads the startup data on every call instead of caching it and returns its
         * getProductionBaseUrl(); null startup data throws NullPointerException.
         */
        @Override
        public String getBaseUrl() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAppInitialData()).getProductionBaseUrl();
        }

        /**
         * Returns getBaseApiUrl() of the startup data, read fresh on each call.
         */
        @Override
        public String getApiKey() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAppInitialData()).getBaseApiUrl();
        }

        /**
         * Same lookup as getApiKey: both read getBaseApiUrl(), so for the same startup data the
         * two properties give the same URL.
         */
        @Override
        public String getWebUrl() {
            return Preconditions.checkNotNullFromComponent(dependencies.getAppInitialData()).getBaseApiUrl();
        }

        /**
         * Returns a fresh searchNetworkSource(); because it compiles as a SearchInteractor,
         * SearchNetworkSource must implement that interface.
         */
        @Override
        public SearchInteractor getSearchInteractor() {
            return searchNetworkSource();
        }

        /**
         * Backed by recommendationsNetworkSource(), which, like the search source, takes a
         * RecommendationsMapper and a LanguageMapper.
         */
        @Override
        public SearchRecommendationsInteractor getSearchRecommendationsInteractor() {
            return recommendationsNetworkSource();
        }

        /**
         * Needs no NetworkDomainMapper: both of its mappers come from module methods that take no
         * arguments.
         */
        @Override
        public SportsNetworkSource sportsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideSportsNetworkSource(this.apolloClient, provideSportMapper(), provideLanguageMapper()));
        }

        /**
         * The language mapper is its only mapper.
         */
        @Override
        public SubscriptionsNetworkSource subscriptionsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideSubscriptionsNetworkSource(this.apolloClient, provideLanguageMapper()));
        }

        /**
         * Worked count: TableStageMapper pulls a NetworkModelMapper, which asks for one
         * NetworkDomainMapper, and a PlayoffBracketsMapper that reads the date formatter;
         * RankingMapper asks for one more. That makes two NetworkDomainMapper requests per call.
         */
        @Override
        public TableNetworkSource tableNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTableNetworkSource(this.apolloClient, provideLanguageMapper(), provideTableStageMapper(), provideRankingMapper()));
        }

        /**
         * Worked count: CareerStatsMapper asks for one NetworkDomainMapper, PlayerCareerCostMapper
         * two (through CostMapper and TeamMapper), and the direct argument one, so four per call.
         * CareerStatsMapper also reads the date formatter.
         */
        @Override
        public TagCareerNetworkSource tagCareerNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTagCareerNetworkSource(this.apolloClient, provideCareerStatsMapper(), provideLanguageMapper(), providePlayerLineupMapper(), providePlayerCareerCostMapper(), provideNetworkDomainMapper()));
        }

        /**
         * Property form of tagCareerNetworkSource(), so two reads go through the provider twice.
         */
        @Override
        public TagCareerNetworkSource getTagCareerNetworkSource() {
            return tagCareerNetworkSource();
        }

        /**
         * Its TagPersonCostMapper takes no arguments, so building it pulls in no other mapper.
         */
        @Override
        public TagCostPersonNetworkSource tagCostPersonNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTagCostPersonNetworkSource(this.apolloClient, provideTagPersonCostMapper()));
        }

        /**
         * Its only mapper is PlayerCareerCostMapper, the same one tagCareerNetworkSource() uses;
         * it pulls CostMapper, TeamMapper and FinancialsInsightsMapper.
         */
        @Override
        public TagCostTeamNetworkSource tagCostTeamNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTagCostTeamNetworkSource(this.apolloClient, providePlayerCareerCostMapper()));
        }

        /**
         * Built by provideTagHeaderNetworkSource and typed as plain NetworkSource. The tag, match
         * and tournament header mappers each ask for their own NetworkDomainMapper, three in all.
         */
        @Override
        public NetworkSource networkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTagHeaderNetworkSource(this.apolloClient, provideTagHeaderMapper(), provideLanguageMapper(), provideMatchTagHeaderMapper(), provideTournamentTagHeaderMapper()));
        }

        /**
         * TagMapper brings one NetworkDomainMapper; the language mapper takes none.
         */
        @Override
        public TagInformationNetworkSource tagInformationNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTagInformationNetworkSource(this.apolloClient, provideLanguageMapper(), provideTagMapper()));
        }

        /**
         * Property form; each read calls tagInformationNetworkSource() again.
         */
        @Override
        public TagInformationNetworkSource getTagInformationNetworkSource() {
            return tagInformationNetworkSource();
        }

        /**
         * Built by provideTagLineUpNetworkSource with the argument-free TagLineUpMapper and typed
         * as CoreNetworkSource.
         */
        @Override
        public CoreNetworkSource coreNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTagLineUpNetworkSource(this.apolloClient, provideTagLineUpMapper()));
        }

        /**
         * Worked count of NetworkDomainMapper requests: RankingStatMapper 1,
         * TagStatisticsPersonMapper 3 (direct, via NetworkModelMapper and via its own
         * RankingStatMapper), MatchStatisticsMapper2 1 through NetworkModelMapper, giving 5 per
         * call.
         */
        @Override
        public TagStatisticsNetworkSource tagStatisticsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTagStatisticsNetworkSource(this.apolloClient, provideRankingStatMapper(), provideTagStatisticsPersonMapper(), provideMatchStatisticsMapper2(), provideLanguageMapper()));
        }

        /**
         * Property form; each read rebuilds through tagStatisticsNetworkSource().
         */
        @Override
        public TagStatisticsNetworkSource getTagStatisticsNetworkSource() {
            return tagStatisticsNetworkSource();
        }

        /**
         * MatchStatMapper takes a NetworkDomainMapper and a MatchMapper3, whose NetworkModelMapper
         * takes another, so two requests per call.
         */
        @Override
        public TagTabMatchesNetworkSource tagTabMatchesNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTagTabMatchesNetworkSource(this.apolloClient, provideMatchStatMapper()));
        }

        /**
         * TournamentsMapper is requested twice, once directly and once inside
         * FinancialsTournamentsMapper. Together with CostMapper and the direct argument there,
         * that is four NetworkDomainMapper requests.
         */
        @Override
        public TagCostTournamentNetworkSource tagCostTournamentNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTagCostTournamentNetworkSource(this.apolloClient, provideFinancialsTournamentsMapper(), provideTournamentsMapper()));
        }

        /**
         * LocalizedCommonMapper and TransfersMapper each take a NetworkDomainMapper and a
         * LanguageMapper, so each is requested twice; TransferWindowMapper takes nothing.
         */
        @Override
        public TransfersNetworkSource transfersNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTransfersNetworkSource(this.apolloClient, provideLocalizedCommonMapper(), provideTransfersMapper(), provideTransferWindowMapper()));
        }

        /**
         * Nine mappers. Worked count of NetworkDomainMapper requests: FeedContent 3, MatchMapper3
         * 1, Tag 1, NetworkModel 1, PlayerStats 1, PlayerStatistics 2 and PlayerKeyStats 2, giving
         * 11 per call.
         */
        @Override
        public TagMainFeedNetworkSource tagMainFeedNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTagMainFeedNetworkSource(this.apolloClient, provideLanguageMapper(), provideFeedContentMapper(), provideBooleanFlagMapper(), provideMatchMapper3(), provideTagMapper(), provideNetworkModelMapper(), providePlayerStatsMapper(), providePlayerStatisticsMapper(), providePlayerKeyStatsMapper()));
        }

        /**
         * Seven mappers. Worked count of NetworkDomainMapper requests: PlayerStatistics 2,
         * TeamSeason 1, direct 1, TeamMapper 1 and TeamPopularLineup 1, giving 6;
         * TeamRanksInTournament and TeamInfo take none.
         */
        @Override
        public TeamsNetworkSource teamsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTeamsNetworkSource(this.apolloClient, providePlayerStatisticsMapper(), provideTeamRanksInTournamentMapper(), provideTeamSeasonMapper(), provideNetworkDomainMapper(), provideTeamMapper(), provideTeamPopularLineupMapper(), provideTeamInfoMapper()));
        }

        /**
         * TransferTournamentsMapper wraps a TransferWindowMapper; TournamentsMapper is the only
         * one here that asks for a NetworkDomainMapper.
         */
        @Override
        public TournamentsNetworkSource tournamentsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideTournamentsNetworkSource(this.apolloClient, provideTournamentsMapper(), provideLanguageMapper(), provideTournamentParticipantsMapper(), provideTransferTournamentsMapper()));
        }

        /**
         * Apart from the client, its only input is one NetworkDomainMapper.
         */
        @Override
        public VoteNetworkSource voteNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideVoteNetworkSource(this.apolloClient, provideNetworkDomainMapper()));
        }

        /**
         * Its UserMapper comes from the argument-free provideUsersMapper, the same provider
         * NewsMapper and PostMapper2 use.
         */
        @Override
        public AuthNetworkSource authNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideAuthNetworkSource(this.apolloClient, provideUserMapper()));
        }

        /**
         * Uses PostMapper from provideContentBaseMapper. PostMapper2, which the feed, profile and
         * content sources take, is not used here.
         */
        @Override
        public BestPostsNetworkSource bestPostsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideBestPostsNetworkSource(this.apolloClient, providePostMapper(), provideSportMapper()));
        }

        /**
         * ContentSubscriptionMapper comes from provideBlogsMapper and is also fed into every
         * PostMapper2.
         */
        @Override
        public BlogsNetworkSource blogsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideBlogsNetworkSource(this.apolloClient, provideContentSubscriptionMapper()));
        }

        /**
         * ChatMessagesMapper is requested twice per call, once directly and once inside
         * ChatMapper2.
         */
        @Override
        public ChatsNetworkSource chatsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideChatsNetworkSource(this.apolloClient, provideChatMapper2(), provideChatMessagesMapper(), provideUserChatMessagesMapper()));
        }

        /**
         * Worked count: CommentsMapper asks for 1 NetworkDomainMapper, and CommentsBlockMapper
         * asks for 2 (its own CommentsMapper plus a direct one), so each call makes 3 requests.
         */
        @Override
        public CommentsNetworkSource commentsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideCommentsNetworkSource(this.apolloClient, provideBooleanFlagMapper(), provideCommentsMapper(), provideCommentsBlockMapper(), provideSportMapper()));
        }

        /**
         * ComplaintStatusMapper comes from the module's provideTeamInfoMapper, while
         * TeamInfoMapper comes from provideSimpleInfoMapper. CommentsMapper adds one
         * NetworkDomainMapper.
         */
        @Override
        public ComplaintsNetworkSource complaintsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideComplaintsNetworkSource(this.apolloClient, provideCommentsMapper(), provideComplaintStatusMapper()));
        }

        /**
         * Built by provideContentDetailNetworkSource. It asks for NetworkDomainMapper 4 times
         * (PostMapper2 2, NewsMapper 1, CommentsMapper 1) and for BodyMapper 3 times (PostMapper2,
         * NewsMapper, TextBodyTagsMapper).
         */
        @Override
        public ContentDataSource contentDataSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideContentDetailNetworkSource(this.apolloClient, providePostMapper2(), provideNewsMapper(), provideLanguageMapper(), provideCommentsMapper(), provideMatchWidgetMapper(), provideTextBodyTagsMapper()));
        }

        /**
         * VoteMapper here comes from the module's providePlayerInfoMapper. CommentsMapper and the
         * direct argument each ask for a NetworkDomainMapper, so two requests per call.
         */
        @Override
        public AdminNetworkSource adminNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideAdminNetworkSource(this.apolloClient, provideVoteMapper(), provideNetworkDomainMapper(), provideCommentsMapper()));
        }

        /**
         * Property form; each read calls adminNetworkSource() again.
         */
        @Override
        public AdminNetworkSource getAdminNetworkSource() {
            return adminNetworkSource();
        }

        /**
         * CountryMapper takes no arguments; the same provider also feeds UserMapper2 for the
         * profile source.
         */
        @Override
        public CountryNetworkSource countryNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideCountryNetworkSource(this.apolloClient, provideCountryMapper()));
        }

        /**
         * A single CommentsMapper, so one NetworkDomainMapper request, against three in
         * commentsNetworkSource().
         */
        @Override
        public CommentNetworkSource commentNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideCommentNetworkSource(this.apolloClient, provideCommentsMapper()));
        }

        /**
         * CommentsMapper is the only mapper here that needs a NetworkDomainMapper.
         */
        @Override
        public DiscussionsNetworkSource discussionsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideDiscussionsNetworkSource(this.apolloClient, provideCommentsMapper(), provideDiscussionsMapper(), provideLanguageMapper()));
        }

        /**
         * NewsMapper, PostMapper2 and PollMapper are each requested twice: directly and again
         * inside FeedContentMapper. Worked counts: TagMapper 5 times, NetworkDomainMapper 7 times
         * (News 1, Post2 2, Tag 1, FeedContent 3).
         */
        @Override
        public MainFeedNetworkSource mainFeedNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideMainFeedNetworkSource(this.apolloClient, provideSportMapper(), provideLanguageMapper(), provideBooleanFlagMapper(), provideNewsMapper(), providePostMapper2(), provideTagMapper(), provideFeedContentMapper(), providePollMapper()));
        }

        /**
         * MatchCenterMapper asks for NetworkModelMapper twice (directly and inside MatchMapper3)
         * and for NetworkDomainMapper four times in all.
         */
        @Override
        public MatchCenterNetworkSource matchCenterNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideMatchCenterNetworkSource(this.apolloClient, provideMatchCenterMapper(), provideLanguageMapper()));
        }

        /**
         * The heaviest source here: MatchDetailsMapper alone takes 15 mappers. Worked count of
         * date formatter reads per call: MatchMapper4 1, the two TournamentTableMapper chains via
         * PlayoffBracketsMapper 2, MatchTableTabDataMapper's own PlayoffBracketsMapper 1 and its
         * direct argument 1, giving 5. The broadcast tab argument is a MatchMapper5.
         */
        @Override
        public MatchNetworkSource matchNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideMatchNetworkSource(this.apolloClient, provideMatchHeaderMapper(), provideMatchDetailsMapper(), provideMatchStatisticsTabDataMapper(), provideMatchTableTabDataMapper(), provideMatchBroadcastTabDataMapper(), provideMatchSquadTabDataMapper(), provideLanguageMapper()));
        }

        /**
         * Property form; each read rebuilds the whole mapper tree through matchNetworkSource().
         */
        @Override
        public MatchNetworkSource getMatchNetworkSource() {
            return matchNetworkSource();
        }

        /**
         * MatchPollMapper comes from the argument-free provideBaseMapper.
         */
        @Override
        public MatchPollNetworkSource matchPollNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideMatchPollNetworkSource(this.apolloClient, provideMatchPollMapper()));
        }

        /**
         * MatchMapper3 asks for 1 NetworkDomainMapper and MatchMapper for 2 (via
         * NetworkModelMapper and directly), so three per call.
         */
        @Override
        public MatchesNetworkSource matchesNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideMatchesNetworkSource(this.apolloClient, provideLanguageMapper(), provideMatchMapper3(), provideMatchMapper()));
        }

        /**
         * News, Tag and NetworkModel mappers each ask for one NetworkDomainMapper, three in all;
         * the sport, language and flag mappers take none.
         */
        @Override
        public NewsFeedNetworkSource newsFeedNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideNewsFeedNetworkSource(this.apolloClient, provideSportMapper(), provideLanguageMapper(), provideBooleanFlagMapper(), provideNewsMapper(), provideTagMapper(), provideNetworkModelMapper()));
        }

        /**
         * Property form; each read calls newsFeedNetworkSource() again.
         */
        @Override
        public NewsFeedNetworkSource getNewsFeedNetworkSource() {
            return newsFeedNetworkSource();
        }

        /**
         * TagIntentMapper wraps a LanguageMapper and needs nothing else.
         */
        @Override
        public PageNetworkSource pageNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.providePageNetworkSource(this.apolloClient, provideTagIntentMapper()));
        }

        /**
         * Property form; each read calls pageNetworkSource() again.
         */
        @Override
        public PageNetworkSource getPageNetworkSource() {
            return pageNetworkSource();
        }

        /**
         * Made by the static ProvideTeamSourceFactory.providePlayersNetworkSource with the module
         * passed in, and the result is returned without a checkNotNullFromProvides wrapper at this
         * level.
         */
        @Override
        public PlayersNetworkSource playersNetworkSource() {
            return ProvideTeamSourceFactory.providePlayersNetworkSource(this.sourceModule, this.apolloClient, providePlayerMapper());
        }

        /**
         * Property form; each read calls playersNetworkSource() again.
         */
        @Override
        public PlayersNetworkSource getPlayersNetworkSource() {
            return playersNetworkSource();
        }

        /**
         * Also built through a static factory class, with a PollMapper (over BodyMapper) and a
         * CommentsMapper (over NetworkDomainMapper).
         */
        @Override
        public MatchDataSource matchDataSource() {
            return ProvideMatchDataSourceFactory.provideMatchDataSource(this.sourceModule, this.apolloClient, providePollMapper(), provideCommentsMapper());
        }

        /**
         * Property form; each read calls matchDataSource() again.
         */
        @Override
        public MatchDataSource getMatchDataSource() {
            return matchDataSource();
        }

        /**
         * BooleanFlagMapper is requested twice, directly and inside PostMapper2.
         * NetworkDomainMapper is requested four times: PostMapper2 2, TagMapper 1,
         * NetworkModelMapper 1.
         */
        @Override
        public PostsFeedNetworkSource postsFeedNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.providePostsFeedNetworkSource(this.apolloClient, provideSportMapper(), provideLanguageMapper(), provideBooleanFlagMapper(), providePostMapper2(), provideTagMapper(), provideNetworkModelMapper()));
        }

        /**
         * Property form; each read calls postsFeedNetworkSource() again.
         */
        @Override
        public PostsFeedNetworkSource getPostsFeedNetworkSource() {
            return postsFeedNetworkSource();
        }

        /**
         * UserMapper2 wraps a CountryMapper; PostMapper2 brings two NetworkDomainMapper requests.
         */
        @Override
        public ProfileNetworkSource profileNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideProfileNetworkSource(this.apolloClient, provideUserMapper2(), providePostMapper2()));
        }

        /**
         * The only source given a dependency value directly, the app's push subscription settings,
         * alongside a LanguageMapper.
         */
        @Override
        public PushSettingsNetworkSource pushSettingsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.providePushSettingsNetworkSource(this.apolloClient, this.dependencies.getAppPushSubscriptionsSettings(), provideLanguageMapper()));
        }

        /**
         * Property form; each read calls pushSettingsNetworkSource() again.
         */
        @Override
        public PushSettingsNetworkSource getPushSettingsNetworkSource() {
            return pushSettingsNetworkSource();
        }

        /**
         * RecommendationsMapper wraps a TagMapper, so one NetworkDomainMapper per call; it also
         * backs getSearchRecommendationsInteractor.
         */
        @Override
        public RecommendationsNetworkSource recommendationsNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideRecommendationsNetworkSource(this.apolloClient, provideRecommendationsMapper(), provideLanguageMapper()));
        }

        /**
         * Same mapper inputs as recommendationsNetworkSource(), but from
         * provideSearchNetworkSource; also backs getSearchInteractor.
         */
        @Override
        public SearchNetworkSource searchNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideSearchNetworkSource(this.apolloClient, provideRecommendationsMapper(), provideLanguageMapper()));
        }

        /**
         * SeasonMapper reads the date formatter and StatRankingMapper takes nothing, so no
         * NetworkDomainMapper is needed.
         */
        @Override
        public SeasonNetworkSource seasonNetworkSource() {
            return Preconditions.checkNotNullFromProvides(this.sourceModule.provideSeasonNetworkSource(this.apolloClient, provideSeasonMapper(), provideStatRankingMapper()));
        }

        /**
         * Property form; each read calls seasonNetworkSource() again.
         */
        @Override
        public SeasonNetworkSource getSeasonNetworkSource() {
            return seasonNetworkSource();
        }

        /**
         * Goes through a static factory class with the module as argument, and no null check is
         * applied here; used only inside MatchDetailsMapper.
         */
        private BettingFactoidsMapper provideBettingFactoidsMapper() {
            return ProvideBettingFactoidsMapperFactory.provideBettingFactoidsMapper(this.mapperModule);
        }

        /**
         * Takes no arguments; it feeds NewsMapper, PollMapper, PostMapper2 and TextBodyTagsMapper.
         */
        private BodyMapper provideBodyMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideStructuredBodyMapper());
        }

        /**
         * Comes from the module's providePaginationMapper; it goes into several feed and comment
         * sources and into PostMapper2.
         */
        private BooleanFlagMapper provideBooleanFlagMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePaginationMapper());
        }

        /**
         * Comes from provideCommonDateMapper with a NetworkDomainMapper and the app's date
         * formatter; only tagCareerNetworkSource() uses it.
         */
        private CareerStatsMapper provideCareerStatsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideCommonDateMapper(provideNetworkDomainMapper(), this.dependencies.getDateFormatter()));
        }

        /**
         * Wraps its own freshly requested ChatMessagesMapper, separate from the one
         * chatsNetworkSource() passes directly.
         */
        private ChatMapper2 provideChatMapper2() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideChatMapper(provideChatMessagesMapper()));
        }

        private ChatMessagesMapper provideChatMessagesMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideChatMessagesMapper());
        }

        /**
         * Worked count: two NetworkDomainMapper requests, one through CommentsMapper and one
         * direct.
         */
        private CommentsBlockMapper provideCommentsBlockMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideCommentsDetailMapper(provideCommentsMapper(), provideNetworkDomainMapper()));
        }

        /**
         * One NetworkDomainMapper per request; the comments, complaints, content, admin, comment,
         * discussions and match-data sources all take it.
         */
        private CommentsMapper provideCommentsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideCommentsMapper(provideNetworkDomainMapper()));
        }

        /**
         * Takes no arguments; only complaintsNetworkSource() uses it.
         */
        private ComplaintStatusMapper provideComplaintStatusMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTeamInfoMapper());
        }

        /**
         * Comes from provideBlogsMapper and goes both to the blogs source and into every
         * PostMapper2.
         */
        private ContentSubscriptionMapper provideContentSubscriptionMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideBlogsMapper());
        }

        /**
         * Comes from the module's providePlayerCareerCostMapper with one NetworkDomainMapper; used
         * inside FinancialsTournamentsMapper and PlayerCareerCostMapper.
         */
        private CostMapper provideCostMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePlayerCareerCostMapper(provideNetworkDomainMapper()));
        }

        /**
         * Takes no arguments; used by the country source and inside UserMapper2.
         */
        private CountryMapper provideCountryMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideCountryMapper());
        }

        private DiscussionsMapper provideDiscussionsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideDiscussionsMapper());
        }

        /**
         * Worked count per request: NetworkDomainMapper 3 (News 1, PostMapper2 2), BodyMapper 3
         * (News, PostMapper2, Poll) and TagMapper 2.
         */
        private FeedContentMapper provideFeedContentMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideFeedMapper(provideNewsMapper(), providePostMapper2(), providePollMapper()));
        }

        /**
         * Takes no arguments; used inside FinancialsTournamentsMapper and PlayerCareerCostMapper.
         */
        private FinancialsInsightsMapper provideFinancialsInsightsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideFinancialsInsightsMapper());
        }

        /**
         * Three NetworkDomainMapper requests: direct, through CostMapper and through
         * TournamentsMapper.
         */
        private FinancialsTournamentsMapper provideFinancialsTournamentsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideFinancialsTournamentsMapper(provideNetworkDomainMapper(), provideFinancialsInsightsMapper(), provideCostMapper(), provideTournamentsMapper()));
        }

        /**
         * Comes from the module's provideLocaleMapper and takes no arguments; many sources and
         * several mappers ask for it.
         */
        private LanguageMapper provideLanguageMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideLocaleMapper());
        }

        /**
         * Comes from providePlayersMapper with a NetworkDomainMapper; used only inside
         * MatchMapper2.
         */
        private LineUpMapper provideLineUpMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePlayersMapper(provideNetworkDomainMapper()));
        }

        /**
         * Takes a NetworkDomainMapper and a LanguageMapper; only transfersNetworkSource() uses it.
         */
        private LocalizedCommonMapper provideLocalizedCommonMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideLocalizedCommonMapper(provideNetworkDomainMapper(), provideLanguageMapper()));
        }

        /**
         * Used inside both MatchDetailsMapper and MatchStatisticsTabDataMapper, each asking for
         * its own.
         */
        private MatchBestPlayersMapper provideMatchBestPlayersMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchBestPlayersStatsMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideBroadcastersDataMapper and takes no arguments; used in
         * MatchDetailsMapper and MatchMapper5.
         */
        private MatchBroadcastMapper provideMatchBroadcastMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideBroadcastersDataMapper());
        }

        /**
         * Returns a MatchMapper5 from provideMatchesSummaryMapper. NetworkModelMapper is requested
         * twice (directly and inside MatchMapper3), and NetworkDomainMapper three times in all.
         */
        private MatchMapper5 provideMatchBroadcastTabDataMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchesSummaryMapper(provideNetworkModelMapper(), provideMatchEventsMapper2(), provideMatchBroadcastMapper(), provideMatchMapper3()));
        }

        /**
         * Comes from provideTeaserMapper; MatchMapper3, NetworkModelMapper, TagMapper and the
         * direct argument each bring one NetworkDomainMapper request.
         */
        private MatchCenterMapper provideMatchCenterMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTeaserMapper(provideMatchMapper3(), provideNetworkDomainMapper(), provideNetworkModelMapper(), provideTagMapper()));
        }

        /**
         * Fifteen mappers from provideMatchTabs. Worked count of NetworkDomainMapper requests:
         * TeamMeetings 1, Events2 1, MatchTeams 2, Statistics 1, MatchMapper4 2, NetworkModel 1,
         * TournamentTable 1, MatchMapper2 3, MatchNews 4, BestPlayers 1, Stats2 1, giving 18.
         */
        private MatchDetailsMapper provideMatchDetailsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTabs(provideMatchEventsMapper(), provideMatchTeamMeetingsMapper(), provideMatchEventsMapper2(), provideMatchTeamsMapper(), provideMatchStatisticsMapper(), provideMatchMapper4(), provideNetworkModelMapper(), provideTournamentTableMapper(), provideMatchMapper2(), provideBettingFactoidsMapper(), provideMatchNewsMapper(), provideMatchTabMapper(), provideMatchBestPlayersMapper(), provideMatchStatsMapper2(), provideMatchBroadcastMapper()));
        }

        /**
         * Comes from provideMatchGoalsPerQuarterMapper; used only inside
         * MatchStatisticsTabDataMapper.
         */
        private MatchDetailsMapper2 provideMatchDetailsMapper2() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchGoalsPerQuarterMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from the argument-free providePenaltyShootoutMapper; only MatchDetailsMapper uses
         * this type.
         */
        private MatchEventsMapper provideMatchEventsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePenaltyShootoutMapper());
        }

        /**
         * Comes from the module's provideMatchEventsMapper with a NetworkDomainMapper; used inside
         * MatchMapper5, MatchDetailsMapper, MatchHeaderMapper and MatchMapper2.
         */
        private MatchEventsMapper2 provideMatchEventsMapper2() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchEventsMapper(provideNetworkDomainMapper()));
        }

        /**
         * Three NetworkDomainMapper requests: through NetworkModelMapper, through
         * MatchEventsMapper2 and directly.
         */
        private MatchHeaderMapper provideMatchHeaderMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchEventsDetailMapper(provideNetworkModelMapper(), provideMatchEventsMapper2(), provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideMatchTabsContentMapper; only matchesNetworkSource() uses it, with two
         * NetworkDomainMapper requests.
         */
        private MatchMapper provideMatchMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTabsContentMapper(provideMatchTabMapper(), provideNetworkModelMapper(), provideNetworkDomainMapper()));
        }

        /**
         * Three NetworkDomainMapper requests: direct, through LineUpMapper and through
         * MatchEventsMapper2; used by MatchDetailsMapper and MatchSquadTabDataMapper.
         */
        private MatchMapper2 provideMatchMapper2() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchSquadDataMapper(provideNetworkDomainMapper(), provideLineUpMapper(), provideMatchEventsMapper2()));
        }

        /**
         * A chain of three provider calls: this one, NetworkModelMapper and NetworkDomainMapper.
         */
        private MatchMapper3 provideMatchMapper3() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTeaserMatchesMapper(provideNetworkModelMapper()));
        }

        /**
         * Takes the date formatter from the dependencies as well as a NetworkDomainMapper and a
         * NetworkModelMapper.
         */
        private MatchMapper4 provideMatchMapper4() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideAboutMatchWidgetDataMapper(provideNetworkDomainMapper(), provideNetworkModelMapper(), this.dependencies.getDateFormatter()));
        }

        /**
         * Four NetworkDomainMapper requests: NewsMapper 1, PostMapper2 2 and direct 1.
         */
        private MatchNewsMapper provideMatchNewsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchContentFeedMapper(provideNewsMapper(), providePostMapper2(), provideNetworkDomainMapper()));
        }

        /**
         * Comes from the argument-free provideBaseMapper; only matchPollNetworkSource() uses it.
         */
        private MatchPollMapper provideMatchPollMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideBaseMapper());
        }

        /**
         * Five NetworkDomainMapper requests: NetworkModelMapper 1, MatchMapper2 3,
         * MatchTeamsMapper2 1.
         */
        private MatchSquadTabDataMapper provideMatchSquadTabDataMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchSquadTabData(provideNetworkModelMapper(), provideMatchMapper2(), provideMatchTeamsMapper2()));
        }

        /**
         * Two NetworkDomainMapper requests: direct and through MatchMapper3.
         */
        private MatchStatMapper provideMatchStatMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTeaserMatchesDataMapper(provideNetworkDomainMapper(), provideMatchMapper3()));
        }

        /**
         * Comes from provideMatchGroupMapper over a NetworkModelMapper; only
         * tagStatisticsNetworkSource() uses it.
         */
        private MatchStatisticsMapper2 provideMatchStatisticsMapper2() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchGroupMapper(provideNetworkModelMapper()));
        }

        /**
         * Used inside MatchDetailsMapper and MatchStatisticsTabDataMapper.
         */
        private MatchStatisticsMapper provideMatchStatisticsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchStatisticsMapper(provideNetworkDomainMapper()));
        }

        /**
         * Eight mappers. Worked count of NetworkDomainMapper requests: TeamMeetings 1, Statistics
         * 1, TeamLastMatches 2, NetworkModel 1, Summary 1, Stats2 1, BestPlayers 1, DetailsMapper2
         * 1, giving 9.
         */
        private MatchStatisticsTabDataMapper provideMatchStatisticsTabDataMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchStatisticsTabData(provideMatchTeamMeetingsMapper(), provideMatchStatisticsMapper(), provideMatchTeamLastMatchesMapper(), provideNetworkModelMapper(), provideMatchSummaryMapper(), provideMatchStatsMapper2(), provideMatchBestPlayersMapper(), provideMatchDetailsMapper2()));
        }

        /**
         * Comes from provideMatchTeamsPromotionMapper; used only inside MatchTableTabDataMapper.
         */
        private MatchStatsMapper provideMatchStatsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTeamsPromotionMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideMatchAvgGameStatsMapper; used inside MatchDetailsMapper and
         * MatchStatisticsTabDataMapper.
         */
        private MatchStatsMapper2 provideMatchStatsMapper2() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchAvgGameStatsMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideMatchSummaryStatsMapper; used only inside
         * MatchStatisticsTabDataMapper.
         */
        private MatchSummaryMapper provideMatchSummaryMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchSummaryStatsMapper(provideNetworkDomainMapper()));
        }

        /**
         * Takes no arguments; used by MatchDetailsMapper and MatchMapper.
         */
        private MatchTabMapper provideMatchTabMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTabsMapper());
        }

        /**
         * Reads the date formatter three times per request: directly, through its
         * PlayoffBracketsMapper, and through the PlayoffBracketsMapper under
         * TournamentTableMapper. It makes five NetworkDomainMapper requests.
         */
        private MatchTableTabDataMapper provideMatchTableTabDataMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTableTabData(provideTournamentTableMapper(), providePlayoffBracketsMapper(), provideMatchStatsMapper(), provideTeamsStandingsMapper(), provideNetworkDomainMapper(), this.dependencies.getDateFormatter()));
        }

        /**
         * Used only by networkSource().
         */
        private MatchTagHeaderMapper provideMatchTagHeaderMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTagHeaderMapper(provideNetworkDomainMapper()));
        }

        /**
         * Two NetworkDomainMapper requests: direct and through NetworkModelMapper.
         */
        private MatchTeamLastMatchesMapper provideMatchTeamLastMatchesMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTeamLastMatchesMapper(provideNetworkDomainMapper(), provideNetworkModelMapper()));
        }

        private MatchTeamMeetingsMapper provideMatchTeamMeetingsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTeamMeetingsMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideMatchTeamsInfoMapper; TeamMapper and the direct argument each ask for
         * a NetworkDomainMapper.
         */
        private MatchTeamsMapper provideMatchTeamsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTeamsInfoMapper(provideTeamMapper(), provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideMatchTeamsShortInfoMapper; used only inside MatchSquadTabDataMapper.
         */
        private MatchTeamsMapper2 provideMatchTeamsMapper2() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTeamsShortInfoMapper(provideNetworkDomainMapper()));
        }

        /**
         * Takes no arguments; only contentDataSource() uses it.
         */
        private MatchWidgetMapper provideMatchWidgetMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchWidgetMapper());
        }

        /**
         * Root of most mapper chains here: it takes no arguments, and each provide method that
         * needs it calls this again instead of sharing one result, which is where the per-source
         * request counts in this class come from.
         */
        private NetworkDomainMapper provideNetworkDomainMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideCommonMapper());
        }

        /**
         * Comes from provideMatchHelperMapper over one NetworkDomainMapper; many match and feed
         * mappers ask for it.
         */
        private NetworkModelMapper provideNetworkModelMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchHelperMapper(provideNetworkDomainMapper()));
        }

        /**
         * Needs a TagMapper (over a NetworkDomainMapper), a UserMapper and a BodyMapper.
         */
        private NewsMapper provideNewsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideNewsMapper(provideTagMapper(), provideUserMapper(), provideBodyMapper()));
        }

        /**
         * Comes from providePlayerCareerTeamMapper. CostMapper and TeamMapper each ask for a
         * NetworkDomainMapper, so two in all.
         */
        private PlayerCareerCostMapper providePlayerCareerCostMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePlayerCareerTeamMapper(provideCostMapper(), provideTeamMapper(), provideFinancialsInsightsMapper()));
        }

        /**
         * Two NetworkDomainMapper requests: direct and through PlayerStatsMapper;
         * PlayerLineupMapper needs none.
         */
        private PlayerKeyStatsMapper providePlayerKeyStatsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePlayerKeyStatsMapper(provideNetworkDomainMapper(), providePlayerStatsMapper(), providePlayerLineupMapper()));
        }

        /**
         * Comes from the argument-free providePlayerPositionsMapper.
         */
        private PlayerLineupMapper providePlayerLineupMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePlayerPositionsMapper());
        }

        /**
         * Comes from providePlayerInformationMapper; only playersNetworkSource() uses it.
         */
        private PlayerMapper providePlayerMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePlayerInformationMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideTournamentTagStatsMapper; RankingStatMapper and the direct argument
         * make two NetworkDomainMapper requests.
         */
        private PlayerStatisticsMapper providePlayerStatisticsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTournamentTagStatsMapper(provideRankingStatMapper(), provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideKeyStatisticsMapper over one NetworkDomainMapper.
         */
        private PlayerStatsMapper providePlayerStatsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideKeyStatisticsMapper(provideNetworkDomainMapper()));
        }

        /**
         * Takes only the app's date formatter; reached from TableStageMapper and
         * MatchTableTabDataMapper.
         */
        private PlayoffBracketsMapper providePlayoffBracketsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePlayoffBracketsMapper(this.dependencies.getDateFormatter()));
        }

        /**
         * Wraps a BodyMapper; used by the main feed and match-data sources and inside
         * FeedContentMapper.
         */
        private PollMapper providePollMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePollMapper(provideBodyMapper()));
        }

        /**
         * Comes from provideContentBaseMapper; only bestPostsNetworkSource() uses it.
         */
        private PostMapper providePostMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideContentBaseMapper(provideNetworkDomainMapper()));
        }

        /**
         * Six mappers from providePostsMapper: TagMapper and the direct argument make two
         * NetworkDomainMapper requests, and the user, body, flag and subscription mappers take
         * none.
         */
        private PostMapper2 providePostMapper2() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePostsMapper(provideTagMapper(), provideUserMapper(), provideNetworkDomainMapper(), provideBodyMapper(), provideBooleanFlagMapper(), provideContentSubscriptionMapper()));
        }

        /**
         * Comes from provideContentDataMapper; only tableNetworkSource() uses it.
         */
        private RankingMapper provideRankingMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideContentDataMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideTagStatisticsTournamentMapper; used by tagStatisticsNetworkSource(),
         * PlayerStatisticsMapper and TagStatisticsPersonMapper.
         */
        private RankingStatMapper provideRankingStatMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTagStatisticsTournamentMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideTagsDataMapper over a TagMapper; both the search and recommendations
         * sources use it.
         */
        private RecommendationsMapper provideRecommendationsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTagsDataMapper(provideTagMapper()));
        }

        /**
         * Comes from provideDateTimeMapper with the app's date formatter; only
         * seasonNetworkSource() uses it.
         */
        private SeasonMapper provideSeasonMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideDateTimeMapper(this.dependencies.getDateFormatter()));
        }

        /**
         * Comes from the argument-free providePlayerCareerMapper.
         */
        private SportMapper provideSportMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePlayerCareerMapper());
        }

        /**
         * Comes from the argument-free provideTeamRankingsMapper; only seasonNetworkSource() uses
         * it.
         */
        private StatRankingMapper provideStatRankingMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTeamRankingsMapper());
        }

        /**
         * Comes from provideTableMapper with a NetworkModelMapper and a PlayoffBracketsMapper, so
         * each request also reads the date formatter once.
         */
        private TableStageMapper provideTableStageMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTableMapper(provideNetworkModelMapper(), providePlayoffBracketsMapper()));
        }

        /**
         * Comes from provideCommonDataMapper; used only by networkSource().
         */
        private TagHeaderMapper provideTagHeaderMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideCommonDataMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideLocaleDataMapper over a LanguageMapper; used only by
         * pageNetworkSource().
         */
        private TagIntentMapper provideTagIntentMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideLocaleDataMapper(provideLanguageMapper()));
        }

        private TagLineUpMapper provideTagLineUpMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTagLineUpMapper());
        }

        /**
         * Comes from provideTagsMapper over one NetworkDomainMapper; also pulled in by NewsMapper,
         * PostMapper2, MatchCenterMapper and RecommendationsMapper.
         */
        private TagMapper provideTagMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTagsMapper(provideNetworkDomainMapper()));
        }

        private TagPersonCostMapper provideTagPersonCostMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTagPersonCostMapper());
        }

        /**
         * Goes through a static factory class with the module, a NetworkDomainMapper, a
         * NetworkModelMapper and a RankingStatMapper, giving three NetworkDomainMapper requests;
         * no null check is applied here.
         */
        private TagStatisticsPersonMapper provideTagStatisticsPersonMapper() {
            return ProvideTagStatisticsPersonMapperFactory.provideTagStatisticsPersonMapper(this.mapperModule, provideNetworkDomainMapper(), provideNetworkModelMapper(), provideRankingStatMapper());
        }

        /**
         * Comes from provideSimpleInfoMapper; only teamsNetworkSource() uses it.
         */
        private TeamInfoMapper provideTeamInfoMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideSimpleInfoMapper());
        }

        /**
         * Used by teamsNetworkSource() and inside MatchTeamsMapper and PlayerCareerCostMapper.
         */
        private TeamMapper provideTeamMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTeamMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideTeamStatisticsMapper; only teamsNetworkSource() uses it.
         */
        private TeamPopularLineupMapper provideTeamPopularLineupMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTeamStatisticsMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from the argument-free provideMatchInfoMapper.
         */
        private TeamRanksInTournamentMapper provideTeamRanksInTournamentMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchInfoMapper());
        }

        /**
         * Comes from provideCommonLocaleMapper over one NetworkDomainMapper.
         */
        private TeamSeasonMapper provideTeamSeasonMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideCommonLocaleMapper(provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideMatchFriendlyStandingsUIMapper; NetworkModelMapper and the direct
         * argument make two NetworkDomainMapper requests.
         */
        private TeamsStandingsMapper provideTeamsStandingsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchFriendlyStandingsUIMapper(provideNetworkModelMapper(), provideNetworkDomainMapper()));
        }

        /**
         * Comes from provideStructuredArticleMapper over a BodyMapper; only contentDataSource()
         * uses it.
         */
        private TextBodyTagsMapper provideTextBodyTagsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideStructuredArticleMapper(provideBodyMapper()));
        }

        /**
         * Comes from the argument-free provideTeamsMapper; only tournamentsNetworkSource() uses
         * it.
         */
        private TournamentParticipantsMapper provideTournamentParticipantsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTeamsMapper());
        }

        /**
         * Comes from provideMatchTableMapper over a TableStageMapper, so each request reads the
         * date formatter once through PlayoffBracketsMapper.
         */
        private TournamentTableMapper provideTournamentTableMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideMatchTableMapper(provideTableStageMapper()));
        }

        /**
         * Comes from provideCommonInfoMapper; used only by networkSource().
         */
        private TournamentTagHeaderMapper provideTournamentTagHeaderMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideCommonInfoMapper(provideNetworkDomainMapper()));
        }

        /**
         * Used by the tag cost tournament and tournaments sources and inside
         * FinancialsTournamentsMapper.
         */
        private TournamentsMapper provideTournamentsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTournamentsMapper(provideNetworkDomainMapper()));
        }

        /**
         * Wraps its own TransferWindowMapper; used only by tournamentsNetworkSource().
         */
        private TransferTournamentsMapper provideTransferTournamentsMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTransferTournamentsMapper(provideTransferWindowMapper()));
        }

        /**
         * Comes from the argument-free provideTransferWindowsMapper.
         */
        private TransferWindowMapper provideTransferWindowMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideTransferWindowsMapper());
        }

        /**
         * Comes from provideLocalizedTeamMapper with a NetworkDomainMapper and a LanguageMapper.
         */
        private TransfersMapper provideTransfersMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideLocalizedTeamMapper(provideNetworkDomainMapper(), provideLanguageMapper()));
        }

        private UserChatMessagesMapper provideUserChatMessagesMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideUserChatMessagesMapper());
        }

        /**
         * Comes from the argument-free provideUsersMapper; used by the auth source and inside
         * NewsMapper and PostMapper2.
         */
        private UserMapper provideUserMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideUsersMapper());
        }

        /**
         * Comes from provideUserStatsMapper over a CountryMapper; only profileNetworkSource() uses
         * it.
         */
        private UserMapper2 provideUserMapper2() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.provideUserStatsMapper(provideCountryMapper()));
        }

        /**
         * Comes from providePlayerInfoMapper; only adminNetworkSource() uses it.
         */
        private VoteMapper provideVoteMapper() {
            return Preconditions.checkNotNullFromProvides(this.mapperModule.providePlayerInfoMapper());
        }
    }

    /**
     * Each call returns a new, empty Builder; the private Builder constructor is reached only
     * through here.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Collects the app dependencies, then creates the component in build(); setDependencies must
     * come first.
     */
    public static final class Builder {
        /**
         * The three module fields have no setters in this Builder, so build() fills them with new
         * modules on its first call and reuses those objects if the same Builder builds again.
         */
        private NetworkModule networkModule;
        private NetworkSourceModule sourceModule;
        private NetworkMapperModule mapperModule;
        /**
         * Null until setDependencies runs; build() refuses to go on while it is null.
         */
        private AppNetworkComponent dependencies;

        private Builder() {
        }

        /**
         * Rejects null at once with checkNotNull, so a missing app component fails here rather
         * than in build(); a second call replaces the first value.
         */
        public final Builder setDependencies(AppNetworkComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Building twice from one Builder gives two components that share module objects but each
         * build their own interceptor and ApolloClient.
         */
        public final CoreNetworkComponent build() {
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.sourceModule == null) {
                this.sourceModule = new NetworkSourceModule();
            }
            if (this.mapperModule == null) {
                this.mapperModule = new NetworkMapperModule();
            }
            // Fails with IllegalStateException when setDependencies was never called.
            Preconditions.checkBuilderRequirement(this.dependencies, AppNetworkComponent.class);
            // The constructor builds the interceptor and client, so a null dependency getter or
            // provider result surfaces as an exception from build().
            return new CoreNetworkComponentImpl(this.networkModule, this.sourceModule, this.mapperModule, this.dependencies);
        }
    }
}
