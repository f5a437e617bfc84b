package com.valvorix.features.content.feature_content_post.domain.interactor.post

import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import kotlinx.coroutines.flow.Flow

interface PostInteractor {
    /**
     * Loads the post with its first comments, filtered by [superTagFilter].
     */
    fun reloadData(postId: String, langCode: String?, superTagFilter: String?): Flow<ContentData>
}
