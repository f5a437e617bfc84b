/*
 * Fetches paged post feeds from a GraphQL server through Apollo and turns each response into app
 * models. Each public method builds one generated query from its arguments, runs it, and passes
 * the nested response items to the shared mappers: posts go through postsMapper, the next-page
 * flag through paginationMapper, and sport or tag filters through the sport and tag mappers. Some
 * feeds also attach a sport-filter list. That list comes either from the same response or from a
 * second SportsListQuery, which getSportsList fetches after the feed query. Feeds returning
 * OperationResult decide success from the mapped posts, while the PostsData feeds only require a
 * data object.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.FootballTagPostsFeedQuery
import com.valvorix.core.core_network.PostsFeedBlogQuery
import com.valvorix.core.core_network.PostsFeedEditorialQuery
import com.valvorix.core.core_network.PostsFeedPopularQuery
import com.valvorix.core.core_network.PostsFeedQuery
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.SportsListQuery
import com.valvorix.core.core_network.TagPopularPostsQuery
import com.valvorix.core.core_network.TagPostsQuery
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkModelMapper
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.models.FeedResponse
import com.valvorix.core.core_network.models.posts.PostsData
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import kotlin.coroutines.cancellation.CancellationException

/**
 * Methods returning OperationResult catch exceptions and return Failure. Methods returning
 * PostsData let exceptions propagate.
 */
class PostsFeedNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val postsMapper: PostMapper2,
    private val sportsMapper: SportMapper,
    private val localeMapper: LanguageMapper,
    private val tagsMapper: TagMapper,
    private val matchHelperMapper: NetworkModelMapper,
    private val paginationMapper: BooleanFlagMapper,
) : PostsFeedNetworkSource {

    /**
     * Builds the main feed query from every filter argument. Each nullable filter goes through
     * presentIfNotNull, so a null filter leaves the variable absent from the request instead of
     * sending it as null. Posts and the next-page flag are both read from postQueries.feed, and
     * userId reaches the posts mapper as myId.
     */
    override suspend fun loadPostsFeed(
        sportIds: List<String>?,
        tagId: String?,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        allowEmpty: Boolean,
        isMain: Boolean?,
        isMainInSection: Boolean?,
        userId: String?,
        blogId: String?,
    ): OperationResult<FeedResponse> =
        try {
            // The language variable uses Optional.present instead of presentIfNotNull. When
            // toLanguageOrNull yields null, the variable is still sent, with an explicit null
            // value, rather than left out.
            val response = apolloClient.query(
                query = PostsFeedQuery(
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    sport = Optional.presentIfNotNull(sportsMapper.parseSportIds(sportIds)),
                    tagId = Optional.presentIfNotNull(tagsMapper.buildNullableTagFilter(tagId)),
                    isMain = Optional.presentIfNotNull(isMain),
                    isMainInSection = Optional.presentIfNotNull(isMainInSection),
                    language = Optional.present(localeMapper.toLanguageOrNull(language)),
                    blogId = Optional.presentIfNotNull(blogId),
                )
            ).execute()
            // response.data may be null. Every link of the chains below uses a safe call, so a
            // missing level hands null to the mappers instead of throwing.
            val responseData = response.data
            val posts = postsMapper.mapPosts(
                items = responseData?.postQueries?.feed?.postMainFeedFragment?.items,
                myId = userId,
            )
            // hasNextPage comes from the same feed node as the posts. It is computed before the
            // success check but is only used when the call succeeds.
            val hasNextPage = paginationMapper.mapBooleanFlag(
                responseData?.postQueries?.feed?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment,
            )
            // A null posts value always ends in Failure here. The exception carries the query
            // name, so the caller can tell which request came back empty.
            if (posts != null && (posts.isNotEmpty() || allowEmpty.not())) {
                OperationResult.Success(
                    FeedResponse(
                        posts = posts,
                        hasNextPage = hasNextPage,
                    ),
                )
            } else {
                OperationResult.Failure(
                    EmptyServerDataException(
                        dataSource = "PostsFeedQuery",
                    ),
                )
            }
        } catch (e: CancellationException) {
            // This catch must stay above the generic Exception catch, because
            // CancellationException is an Exception subclass. Without the rethrow, a cancelled
            // coroutine would be reported as a Failure instead of being cancelled.
            throw e
        } catch (e: Exception) {
            // Any other error from the request or the mappers is wrapped and returned, not thrown.
            OperationResult.Failure(e)
        }

    /**
     * Only page, size and blogId go to the server. Posts and pagination are read from feed.posts
     * rather than postQueries.feed, and the success rules are the same as in loadPostsFeed.
     */
    override suspend fun loadPostsBlogFeed(
        language: String,
        pageSize: Int,
        pageNumber: Int,
        allowEmpty: Boolean,
        userId: String?,
        blogId: String?,
    ): OperationResult<FeedResponse> =
        try {
            val response = apolloClient.query(
                query = PostsFeedBlogQuery(
                    page = pageNumber,
                    size = pageSize,
                    blogId = Optional.presentIfNotNull(blogId),
                ),
            ).execute()
            val responseData = response.data
            val posts = postsMapper.mapPosts(
                items = responseData?.feed?.posts?.postMainFeedFragment?.items,
                myId = userId,
            )
            val hasNextPage = paginationMapper.mapBooleanFlag(
                responseData?.feed?.posts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment,
            )
            if (posts != null && (posts.isNotEmpty() || allowEmpty.not())) {
                OperationResult.Success(
                    FeedResponse(
                        posts = posts,
                        hasNextPage = hasNextPage,
                    ),
                )
            } else {
                OperationResult.Failure(
                    EmptyServerDataException(
                        dataSource = "PostsFeedQuery",
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }

    /**
     * Gets one page of posts and the sport filter list in a single request. Both are read from the
     * same response, so no second round trip is made.
     */
    override suspend fun loadPostFeedWithSports(
        sportIds: List<String>?,
        tagId: String?,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        allowEmpty: Boolean,
        userId: String?,
    ): OperationResult<FeedResponse> =
        try {
            val response = apolloClient.query(
                query = PostsFeedWithSportsQuery(
                    page = pageNumber,
                    size = pageSize,
                    sportIds = Optional.presentIfNotNull(sportsMapper.parseSportIds(sportIds)),
                    tagId = Optional.presentIfNotNull(tagsMapper.buildNullableTagFilter(tagId)),
                ),
            ).execute()
            val responseData = response.data
            val posts = postsMapper.mapPosts(
                items = responseData?.feed?.posts?.postMainFeedFragment?.items,
                myId = userId,
            )
            // The sports list comes from the same response as the posts. mapSportFilters returns a
            // non-null collection here, since isNotEmpty is called on it directly below.
            val sports = sportsMapper.mapSportFilters(
                sportFilters = responseData?.sports?.sportsFragment?.items,
            )
            val hasNextPage = paginationMapper.mapBooleanFlag(
                responseData?.feed?.posts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment,
            )
            // Unlike the other feeds, success also requires a non-empty sports list, whatever
            // allowEmpty is. An empty filter list fails the whole call even when posts arrived.
            if (posts != null && (posts.isNotEmpty() || allowEmpty.not()) && sports.isNotEmpty()) {
                OperationResult.Success(
                    FeedResponse(
                        posts = posts,
                        sportsFilters = sports,
                        hasNextPage = hasNextPage,
                    ),
                )
            } else {
                OperationResult.Failure(
                    EmptyServerDataException(
                        dataSource = "PostsFeedWithSportsQuery",
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }

    override suspend fun loadPostsFeedPopular(
        sportIds: List<String>?,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        tagId: String?,
        allowEmpty: Boolean,
        userId: String?,
    ): OperationResult<FeedResponse> =
        try {
            val response = apolloClient.query(
                query = PostsFeedPopularQuery(
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    language = Optional.presentIfNotNull(localeMapper.toLanguageOrNull(language)),
                    sport = Optional.present(
                        if (sportIds.isNullOrEmpty()) {
                            // With null or empty sportIds, Optional.present still sends the sport
                            // variable as an explicit null instead of omitting it.
                            null
                        } else {
                            // Only the first id is parsed and sent. Any further ids in sportIds
                            // are ignored by this query.
                            sportsMapper.parseSportId(sportIds.first())
                        },
                    ),
                    tagId = Optional.presentIfNotNull(tagsMapper.buildNullableTagFilter(tagId)),
                ),
            ).execute()
            val responseData = response.data
            // The sports list is only needed when no sport filter was given
            val sports = if (sportIds.isNullOrEmpty().not()) {
                null
            } else {
                // getSportsList makes a second request after the feed query. It runs inside the
                // try, so if it fails the whole call becomes Failure, even when the posts came
                // back.
                getSportsList()
            }
            val posts = postsMapper.mapPosts(
                items = responseData?.posts?.feedPopular?.postMainFeedFragment?.items,
                myId = userId,
            )
            val hasNextPage = paginationMapper.mapBooleanFlag(
                responseData?.posts?.feedPopular?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment,
            )
            if (posts != null && (posts.isNotEmpty() || allowEmpty.not())) {
                // sports is null only when a sport filter was supplied. In that case the response
                // is built without sportsFilters, which leaves that field at FeedResponse's
                // default.
                if (sports != null) {
                    OperationResult.Success(
                        FeedResponse(
                            posts = posts,
                            hasNextPage = hasNextPage,
                            sportsFilters = sports,
                        ),
                    )
                } else {
                    OperationResult.Success(
                        FeedResponse(
                            posts = posts,
                            hasNextPage = hasNextPage,
                        ),
                    )
                }
            } else {
                OperationResult.Failure(
                    EmptyServerDataException(
                        dataSource = "PostsFeedQuery",
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }

    /**
     * Unlike the OperationResult methods, a missing data object throws EmptyServerDataException to
     * the caller. A tag that is present but has null posts becomes an empty page rather than an
     * error.
     */
    override suspend fun loadTagPosts(
        tagId: String?,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        userId: String?,
    ): PostsData {
        val response = apolloClient.query(
            query = TagPostsQuery(
                tagId = tagsMapper.buildTagFilter(tagId.orEmpty()),
                size = pageSize,
                page = pageNumber,
            ),
        ).execute()
        // The elvis throw takes the place of the safe calls used elsewhere. After it,
        // responseData.tag is read without a null check because the generated type declares it
        // non-null.
        val responseData = response.data ?: throw EmptyServerDataException(
            dataSource = "TagPostsQuery",
        )
        val posts = postsMapper.mapPosts(
            items = responseData.tag.posts?.postMainFeedFragment?.items,
            myId = userId,
        )
        val hasNextPage = paginationMapper.mapBooleanFlag(
            responseData.tag.posts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment,
        )
        // A null posts result is turned into an empty list, so callers see an empty page whether
        // the items were empty or missing.
        return PostsData(
            posts = posts ?: emptyList(),
            hasNextPage = hasNextPage,
        )
    }

    /**
     * Follows the same flow as loadTagPosts but reads tag.popularPosts instead of tag.posts. The
     * thrown exception names TagPopularPostsQuery.
     */
    override suspend fun loadTagPopularPosts(
        tagId: String?,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        userId: String?,
    ): PostsData {
        val response = apolloClient.query(
            query = TagPopularPostsQuery(
                tagId = tagsMapper.buildTagFilter(tagId.orEmpty()),
                size = pageSize,
                page = pageNumber,
            ),
        ).execute()
        val responseData = response.data ?: throw EmptyServerDataException(
            dataSource = "TagPopularPostsQuery",
        )
        val posts = postsMapper.mapPosts(
            items = responseData.tag.popularPosts?.postMainFeedFragment?.items,
            myId = userId,
        )
        val hasNextPage = paginationMapper.mapBooleanFlag(
            responseData.tag.popularPosts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment,
        )
        return PostsData(
            posts = posts ?: emptyList(),
            hasNextPage = hasNextPage,
        )
    }

    /**
     * Tag feed with related tags. The language string is sent unmapped as locale. The related tags
     * from the same response are mapped by matchHelperMapper and attached as tagsFilters.
     */
    override suspend fun loadFootballTagPostsFeed(
        tagId: String?,
        language: String,
        sportId: String?,
        pageSize: Int,
        pageNumber: Int,
        userId: String?,
    ): OperationResult<FeedResponse> =
        try {
            val response = apolloClient.query(
                query = FootballTagPostsFeedQuery(
                    locale = language,
                    size = pageSize,
                    page = pageNumber,
                    tagId = tagsMapper.buildTagFilter(tagId.orEmpty()),
                ),
            ).execute()
            val responseData = response.data
            val posts = postsMapper.mapPosts(
                items = responseData?.tag?.posts?.postMainFeedFragment?.items,
                myId = userId,
            )
            val hasNextPage = paginationMapper.mapBooleanFlag(
                responseData?.tag?.posts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment,
            )
            val relatedTagsFilters = matchHelperMapper.mapRecentResults(
                responseData?.relatedTags?.tags?.feed?.items,
            )
            // There is no allowEmpty check here. An empty post list succeeds, and only a null
            // posts result becomes Failure.
            if (posts != null) {
                OperationResult.Success(
                    FeedResponse(
                        posts = posts,
                        hasNextPage = hasNextPage,
                        tagsFilters = relatedTagsFilters,
                    ),
                )
            } else {
                OperationResult.Failure(
                    EmptyServerDataException(
                        dataSource = "FootballTeamTagPostsFeedQuery",
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }

    override suspend fun loadPostsFeedEditorial(
        sportIds: List<String>?,
        language: String,
        pageSize: Int,
        pageNumber: Int,
        tagId: String?,
        allowEmpty: Boolean,
        userId: String?,
    ): OperationResult<FeedResponse> =
        try {
            // Without a sport filter the feed is inclusive and the sports list is loaded as well
            val sportIdsBoolean = sportIds.isNullOrEmpty().not()
            // Exactly one of inclusive and notInclusive is sent, always as true, and the other is
            // omitted. For example, sportIds = listOf("5") gives notInclusive = true, while null
            // or an empty list gives inclusive = true.
            val response = apolloClient.query(
                query = PostsFeedEditorialQuery(
                    page = pageNumber,
                    size = pageSize,
                    sportIds = Optional.presentIfNotNull(sportsMapper.parseSportIds(sportIds)),
                    tagId = Optional.presentIfNotNull(tagsMapper.buildNullableTagFilter(tagId)),
                    inclusive = Optional.presentIfNotNull(if (sportIdsBoolean.not()) true else null),
                    notInclusive = Optional.presentIfNotNull(if (sportIdsBoolean) true else null),
                ),
            ).execute()
            val responseData = response.data
            val posts = postsMapper.mapPosts(
                items = responseData?.feed?.posts?.postMainFeedFragment?.items,
                myId = userId,
            )
            val hasNextPage = paginationMapper.mapBooleanFlag(
                responseData?.feed?.posts?.postMainFeedFragment?.paginationInfo?.paginationInfoFragment,
            )
            // The sports list is fetched only after the feed query has returned. An exception from
            // it reaches the catch below and discards the posts that were already mapped.
            val sports = if (sportIdsBoolean) {
                null
            } else {
                getSportsList()
            }
            if (posts != null && (posts.isNotEmpty() || allowEmpty.not())) {
                if (sports != null) {
                    OperationResult.Success(
                        FeedResponse(
                            posts = posts,
                            hasNextPage = hasNextPage,
                            sportsFilters = sports,
                        ),
                    )
                } else {
                    OperationResult.Success(
                        FeedResponse(
                            posts = posts,
                            hasNextPage = hasNextPage,
                        ),
                    )
                }
            } else {
                OperationResult.Failure(
                    EmptyServerDataException(
                        dataSource = "PostsFeedQuery",
                    ),
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            OperationResult.Failure(e)
        }

    /**
     * Runs a separate SportsListQuery with no variables and maps its items through the same
     * mapSportFilters used by loadPostFeedWithSports, so both paths produce the same filter type.
     * It has no try of its own. Its callers invoke it inside their try blocks, where a failure
     * becomes OperationResult.Failure.
     */
    private suspend fun getSportsList() = run {
        val query = SportsListQuery()
        val response = apolloClient.query(query).execute()
        // A null data object or any missing level gives null items, which are passed to the mapper
        // unchanged.
        val sportItems = response.data?.sports?.sportsFragment?.items
        sportsMapper.mapSportFilters(sportFilters = sportItems)
    }
}
