/*
 * Holds one transfer entry whose team name, icon, date, price and type-with-period are all display
 * strings.
 */
package com.valvorix.common.common_ui.presentation.ui_model.career

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * Besides the display text, it carries two team identifiers, a BackgroundMainType and an active
 * flag.
 */
class TransferUIModel constructor(
    id: String,
    val teamName: String,
    val icon: String,
    val date: String,
    val price: String,
    val typeWithPeriod: String,
    val teamId: String,
    val teamTagId: String,
    val backgroundMainType: BackgroundMainType,
    val active: Boolean
) : FeedItem(id)
