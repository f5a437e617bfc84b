/*
 * Gives FeedItem a second name; both names refer to the same type.
 */
package com.valvorix.common.common_models.domain

typealias BaseFeedItem = FeedItem
