/*
 * Whether a post is published or not.
 */
package com.valvorix.common.common_models.domain.posts

enum class PostStatus {
    UNPUBLISHED, PUBLISHED;
}
