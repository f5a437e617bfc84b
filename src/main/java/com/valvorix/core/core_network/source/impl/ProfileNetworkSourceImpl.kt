/*
 * Wraps the GraphQL profile, posts, subscription and account-deletion calls behind
 * ProfileNetworkSource. Each method builds one operation, runs it once on the shared ApolloClient
 * and walks the nullable response path. Read results go to UserMapper2 or PostMapper2, while
 * writes only check that a result field is present. A missing link in that path ends in
 * EmptyServerDataException naming the operation, so callers get a value or an exception, never
 * null. Beyond the injected client and mappers, no state is kept between calls.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.errors.InvalidArgumentException
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserPosts
import com.valvorix.core.core_network.AddSubscriptionForUserMutation
import com.valvorix.core.core_network.DeleteAccountMutation
import com.valvorix.core.core_network.DeleteUserOwnPostMutation
import com.valvorix.core.core_network.EditProfileMutation
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.valvorix.core.core_network.PostsByUserIdQuery
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery
import com.valvorix.core.core_network.ProfileQuery
import com.valvorix.core.core_network.UploadAvatarMutation
import com.valvorix.core.core_network.mapper.PostMapper2
import com.valvorix.core.core_network.mapper.UserMapper2
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.type.TagIdType

internal class ProfileNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val profileMapper: UserMapper2,
    private val postsMapper: PostMapper2
) : ProfileNetworkSource {

    /**
     * currentUserId is passed on to the mapper with the fetched user fragment, so the same profile
     * can map differently per viewer; a null mapper result also throws.
     */
    override suspend fun loadUserInfo(userId: String, currentUserId: String?): UserInfo {
        val result = apolloClient
            .query(ProfileQuery(userId = userId))
            .execute()

        return profileMapper.mapUser(
            result?.data?.profile?.user?.userFragment,
            currentUserId
        ) ?: throw EmptyServerDataException(
            responseName = "ProfileQuery"
        )
    }

    override suspend fun loadUserPosts(
        userId: String,
        limit: Int,
        page: Int,
        currentUserId: String?,
        language: String?,
        status: PostStatus,
        searchTags: List<String>?
    ): UserPosts {
        val result = apolloClient
            .query(
                PostsByUserIdQuery(
                    authorId = listOf(userId),
                    tagIDsInput = Optional.presentIfNotNull(searchTags?.let { TagIDsInput(ids = it, idType = TagIdType.TAG) }),
                    pageSize = limit,
                    pageNumber = page,
                    postStatus = Optional.presentIfNotNull(postsMapper.toDocumentStatus(status))
                )
            )
            .execute()

        return postsMapper.mapUserProfile(
            result?.data?.postQueries?.feed?.postMainFeedFragment,
            currentUserId
        ) ?: throw EmptyServerDataException(
            responseName = "PostsByUserIdQuery"
        )
    }

    /**
     * No author or status is sent here, and the page is read from currentUserFeed rather than
     * feed, so the server decides whose posts come back.
     */
    override suspend fun loadUserPostsDrafts(
        limit: Int,
        page: Int,
        currentUserId: String?,
        language: String?
    ): UserPosts {
        val result = apolloClient
            .query(
                PostsDraftsByUserIdQuery(
                    pageNumber = page,
                    pageSize = limit
                )
            )
            .execute()

        return postsMapper.mapUserProfile(
            result?.data?.postQueries?.currentUserFeed?.postMainFeedFragment,
            currentUserId
        ) ?: throw EmptyServerDataException(
            responseName = "PostsDraftsByUserIdQuery"
        )
    }

    /**
     * The answer is derived from item presence: an empty items list gives false, and only an
     * absent list throws. The exception carries the name GetUserHasPostsQuery rather than the
     * operation's class name.
     */
    override suspend fun loadCurrentUserHasPosts(status: PostStatus): Boolean {
        val result = apolloClient
            .query(
                GetCurrentUserHasPostsQuery(
                    postStatus = Optional.presentIfNotNull(postsMapper.toDocumentStatus(status))
                )
            )
            .execute()
        return result?.data?.postQueries?.currentUserFeed?.items?.isNotEmpty()
            ?: throw EmptyServerDataException(
                responseName = "GetUserHasPostsQuery"
            )
    }


    /**
     * The URL field is turned into a String with toString, whatever its generated type.
     */
    override suspend fun getImageUploadUrl(): String {
        val result = apolloClient
            .mutation(UploadAvatarMutation())
            .execute()

        return result?.data?.usersMutations?.uploadAvatar?.url?.toString()
            ?: throw EmptyServerDataException(
                responseName = "UploadAvatarMutation"
            )
    }

    /**
     * The returned profile is mapped with a null currentUserId, so any viewer-relative fields are
     * built without a viewer.
     */
    override suspend fun editUser(user: UserInfo): UserInfo {
        // A null country is omitted from the mutation instead of being sent as null, while the
        // photo and nickname are always passed as given.
        val result = apolloClient
            .mutation(
                EditProfileMutation(
                    avatar = Optional.presentIfNotNull(user.photoUrl),
                    city = Optional.presentIfNotNull(user.city),
                    countryCode = Optional.presentIfNotNull(user.location?.id),
                    bio = Optional.present(user.description),
                    nickname = user.nickname
                )
            )
            .execute()

        return profileMapper
            .mapUser(
                result.data?.usersMutations?.updateProfile?.userProfileFragment,
                null
            ) ?: run {
            // The server reports validation failures through the first error's extensions
            if (result.errors?.get(0)?.extensions?.get("statusString") == "INVALID_ARGUMENT") {
                throw InvalidArgumentException(
                    responseName = "EditProfileMutation"
                )
            }

            throw EmptyServerDataException(
                responseName = "EditProfileMutation"
            )

        }
    }

    /**
     * userIdToSubscribe is sent as subscriberId and userId as userId. Nothing is returned; success
     * means only that the subscription field came back non-null.
     */
    override suspend fun addSubscriptionToUser(userId: String, userIdToSubscribe: String) {
        val result = apolloClient
            .mutation(
                AddSubscriptionForUserMutation(
                    subscriberId = userIdToSubscribe,
                    userId = userId
                )
            )
            .execute()

        if (result?.data?.subscriptionMutations?.subscription == null) {
            throw EmptyServerDataException("AddSubscriptionForUserMutation")
        }
    }

    override suspend fun deleteUserOwnPost(postId: String) {
        val result = apolloClient
            .mutation(
                DeleteUserOwnPostMutation(
                    postId = postId
                )
            )
            .execute()

        // Only the presence of deleteResult is checked, not its value.
        if (result?.data?.usersMutations?.deleteUserOwnPost?.deleteResult == null)
            throw EmptyServerDataException("DeleteUserOwnPostMutation")
    }

    override suspend fun deleteAccount(): Boolean {
        val mutationResult = apolloClient
            .mutation(
                DeleteAccountMutation()
            ).execute()

        // The server's boolean is returned as is, so false reaches the caller as a normal result
        // and only a missing value throws.
        return mutationResult.data?.authMutations?.delete ?: throw EmptyServerDataException(
            "DeleteAccountMutation"
        )
    }

    private companion object
}
