/*
 * A post's tag and optional option, each as a name and url.
 */
package com.valvorix.common.common_models.domain.posts

data class PostMedia(
    val tag: PostName,
    val option: PostName?,
)
