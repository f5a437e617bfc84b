/*
 * Holds the domain calls of the tag main screen: load a tag by its TagIdModel, and read or set its
 * followed flag. The component builds it from TagsMainRepository through the module.
 */
package com.valvorix.features.tags.feature_tags_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel

interface TagsMainInteractor {
    suspend fun load(tagIdModel: TagIdModel): OperationResult<TagModel>

    suspend fun isTagFollowed(tagId: String): Boolean

    suspend fun setTagFollowed(tagId: String, isFollowed: Boolean)
}
