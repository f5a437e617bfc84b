/*
 * Loads a tag by its identifier, choosing the repository lookup from the identifier's type, and
 * forwards follow-state reads and writes straight to the repository.
 */
package com.valvorix.features.tags.feature_tags_main.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_utils.result_api.recoverSuspend
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository

class TagsMainInteractorImpl(
    private val tagsMainRepository: TagsMainRepository
) : TagsMainInteractor {

    override suspend fun load(model: TagIdModel): OperationResult<TagModel> {
        // ID and HRU make a single lookup with no fallback; only UNKNOWN may query the repository
        // twice.
        return when (model.type) {
            TagIdModel.Type.ID -> {
                tagsMainRepository.reloadDataByTagId(model.id)
            }

            TagIdModel.Type.HRU -> {
                tagsMainRepository.reloadDataByTagHru(model.id)
            }

            TagIdModel.Type.UNKNOWN -> {
                loadAsUnknownType(model)
            }
        }
    }

    /**
     * Both follow methods pass the tag id unchanged; the interactor keeps no follow state of its
     * own.
     */
    override suspend fun isTagFollowed(tagId: String): Boolean = tagsMainRepository.isTagFollowed(tagId)

    override suspend fun setTagFollowed(tagId: String, isFollowed: Boolean) {
        tagsMainRepository.setTagFollowed(tagId, isFollowed)
    }

    // Numeric ids are tried as tag ids first; anything else as hru. Each falls back to the other on failure.
    private suspend fun loadAsUnknownType(
        model: TagIdModel,
    ): OperationResult<TagModel> {
        val tagId = model.id
        // For example "42" and "-7" parse as Long and are tried as tag ids first, while "team-a"
        // or a number too large for Long goes to the hru lookup first.
        val operation = if (tagId.toLongOrNull() != null) {
            tagsMainRepository.reloadDataByTagId(tagId)
                .recoverSuspend {
                    tagsMainRepository.reloadDataByTagHru(tagId)
                }
        } else {
            tagsMainRepository.reloadDataByTagHru(tagId)
                .recoverSuspend {
                    tagsMainRepository.reloadDataByTagId(tagId)
                }
        }
        return operation
    }
}
