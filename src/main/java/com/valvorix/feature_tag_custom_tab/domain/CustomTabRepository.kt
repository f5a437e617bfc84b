package com.valvorix.feature_tag_custom_tab.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagContentModel

/**
 * Loads the content of one custom tab of a tag page.
 */
interface CustomTabRepository {
    suspend fun getTagCustomTabContent(tagId: String, tabHru: String): OperationResult<TagContentModel>
}
