package com.valvorix.common.common_bl.best_posts.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostModel

/**
 * The best posts of a sport; an empty or DEFAULT_ID sport asks for all sports.
 */
interface BestPostsInteractor {
    suspend fun getBestPosts(sportId: String): OperationResult<List<PostModel>>
}
