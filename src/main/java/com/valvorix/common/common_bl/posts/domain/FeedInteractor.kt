package com.valvorix.common.common_bl.posts.domain

/**
 * The feed use case under the name the posts module builds it by.
 */
interface FeedInteractor : PostsUseCase
