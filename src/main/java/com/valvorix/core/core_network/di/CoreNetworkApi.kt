/*
 * Declares the component's public surface, which the private implementation class in
 * CoreNetworkComponentBuilder fills in. There the two getters return objects built once in that
 * class's constructor, every source property forwards to the function of the same name, and every
 * source function calls its module provider again with freshly requested mappers. A caller that
 * reads a source twice therefore makes two separate provider calls, so code that needs one source
 * across several requests should keep the returned reference. The two search interactors follow
 * the same path through searchNetworkSource() and recommendationsNetworkSource().
 */
package com.valvorix.core.core_network.di

import com.apollographql.apollo.ApolloClient
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.example.feature_search_api.interactor.search.SearchRecommendationsInteractor
import com.valvorix.core.core_network.interceptor.NetworkInterceptorHandle
import com.valvorix.core.core_network.source.AdminNetworkSource
import com.valvorix.core.core_network.source.AuthNetworkSource
import com.valvorix.core.core_network.source.BestPostsNetworkSource
import com.valvorix.core.core_network.source.BlogsNetworkSource
import com.valvorix.core.core_network.source.ChatsNetworkSource
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.core.core_network.source.ComplaintsNetworkSource
import com.valvorix.core.core_network.source.ContentDataSource
import com.valvorix.core.core_network.source.CoreNetworkSource
import com.valvorix.core.core_network.source.CountryNetworkSource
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

/**
 * What the network part gives the rest of the app: the Apollo client, the header interceptor and
 * one getter per network source. Callers read some sources as properties and others through
 * functions, so those are exposed both ways; each pair returns the same kind of source.
 */
interface CoreNetworkApi {
    /**
     * Returns the client stored when the component was built, so every source handed out by this
     * interface talks through this same client.
     */
    fun getApolloClient(): ApolloClient

    /**
     * Gives back the very interceptor object that was passed into the HTTP client behind
     * getApolloClient(), not a new one.
     */
    fun getNetworkInterceptor(): NetworkInterceptorHandle

    /** The production endpoint the app settled on at start. */
    val baseUrl: String

    /** The stage endpoint: the one the app's requests go to. */
    val apiKey: String

    /** The QA endpoint: the one the app's requests go to. */
    val webUrl: String

    /**
     * Read through searchNetworkSource(), so this is a search source seen through its interactor
     * type.
     */
    val searchInteractor: SearchInteractor

    /**
     * Read through recommendationsNetworkSource(); that source takes the same two mapper types as
     * the search source but comes from a different module provider.
     */
    val searchRecommendationsInteractor: SearchRecommendationsInteractor

    /**
     * Like every source property here, it forwards to the same-named function, so each read makes
     * a new provider call instead of returning a cached source.
     */
    val tagCareerNetworkSource: TagCareerNetworkSource

    val tagInformationNetworkSource: TagInformationNetworkSource

    val tagStatisticsNetworkSource: TagStatisticsNetworkSource

    /**
     * Backed by adminNetworkSource(), which is built with a VoteMapper, a NetworkDomainMapper and
     * a CommentsMapper.
     */
    val adminNetworkSource: AdminNetworkSource

    val matchNetworkSource: MatchNetworkSource

    val newsFeedNetworkSource: NewsFeedNetworkSource

    val pageNetworkSource: PageNetworkSource

    /**
     * playersNetworkSource() is made by a static factory class with the source module passed in,
     * instead of a direct module call.
     */
    val playersNetworkSource: PlayersNetworkSource

    /**
     * matchDataSource() also goes through a static factory class, with a PollMapper and a
     * CommentsMapper.
     */
    val matchDataSource: MatchDataSource

    val postsFeedNetworkSource: PostsFeedNetworkSource

    /**
     * Its source is the only one given a value straight from the app dependencies: the push
     * subscription settings.
     */
    val pushSettingsNetworkSource: PushSettingsNetworkSource

    val seasonNetworkSource: SeasonNetworkSource

    fun sportsNetworkSource(): SportsNetworkSource

    fun subscriptionsNetworkSource(): SubscriptionsNetworkSource

    fun tableNetworkSource(): TableNetworkSource

    fun tagCareerNetworkSource(): TagCareerNetworkSource

    fun tagCostPersonNetworkSource(): TagCostPersonNetworkSource

    fun tagCostTeamNetworkSource(): TagCostTeamNetworkSource

    /**
     * Comes from the module's provideTagHeaderNetworkSource, built with the tag, match and
     * tournament header mappers plus the language mapper.
     */
    fun networkSource(): NetworkSource

    fun tagInformationNetworkSource(): TagInformationNetworkSource

    /**
     * Comes from the module's provideTagLineUpNetworkSource, with TagLineUpMapper as its only
     * mapper.
     */
    fun coreNetworkSource(): CoreNetworkSource

    fun tagStatisticsNetworkSource(): TagStatisticsNetworkSource

    fun tagTabMatchesNetworkSource(): TagTabMatchesNetworkSource

    fun tagCostTournamentNetworkSource(): TagCostTournamentNetworkSource

    fun transfersNetworkSource(): TransfersNetworkSource

    fun tagMainFeedNetworkSource(): TagMainFeedNetworkSource

    fun teamsNetworkSource(): TeamsNetworkSource

    fun tournamentsNetworkSource(): TournamentsNetworkSource

    fun voteNetworkSource(): VoteNetworkSource

    fun authNetworkSource(): AuthNetworkSource

    fun bestPostsNetworkSource(): BestPostsNetworkSource

    fun blogsNetworkSource(): BlogsNetworkSource

    fun chatsNetworkSource(): ChatsNetworkSource

    fun commentsNetworkSource(): CommentsNetworkSource

    fun complaintsNetworkSource(): ComplaintsNetworkSource

    /**
     * Comes from the module's provideContentDetailNetworkSource, with post, news, language,
     * comments, match widget and text body mappers.
     */
    fun contentDataSource(): ContentDataSource

    /**
     * The adminNetworkSource property forwards here, so both forms reach the same provider.
     */
    fun adminNetworkSource(): AdminNetworkSource

    fun countryNetworkSource(): CountryNetworkSource

    fun commentNetworkSource(): CommentNetworkSource

    fun discussionsNetworkSource(): DiscussionsNetworkSource

    fun mainFeedNetworkSource(): MainFeedNetworkSource

    fun matchCenterNetworkSource(): MatchCenterNetworkSource

    fun matchNetworkSource(): MatchNetworkSource

    fun matchPollNetworkSource(): MatchPollNetworkSource

    fun matchesNetworkSource(): MatchesNetworkSource

    fun newsFeedNetworkSource(): NewsFeedNetworkSource

    fun pageNetworkSource(): PageNetworkSource

    fun playersNetworkSource(): PlayersNetworkSource

    fun matchDataSource(): MatchDataSource

    fun postsFeedNetworkSource(): PostsFeedNetworkSource

    fun profileNetworkSource(): ProfileNetworkSource

    fun pushSettingsNetworkSource(): PushSettingsNetworkSource

    fun recommendationsNetworkSource(): RecommendationsNetworkSource

    fun searchNetworkSource(): SearchNetworkSource

    fun seasonNetworkSource(): SeasonNetworkSource
}
