/*
 * A user tagged in a post: id and username.
 */
package com.valvorix.common.common_models.domain.posts

data class PostAuthor(
    val id: String,
    val username: String,
)
