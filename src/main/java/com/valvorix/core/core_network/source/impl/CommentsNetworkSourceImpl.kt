/*
 * Loads comment data over GraphQL through an Apollo client and turns each response into domain
 * models using the injected mappers. Each load method builds one query, executes it and walks the
 * nullable response path; when the needed part is missing, it either maps it or throws
 * EmptyServerDataException tagged with the query name. loadComments and loadMoreCommentResponses
 * catch every exception and return OperationResult.Failure, while the other methods let exceptions
 * reach the caller. Reply paging passes a CommentRepliesState into loadMoreCommentResponses, and
 * buildCommentsPage turns the server's page info into the next state.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.comments.CommentRepliesState
import com.valvorix.common.common_models.domain.comments.CommentsBlock
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.user.UserComments
import com.valvorix.core.core_network.GetUserCommentsQuery as CommentsResponse
import com.valvorix.core.core_network.GetCommentsSuperTagsConfigQuery
import com.valvorix.core.core_network.GetCommentsSuperTagsQuery
import com.valvorix.core.core_network.GetNewsTagsQuery
import com.valvorix.core.core_network.GetPollTagsQuery
import com.valvorix.core.core_network.GetPopularCommentsQuery
import com.valvorix.core.core_network.GetPostTagsQuery
import com.valvorix.core.core_network.CommentListQuery
import com.valvorix.core.core_network.CommentResponsesQuery
import com.valvorix.core.core_network.fragment.SuperTagsFragment
import com.valvorix.core.core_network.mapper.BooleanFlagMapper
import com.valvorix.core.core_network.mapper.CommentsBlockMapper
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.SportMapper
import com.valvorix.core.core_network.source.CommentsNetworkSource

class CommentsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentsMapper,
    private val paginationMapper: BooleanFlagMapper,
    private val commentsPopularMapper: CommentsBlockMapper,
    private val sportsMapper: SportMapper,
) : CommentsNetworkSource {

    override suspend fun loadCommentsSuperTagsConfig(): List<String> {
        val response = apolloClient.query(GetCommentsSuperTagsConfigQuery()).execute()
        // Any missing step from data down to superTags makes reactions null, so whether this
        // throws depends on what mapReactions returns for null; otherwise only the id of each
        // mapped reaction is returned.
        val reactions = response.data?.adminQueries?.superTagsConfig?.superTags
        return commentsMapper.mapReactions(reactions)?.map { it.id }
            ?: throw EmptyServerDataException(errorTag = "GetCommentsSuperTagsConfigQuery")
    }

    override suspend fun loadCommentsSuperTags(
        id: String,
        type: ContentType,
    ): List<SuperTagsFragment> {
        // The content type is turned into the server's object class before the request, so a type
        // the mapper cannot convert fails before any network call.
        val objectClass = commentsMapper.toObjectClass(type)
        val response = apolloClient.query(
            GetCommentsSuperTagsQuery(objectClass, id)
        ).execute()
        // The fragments are returned unmapped, and a null at any level of the path throws.
        return response.data?.commentsQueries?.superTags
            ?: throw EmptyServerDataException(errorTag = "GetCommentsSuperTagsQuery")
    }

    override suspend fun loadUserComments(userId: String, offset: Int, limit: Int): UserComments {
        val response = apolloClient.query(
            CommentsResponse(
                userId = userId,
                limit = limit,
                offset = offset
            )
        ).execute()
        // The whole method depends on userQueries being present, because it holds both the items
        // and the paging flag.
        val data = response.data?.userQueries
        return UserComments(
            commentsMapper.mapUserComments(data?.comments?.items)
                ?: throw EmptyServerDataException(errorTag = "GetUserCommentsQuery"),
            data?.comments?.pageInfo?.hasNext?.value ?: false
        )
    }

    override suspend fun loadCommentsParentTags(id: String, type: ContentType): List<String> {
        // Only NEWS, POST and POLL issue a request; every other type throws
        // IllegalArgumentException without touching the network.
        return when (type) {
            ContentType.NEWS -> {
                val response = apolloClient.query(
                    GetNewsTagsQuery(id)
                ).execute()
                response.data?.newsQueries?.get?.tags?.map { it.id }
                    ?: throw EmptyServerDataException(errorTag = "GetNewsTagsQuery")
            }

            ContentType.POST -> {
                val response = apolloClient.query(
                    GetPostTagsQuery(id)
                ).execute()
                // Post tags can hold null entries, so mapNotNull drops them, while news and poll
                // tags map every element directly.
                response.data?.postQueries?.get?.tags?.mapNotNull { it?.id }
                    ?: throw EmptyServerDataException(errorTag = "GetPostTagsQuery")
            }

            ContentType.POLL -> {
                val response = apolloClient.query(
                    GetPollTagsQuery(id)
                ).execute()
                response.data?.pollQueries?.get?.tags?.map { it.id }
                    ?: throw EmptyServerDataException(errorTag = "GetPollTagsQuery")
            }

            else -> {
                throw IllegalArgumentException("Unsupported content type to get tags $type")
            }
        }
    }

    override suspend fun loadComments(
        id: String,
        type: ContentType,
        sortType: SortType,
        cursor: String?,
        pageSize: Int,
        pageSizeLimit: Int,
        groupId: String,
        sport: String,
    ): OperationResult<CommentList> {
        // Every exception in this block, including the EmptyServerDataException thrown below, is
        // turned into OperationResult.Failure, so callers never see a thrown error from this
        // method.
        try {
            val objectClass = commentsMapper.toObjectClass(type)
            val response = apolloClient.query(
                CommentListQuery(
                    objectClass = objectClass,
                    objectId = id,
                    first = pageSize,
                    after = Optional.presentIfNotNull(cursor),
                    last = pageSizeLimit,
                    sort = commentsMapper.toCommentsSort(sortType),
                    sportCode = Optional.presentIfNotNull(sport)
                )
            ).execute()
            val data = response.data?.commentsQueries?.comments
            // The page fragment supplies both the items and the paging info, and is passed to the
            // mapper even when null.
            val pageFragment = data?.page
            return OperationResult.Success(
                commentsMapper.mapCommentsPage(
                    page = pageFragment,
                    hasMore = paginationMapper.mapFlag(pageFragment?.pageInfo?.hasNext),
                    currentUserId = groupId,
                    commentsCursor = pageFragment?.pageInfo?.hasNext?.endCursor ?: ""
                ) ?: throw EmptyServerDataException(errorTag = "CommentListQuery($id $type)")
            )
        } catch (e: Exception) {
            return OperationResult.Failure(e)
        }
    }

    override suspend fun loadPopularComments(sport: String?): PopularComments {
        // The sport is parsed only when it is non-empty and not "DEFAULT_ID"; for example, null,
        // "" or "DEFAULT_ID" give a null sportID, so the query sends no sport filter.
        val sportID =
            if (sport != "DEFAULT_ID" && !sport.isNullOrEmpty()) sportsMapper.parseSportId(sport) else null
        val response =
            apolloClient.query(
                GetPopularCommentsQuery(
                    sportId = Optional.presentIfNotNull(sportID)
                )
            )
                .execute()
        // The whole response data goes to the block mapper, and a null result throws.
        return commentsPopularMapper.mapCommentsBlock(
            data = response.data
        ) ?: throw EmptyServerDataException(errorTag = "GetPopularCommentsQuery")
    }

    override suspend fun loadMoreCommentResponses(
        commentID: String,
        id: String,
        type: ContentType,
        networkOperationState: CommentRepliesState,
        groupId: String,
        sport: String,
    ): OperationResult<Pair<List<CommentsBlock.Comment>, CommentRepliesState>> {
        try {
            val objectClass = commentsMapper.toObjectClass(type)
            // The request uses the cursor currently held in the state, not its nextCursor.
            val cursor = networkOperationState.cursorValue
            val response = apolloClient.query(
                CommentResponsesQuery(
                    objectClass = objectClass,
                    objectId = id,
                    cursor = cursor,
                    allResponses = Int.MAX_VALUE,
                    parentResponseId = commentID,
                    sportCode = Optional.presentIfNotNull(sport)

                )
            ).execute()
            val commentList = response.data?.commentQueries?.comments?.list
            // Each reply is mapped with groupId as the current user id and wrapped as a Comment; a
            // missing list returns Failure directly instead of throwing.
            val mappedList = commentList?.items?.map {
                CommentsBlock.Comment(commentsMapper.mapCommentItem(it.comment, groupId))
            } ?: return OperationResult.Failure(
                EmptyServerDataException(errorTag = "CommentListQuery($id $type)")
            )
            // The caller receives the mapped replies together with the replies state to use for
            // the next request.
            return OperationResult.Success(
                mappedList to buildCommentsPage(
                    response = response,
                    list = mappedList,
                    networkOperationState = networkOperationState
                )
            )
        } catch (e: Exception) {
            return OperationResult.Failure(e)
        }
    }

    // Falls back to the previous state, moved to its next cursor, with no further pages.
    private fun buildCommentsPage(
        response: ApolloResponse<CommentResponsesQuery.Data>,
        list: List<CommentsBlock.Comment>,
        networkOperationState: CommentRepliesState
    ): CommentRepliesState {
        // The list is read again from the response so that the mapper gets the server's page info
        // together with the mapped comments.
        val data = response.data?.commentQueries?.comments?.list
        return commentsMapper.mapPageInfo(page = data, comments = list)?.let {
            // When page info is present, the cursor stays as it was and only nextCursor and
            // hasMoreReplies change; for example, a state with cursor A and nextCursor B, plus
            // page info with cursor C and hasMore true, becomes cursor A, nextCursor C and
            // hasMoreReplies true. Without page info, the same state becomes cursor B, nextCursor
            // B and hasMoreReplies false.
            networkOperationState.copy(nextCursor = it.cursor, hasMoreReplies = it.hasMore)
        } ?: networkOperationState.copy(
            cursor = networkOperationState.nextCursor,
            hasMoreReplies = false
        )
    }
}
