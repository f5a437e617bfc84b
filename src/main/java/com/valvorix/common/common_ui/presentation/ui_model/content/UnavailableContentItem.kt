package com.valvorix.common.common_ui.presentation.ui_model.content

import com.valvorix.common.common_models.domain.FeedItem

/** The row shown in place of a content that could not be loaded. */
data class UnavailableContentItem(override val id: String) : FeedItem(id)
