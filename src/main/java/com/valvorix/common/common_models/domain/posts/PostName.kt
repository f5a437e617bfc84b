/*
 * A name and its url, used for a post's tag and option.
 */
package com.valvorix.common.common_models.domain.posts

data class PostName(
    val name: String,
    val url: String,
)
