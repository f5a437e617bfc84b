package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Progress row shown in the comments list while more responses of a comment load; its delegate
 * only inflates a layout.
 */
class LoadMoreResponses(id: String) : FeedItem(id)
