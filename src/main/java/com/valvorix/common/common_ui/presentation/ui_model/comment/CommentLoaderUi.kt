package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.FeedItem

/** The loader row shown while a comments page loads. */
data class CommentLoaderUi(override val id: String = "comment_loader_id") : FeedItem(id)
