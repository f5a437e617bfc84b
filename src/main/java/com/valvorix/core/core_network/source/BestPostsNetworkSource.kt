/*
 * Declares one suspend call that loads the best posts for a sport id.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.posts.PostModel


interface BestPostsNetworkSource {
    suspend fun getBestPosts(sportId: String): List<PostModel>
}
