/*
 * Asks the subscribe interactor to subscribe to the given blog, with isSubscribe fixed to true. It
 * emits the call's result, untyped, into the collector.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun PostViewModel.subscribeBlogFlow(
    collector: FlowCollector<Any?>,
    blogId: String
) = collector.emit(
    value = subscribeInteractor.changeSubscription(
        id = blogId,
        contentType = ContentType.BLOG,
        isSubscribe = true
    )
)
