/*
 * Returns one page of a tag's most-liked posts by forwarding all three arguments unchanged to
 * PostsRepository.loadTagPopularPosts.
 */
package com.valvorix.common.common_bl.posts.domain

class PopularPostsInteractorImpl(
    private val repository: PostsRepository,
) : PopularPostsInteractor {
    override suspend fun execute(tagId: String?, pageSize: Int, pageNumber: Int) =
        repository.loadTagPopularPosts(tagId, pageSize, pageNumber)
}
