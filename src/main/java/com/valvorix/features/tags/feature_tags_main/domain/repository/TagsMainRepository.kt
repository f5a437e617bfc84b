/*
 * Holds the tag data behind the interactor, with each reload wrapped in an OperationResult. The
 * module builds it from the network source, main settings and ResultCatcher that the component
 * supplies.
 */
package com.valvorix.features.tags.feature_tags_main.domain.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagModel

interface TagsMainRepository {
    suspend fun reloadDataByTagId(tagId: String): OperationResult<TagModel>

    suspend fun reloadDataByTagHru(tagId: String): OperationResult<TagModel>

    suspend fun isTagFollowed(tagId: String): Boolean

    suspend fun setTagFollowed(tagId: String, isFollowed: Boolean)
}
