/*
 * Title row data. Each instance gets a new random UUID as its BaseSource id, and data class
 * equality ignores that id.
 */
package com.valvorix.features.content.feature_content_post.domain.models

import com.valvorix.common.common_models.domain.BaseSource
import java.util.UUID

data class PostTitleModel(
    val title: String,
    val specialLabel: String
) : BaseSource(UUID.randomUUID().toString())
