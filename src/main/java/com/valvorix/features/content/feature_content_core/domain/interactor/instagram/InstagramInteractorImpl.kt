/*
 * Resolves Instagram blocks through InstagramPostRepository on the io dispatcher. Other items are
 * passed through as they are, in their original order.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.instagram

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.content.feature_content_core.domain.repository.InstagramPostRepository
import kotlinx.coroutines.withContext

/**
 * Gives each Instagram block the HTML page that shows its post; other items keep their place.
 */
internal class InstagramInteractorImpl(
    private val repository: InstagramPostRepository,
    private val dispatcherProvider: DispatcherProvider,
) : InstagramEmbedInteractor {

    /**
     * withContext moves the repository calls onto the io dispatcher, so the caller's dispatcher is
     * not blocked while posts are fetched.
     */
    override suspend fun resolveEmbeds(data: List<FeedItem>): List<FeedItem> =
        withContext(dispatcherProvider.io()) {
            // The blocks are fetched one after another, and the output has the same size and order
            // as the input. If the repository throws, the exception ends the whole call, and no
            // partial list is returned.
            data.map { item ->
                if (item is StructuredBody.InstagramBlock) repository.getInstagramPostHtml(item) else item
            }
        }
}
