package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter

/**
 * The posts feed's fragment arguments, as PostsFeedViewModelFactory reads them from the bundle,
 * under the names the view model reads them by.
 */
class FeedArguments(
    sportType: String?,
    tagObjectParentPostsType: PostsFeedFilter?,
    postsTag: String?,
    newsTagCategory: TagCategory?,
    val tagObjectName: String?,
    val tagObjectLogo: String?,
    val tagObjectId: String?,
    withSportSelectorToolbar: Boolean,
    withFeedTypeSwitcher: Boolean,
    val blogId: String? = null,
) {
    val sportId: String? = sportType
    val postFilter: PostsFeedFilter? = tagObjectParentPostsType
    val tagId: String? = postsTag
    val tagCategory: TagCategory? = newsTagCategory
    val isSportSelectable: Boolean = withSportSelectorToolbar
    val postFilterSwitcherVisible: Boolean = withFeedTypeSwitcher
}
