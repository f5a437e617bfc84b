/*
 * Declares the user profile calls: reading a user's info, posts and drafts, whether the current
 * user has posts of a status, editing the user, subscribing to another user, deleting an own post
 * or the account, and getting an image upload URL. currentUserId is nullable in the reads.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.common.common_models.domain.user.UserPosts

interface ProfileNetworkSource {
    suspend fun loadUserInfo(userId: String, currentUserId: String?): UserInfo

    suspend fun loadUserPosts(userId: String, limit: Int, page: Int, currentUserId: String?, language: String?, status: PostStatus, searchTags: List<String>? ): UserPosts

    suspend fun loadUserPostsDrafts(limit: Int, page: Int, currentUserId: String?, language: String? ): UserPosts

    suspend fun loadCurrentUserHasPosts(status: PostStatus): Boolean

    suspend fun getImageUploadUrl(): String

    suspend fun editUser(user: UserInfo): UserInfo

    suspend fun addSubscriptionToUser(userId: String, userIdToSubscribe: String)

    suspend fun deleteUserOwnPost(postId: String)

    suspend fun deleteAccount(): Boolean
}
