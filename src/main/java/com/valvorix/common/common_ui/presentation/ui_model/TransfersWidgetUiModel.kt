package com.valvorix.common.common_ui.presentation.ui_model

import android.os.Parcelable
import com.valvorix.common.common_models.domain.FeedItem

/**
 * The horizontal transfers widget; bundle keeps the list's scroll state between bindings.
 */
data class TransfersWidgetUiModel(
    override val id: String,
    val transfers: List<FeedItem>,
    val bundle: Parcelable?,
) : FeedItem(id)
