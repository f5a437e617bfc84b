package com.valvorix.features.content.feature_content_news.domain.interactor.news

import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import kotlinx.coroutines.flow.Flow

interface NewsInteractor {
    /**
     * Loads the news with its first comments, filtered by [superTagFilter].
     */
    fun reloadData(newsId: String, langCode: String?, superTagFilter: String?): Flow<ContentData>
}
