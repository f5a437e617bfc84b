package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.tags.TagContentModel

interface ContentDataSource {
    suspend fun loadTagCustomTabContent(tagId: String, tabHru: String, language: String): TagContentModel
}
