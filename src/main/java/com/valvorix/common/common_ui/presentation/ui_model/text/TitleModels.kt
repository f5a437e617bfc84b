package com.valvorix.common.common_ui.presentation.ui_model.text

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/** A large screen title with no background. */
data class SimpleTitleUIModel(
    override val id: String,
    val title: String,
) : FeedItem(id)

/**
 * A block title on the main background; horizontalPaddingDp insets the background and
 * insideBottomPaddingDp is kept under the text inside it.
 */
data class CommonTitleUIModelWithMainBackground(
    override val id: String,
    val text: String,
    val backgroundMainType: BackgroundMainType,
    val horizontalPaddingDp: Int,
    val insideBottomPaddingDp: Int,
) : FeedItem(id)
