package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A transfer card: the person, the club left, fee, kind and date of the transfer.
 */
data class TransferItemUiModel(
    override val id: String,
    val personId: String,
    val personImageUrl: String?,
    val personTitle: String,
    val personSubTitle: String,
    val clubImageUrl: String,
    val clubTitle: String,
    val clubId: String,
    val clubCountry: String?,
    val transferSum: String,
    val transferType: String,
    val transferDate: String,
    val currency: String,
    val backgroundType: BackgroundMainType,
    val isDecorationVisible: Boolean,
) : FeedItem(id)
