package com.valvorix.common.common_bl.posts.domain

class RefreshInteractorImpl(
    private val repository: PostsRepository,
) : RefreshInteractor {
    override suspend fun execute(tagId: String?, pageSize: Int, pageNumber: Int) =
        repository.loadTagPopularPosts(tagId, pageSize, pageNumber)
}
