package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.FeedItem

/**
 * Row that shows the content blocker at the top of the comments list; its delegate draws the
 * blocker with an update button.
 */
class ContentBlockerItem(id: String = "ContentBlockerItemId") : FeedItem(id)
