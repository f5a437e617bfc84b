package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model

import com.valvorix.common.common_models.domain.FeedItem

/** A titled header row above a group of posts. */
class PostHeaderItem(id: String, val title: String) : FeedItem(id)
