package com.valvorix.common.common_bl.posts.domain

/**
 * The most-liked posts use case under the name the posts module builds it by.
 */
interface PopularPostsInteractor : LikesUseCase
