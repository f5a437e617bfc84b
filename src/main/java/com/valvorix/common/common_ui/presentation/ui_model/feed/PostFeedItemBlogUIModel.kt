/*
 * Blog id, logo and description for a post; construction is module-internal.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

data class PostFeedItemBlogUIModel internal constructor(
    val id: String,
    val logo: String,
    val description: String,
)
