/*
 * Declares suspend moderation calls that ban a user temporarily or permanently and delete a
 * comment, popular comment or post. A separate call adds a reaction vote to content and returns
 * the resulting VoteChange.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteResult

interface AdminNetworkSource {
    suspend fun temporaryBanUser(userId: String, duration: Int ): String

    suspend fun deleteUserComment(commentId: String, userId: String, contentType: ContentType ): Boolean

    suspend fun permanentlyBanUser(userId: String ): String

    suspend fun deletePopularComment(commentId: String): Boolean

    suspend fun deleteUserPost(postId: String): String

    suspend fun addReactionsToContent(contentId: String, contentType: ContentType, voteResult: VoteResult, value: Int ): VoteChange
}
