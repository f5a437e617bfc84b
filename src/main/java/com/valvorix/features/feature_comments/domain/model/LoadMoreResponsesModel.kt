/*
 * Data model for a load-more-responses item; parentId is also passed to the BaseSource
 * constructor.
 */
package com.valvorix.features.feature_comments.domain.model

import com.valvorix.common.common_models.domain.BaseSource

data class LoadMoreResponsesModel(
    val parentId: String
) : BaseSource(parentId)
