package com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Item

/** The title row above the user's threads. */
data class UserThreadsTitleItem(
    val title: CharSequence,
) : FeedItem("UserThreadsTitleItem"), Item
