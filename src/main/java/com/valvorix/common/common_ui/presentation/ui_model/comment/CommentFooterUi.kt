package com.valvorix.common.common_ui.presentation.ui_model.comment

import com.valvorix.common.common_models.domain.FeedItem

/** A native ad row of a comments list; onClick runs when its call-to-action button is tapped. */
data class CommentFooterUi(
    override val id: String,
    val logoUrl: String,
    val title: String,
    val description: String,
    val buttonText: String,
    val hideDivider: Boolean,
    val onClick: () -> Unit,
) : FeedItem(id)
