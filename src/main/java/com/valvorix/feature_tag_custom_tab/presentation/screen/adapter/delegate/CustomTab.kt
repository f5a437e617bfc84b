package com.valvorix.feature_tag_custom_tab.presentation.screen.adapter.delegate

import com.valvorix.common.common_models.domain.FeedItem

/**
 * A custom tab entry in the list; it carries nothing but its id.
 */
class CustomTab(id: String) : FeedItem(id)
