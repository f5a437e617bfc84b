/*
 * Loads the app's main feed and a club feed over GraphQL with Apollo and turns the nested response
 * fragments into domain feed models via the injected mappers. Each method builds a query from its
 * arguments, calls execute(), and reads the result through safe calls, so a missing branch reaches
 * the mappers as null. The two first-load methods return OperationResult and convert thrown
 * exceptions into Failure while letting coroutine cancellation propagate. The load-more and club
 * methods have no catch, and the club method returns its response directly. The class keeps no
 * mutable state; paging values come from the caller on every call.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.MainFeedFirstLoadQuery
import com.valvorix.core.core_network.MainFeedFirstLoadWithSportsQuery
import com.valvorix.core.core_network.MainFeedMoreLoadQuery
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.FeedContentMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NewsMapper
import com.valvorix.core.core_network.mapper.PollMapper
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.FeedResponse
import com.valvorix.core.core_network.models.feed.ClubMainFeedResponse
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds only the Apollo client and the mappers, all fixed at construction, so each call depends
 * only on its arguments and the server response.
 */
class MainFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val newsMapper: NewsMapper,
    private val postsMapper: PostMapper2,
    private val sportsMapper: SportMapper,
    private val localeMapper: LanguageMapper,
    private val paginationMapper: BooleanFlagMapper,
    private val mixedContentMapper: FeedContentMapper,
    private val tagsMapper: TagMapper,
    private val pollMapper: PollMapper
) : MainFeedNetworkSource {

    override suspend fun loadMainFeedData(
        sportIds: List<String>?,
        language: String,
        newsLimit: Int,
        feedLimit: Int,
        onlyFavTeamsNews: Boolean,
        tag: String,
        excludeMain: Boolean
    ): OperationResult<FeedResponse> = try {
        // True only for a non-null, non-empty list; both null and emptyList() give false.
        val withSports = !sportIds.isNullOrEmpty()

        // presentIfNotNull turns null into an absent input, so the flag is omitted rather than
        // sent as null. With sportIds ["1"] and excludeMain false, isMain is omitted and
        // isMainInSection is true. With sportIds null, isMain is true and isMainInSection is
        // omitted.
        val response = apolloClient.query(
            MainFeedFirstLoadQuery(
                sport = Optional.presentIfNotNull(sportsMapper.parseSportIds(sportIds)),
                language = Optional.presentIfNotNull(localeMapper.toLanguageOrNull(language)),
                postsPageSize = feedLimit,
                newsPageSize = newsLimit,
                isMain = Optional.presentIfNotNull(if (withSports && !excludeMain) null else true),
                isMainInSection = Optional.presentIfNotNull(if (withSports) true else null)
            )
        ).execute()

        // Data may be null; every read below uses safe calls, so the mappers then receive null
        // instead of the method throwing.
        val dto = response.data

        val news = newsMapper.mapNewsList(
            list = dto?.news?.feed?.newsMainFeedFragment?.items,
            includeSportName = onlyFavTeamsNews,
            sportSelected = withSports
        )

        val posts = mixedContentMapper.mapSectionItems(
            section = dto?.postsWithPolls?.feedPAL?.feedPalItemFragment,
            locale = tag
        )

        // Only the first superTop item is used, mapped with isFirst set to true; any further items
        // are ignored.
        val mainPost = postsMapper.mapPost(
            postFeedFragment = dto?.mainPosts?.superTop?.postMainFeedFragment?.items?.firstOrNull()?.postFeedFragment,
            isFirst = true,
            myId = tag
        )

        // Failure requires both lists to be null or empty; a main post on its own does not count
        // as content.
        if (news.isNullOrEmpty() && posts.isNullOrEmpty()) {
            OperationResult.Failure(EmptyServerDataException("MainFeedFirstLoadQuery"))
        } else {
            // The paging flag comes only from the posts section's page info, never from the news
            // block.
            val hasNext = paginationMapper.mapBooleanFlag(
                dto?.postsWithPolls?.feedPAL?.feedPalItemFragment?.pageInfo?.pageInfoFragment
            )

            OperationResult.Success(
                FeedResponse(
                    sections = posts,
                    news = news,
                    mainPost = mainPost,
                    hasNextPost = hasNext
                )
            )
        }
    } catch (e: CancellationException) {
        // Must stay before the generic catch, because CancellationException is an Exception
        // subtype and would otherwise be turned into a Failure, which would stop cancellation from
        // propagating.
        throw e
    } catch (e: Exception) {
        // Anything thrown while building, executing or mapping the query ends up here as a Failure
        // carrying the exception.
        OperationResult.Failure(e)
    }

    /**
     * Sends the same inputs as loadMainFeedData, using the query variant that also returns sports
     * filters. Success or failure is decided by buildFeedResult instead of an inline check.
     */
    override suspend fun loadMainFeedDataWithSports(
        sportIds: List<String>?,
        language: String,
        newsLimit: Int,
        feedLimit: Int,
        onlyFavTeamsNews: Boolean,
        tag: String,
        excludeMain: Boolean
    ): OperationResult<FeedResponse> = try {
        val withSports = !sportIds.isNullOrEmpty()

        val response = apolloClient.query(
            MainFeedFirstLoadWithSportsQuery(
                sport = Optional.presentIfNotNull(sportsMapper.parseSportIds(sportIds)),
                language = Optional.presentIfNotNull(localeMapper.toLanguageOrNull(language)),
                postsPageSize = feedLimit,
                newsPageSize = newsLimit,
                isMain = Optional.presentIfNotNull(if (withSports && !excludeMain) null else true),
                isMainInSection = Optional.presentIfNotNull(if (withSports) true else null)
            )
        ).execute()

        val dto = response.data

        val news = newsMapper.mapNewsList(
            list = dto?.news?.feed?.newsMainFeedFragment?.items,
            includeSportName = onlyFavTeamsNews,
            sportSelected = withSports
        )

        val posts = mixedContentMapper.mapSectionItems(
            section = dto?.postsWithPolls?.feedPAL?.feedPalItemFragment,
            locale = tag
        )

        // This list is the only source of sport validity in buildFeedResult, because hasSports is
        // left at its default of false. An empty result here therefore fails the whole load.
        val sports = sportsMapper.mapSportFilters(
            sportFilters = dto?.sports?.sportsFragment?.items
        )

        val mainPost = postsMapper.mapPost(
            postFeedFragment = dto?.mainPosts?.superTop?.postMainFeedFragment?.items?.firstOrNull()?.postFeedFragment,
            isFirst = true,
            myId = tag
        )

        // Computed before the validity check, unlike in loadMainFeedData, so it is evaluated even
        // when the result ends up as a Failure.
        val hasNext = paginationMapper.mapBooleanFlag(
            dto?.postsWithPolls?.feedPAL?.feedPalItemFragment?.pageInfo?.pageInfoFragment
        )

        buildFeedResult(
            news = news,
            sections = posts,
            sports = sports,
            mainPost = mainPost,
            hasNextPost = hasNext
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }

    /**
     * There is no try/catch here, so exceptions from the query or the mappers reach the caller
     * instead of becoming a Failure.
     */
    override suspend fun loadMoreMainFeedItems(
        sportIds: List<String>?,
        language: String,
        feedLimit: Int,
        newsLimit: Int,
        excludeMain: Boolean,
        onlyForBlocked: Boolean?,
        onlyForSports: Boolean?,
        nextPageCursor: String
    ): OperationResult<FeedResponse> {
        // The two nullable flags are passed straight through, and null omits them. language uses
        // Optional.present, so a null from toLanguageOrNull is sent as an explicit null rather
        // than omitted.
        val response = apolloClient.query(
            MainFeedMoreLoadQuery(
                pageNumber = newsLimit,
                pageSize = feedLimit,
                sport = Optional.presentIfNotNull(sportsMapper.parseSportIds(sportIds)),
                isMain = Optional.presentIfNotNull(onlyForBlocked),
                isMainInSection = Optional.presentIfNotNull(onlyForSports),
                language = Optional.present(localeMapper.toLanguageOrNull(language))
            )
        ).execute()

        val dto = response.data

        val posts = mixedContentMapper.mapSectionItems(
            section = dto?.postsWithPolls?.feedPAL?.feedPalItemFragment,
            locale = nextPageCursor
        )

        // A null list always fails. An empty list fails only when excludeMain is true. With
        // excludeMain false, an empty page succeeds and carries the page-info flag.
        if (posts == null || (posts.isEmpty() && excludeMain)) {
            return OperationResult.Failure(EmptyServerDataException("MainFeedMoreLoadQuery"))
        }

        val hasNext = paginationMapper.mapBooleanFlag(
            dto?.postsWithPolls?.feedPAL?.feedPalItemFragment?.pageInfo?.pageInfoFragment
        )

        return OperationResult.Success(
            FeedResponse(
                sections = posts,
                hasNextPost = hasNext
            )
        )
    }

    /**
     * Errors are thrown rather than wrapped, so callers must handle exceptions themselves.
     */
    override suspend fun loadClubMainFeed(
        language: String,
        feedLimit: Int,
        newsLimit: Int,
        tag: String,
        nextPageCursor: String
    ): com.valvorix.core.core_network.models.feed.ClubMainFeedResponse {
        val langEnum = localeMapper.toLanguage(language)
        // The tag filter is built from nextPageCursor, not from the tag argument; tag is passed
        // only to the post mapper.
        val filter = tagsMapper.buildTagFilter(nextPageCursor)

        val resp = apolloClient.query(
            ClubMainFeedQuery(
                filter = filter,
                language = langEnum,
                limit = feedLimit,
                offset = newsLimit
            )
        ).execute()

        // A response without data throws at once, before any mapping is attempted.
        val data = resp.data ?: throw EmptyServerDataException("ClubMainFeedQuery")

        // Each entry is dispatched on the first non-null of news, post and poll, checked in that
        // order. Entries with none of them map to null, and filterIsInstance drops those along
        // with any mapper result that is not a FeedItem. A missing feed yields an empty list.
        val items = data.mainFeed.feed?.items?.map { content ->
                when {
                    content.news != null -> {
                        newsMapper.mapNews(content.news)
                    }
                    content.post != null -> {
                        postsMapper.mapPostContent(content.post, tag)
                    }
                    content.poll != null -> {
                        pollMapper.mapPoll(content.poll)
                    }
                    else -> {
                        null
                    }
                }
            }
            ?.filterIsInstance<FeedItem>()
            .orEmpty()

        // A missing feed or page info passes null to the flag mapper.
        val hasNext = paginationMapper.mapBooleanFlag(
            data.mainFeed.feed?.pageInfo?.pageInfoFragment
        )

        return com.valvorix.core.core_network.models.feed.ClubMainFeedResponse(
            items = items,
            hasNext = hasNext
        )
    }

    // Succeeds only when there are news or sections, plus sports or the sports flag.
    private fun buildFeedResult(
        news: List<FeedItem>?,
        sections: List<FeedItem>?,
        sports: List<SportModel> = emptyList(),
        hasSports: Boolean = false,
        mainPost: PostFeedModel?,
        hasNextPost: Boolean
    ): OperationResult<FeedResponse> {
        val hasNewsOrSections = !news.isNullOrEmpty() || !sections.isNullOrEmpty()
        // With hasSports left at false, a non-empty sports list is required. For example, three
        // news items with no sports filters still produce a Failure.
        val validSports = sports.isNotEmpty() || hasSports

        return if (hasNewsOrSections && validSports) {
            OperationResult.Success(
                FeedResponse(
                    sections = sections, news = news, mainPost = mainPost, sportsFilters = sports,
                    hasNextPost = hasNextPost
                )
            )
        } else {
            OperationResult.Failure(
                EmptyServerDataException("{$this}")
            )
        }
    }
}
