package com.valvorix.core.core_network.source



interface BestPostsNetworkSource {
    suspend fun getBestPosts(sportId: String)
}
