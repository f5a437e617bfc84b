/*
 * Returns one page of a tag's posts by forwarding tag, size and page number unchanged to
 * PostsRepository.loadTagPosts.
 */
package com.valvorix.common.common_bl.posts.domain

class FeedInteractorImpl(
    private val repository: PostsRepository,
) : FeedInteractor {
    override suspend fun execute(tagId: String?, pageSize: Int, pageNumber: Int) =
        repository.loadTagPosts(tagId, pageSize, pageNumber)
}
