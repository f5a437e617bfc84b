/*
 * Swaps Facebook iframe blocks in a feed for versions fetched from the embed repository, keeping
 * other items in their order. Fetches run concurrently on the IO dispatcher, and results are
 * matched back to their source blocks by URL.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.facebook

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.features.content.feature_content_core.domain.repository.EmbedRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class FacebookInteractorImpl(
  private val repository: EmbedRepository,
  private val dispatcherProvider: DispatcherProvider,
) : FacebookEmbedInteractor {

  override suspend fun resolveFacebookEmbeds(data: List<FeedItem>): List<FeedItem> {
    return coroutineScope {
      val facebookLinks: List<FeedItem> =
        data.filter { feedItem -> feedItem is StructuredBody.IframeBlock && feedItem.iframeType == IframeType.FACEBOOK }
      // With no Facebook blocks, the input list is returned unchanged and the repository is never
      // called.
      if (facebookLinks.isEmpty()) {
        data
      } else {
        // Starts one async fetch per Facebook block and discards null results. Inside
        // coroutineScope, a failing fetch cancels the others and its exception propagates to the
        // caller.
        val embeds: List<FeedItem> = awaitAll(*facebookLinks.map { fbSource ->
          async(dispatcherProvider.io()) {
            repository.getFacebookPostHtml(fbSource as StructuredBody.IframeBlock)
          }
        }.toTypedArray()).filterNotNull()
        // If every fetch came back null, all Facebook blocks are removed from the feed.
        if (embeds.isEmpty()) {
          data.filterNot { feedItem -> feedItem is StructuredBody.IframeBlock && feedItem.iframeType == IframeType.FACEBOOK }
        } else {
          // Facebook iframes are replaced by their resolved embed; unresolved ones are dropped
          data.mapNotNull { feedItem ->
            if (feedItem is StructuredBody.IframeBlock && feedItem.iframeType == IframeType.FACEBOOK) {
              findEmbedBySource(feedItem.url, embeds)
            } else feedItem
          }
        }
      }
    }
  }

  /**
   * Takes the first embed whose url equals the source, so duplicate links share one embed. A null
   * result makes mapNotNull drop the block.
   */
  private fun findEmbedBySource(source: String?, embeds: List<FeedItem>): StructuredBody.IframeBlock? {
    val find = embeds.firstOrNull { iframe -> iframe is StructuredBody.IframeBlock && iframe.url == source }
    return find as? StructuredBody.IframeBlock
  }
}
