/*
 * Feed row holding a post's authors and blog details. Its id is a new random UUID, so each
 * instance gets its own id.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.user.ContentUser
import java.util.UUID

class PostAuthorsModel(
    val authors: List<ContentUser>,
    val blogId: String,
    val blogName: String,
    val timestamp: Long,
    val blogImage: String,
) : FeedItem(UUID.randomUUID().toString()) {
    /**
     * True only for two or more authors, so an empty list gives false.
     */
    fun hasMultipleAuthors(): Boolean = authors.size > 1
}
