/*
 * Title block of a news item: title, authors, label and timestamp, as a BaseSource with a random
 * UUID id.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.BaseSource
import com.valvorix.common.common_models.domain.user.ContentUser
import java.util.UUID

data class NewsTitleModel(
    val title: String,
    val authors: List<ContentUser>,
    val specialLabel: String,
    val dateTime: Long,
) : BaseSource(
    id = UUID.randomUUID().toString(),
) {

    /**
     * True only for two or more authors; an empty list gives false.
     */
    fun hasMultipleAuthors(): Boolean = authors.size > 1

}
