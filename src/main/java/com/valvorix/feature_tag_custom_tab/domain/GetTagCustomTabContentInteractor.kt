package com.valvorix.feature_tag_custom_tab.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagContentModel

/**
 * Gives the content of a tag's custom tab with its embeds processed.
 */
interface GetTagCustomTabContentInteractor {
    suspend fun execute(tagHru: String, sectionHru: String): OperationResult<TagContentModel>
}
