package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A transfer card: the person, the club left, fee, kind and date of the transfer. The arrow texts
 * and icons label the optional start and end arrows; an empty text leaves its arrow out.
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
    val startArrowText: String = "",
    val startArrowIconUrl: String? = null,
    val endArrowText: String = "",
    val endArrowIconUrl: String? = null,
) : FeedItem(id)
