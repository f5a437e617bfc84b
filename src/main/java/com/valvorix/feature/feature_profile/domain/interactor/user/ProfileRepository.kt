/*
 * Data access for profile features: the user's posts and drafts, profile load and edit, account
 * deletion, and the avatar upload, where uploadImage takes an upload url of the kind loadUploadUrl
 * returns. Every call suspends and answers with OperationResult. Paged loads take pageSize and
 * pageNumber; loadUserPosts also filters by PostStatus and an optional list of tag ids.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserPosts

interface ProfileRepository {
    suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit>

    suspend fun loadCurrentUserHasPosts(postStatus: PostStatus): OperationResult<Boolean>

    suspend fun deleteAccount(): OperationResult<Unit>

    suspend fun loadUserPostsDrafts(pageSize: Int, pageNumber: Int): OperationResult<UserPosts>

    suspend fun editProfile(user: UserInfo): OperationResult<UserInfo>

    suspend fun loadUserInfo(userId: String): OperationResult<UserInfo>

    suspend fun loadUserPosts(
        userId: String,
        pageSize: Int,
        pageNumber: Int,
        postStatus: PostStatus,
        tagsIdsFilter: List<String>?,
    ): OperationResult<UserPosts>

    suspend fun uploadImage(uploadUrl: String, image: String): OperationResult<String>

    suspend fun loadUploadUrl(): OperationResult<String>
}
