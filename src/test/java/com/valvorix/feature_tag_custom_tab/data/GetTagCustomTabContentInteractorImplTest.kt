/*
 * Checks GetTagCustomTabContentInteractorImpl, which asks the repository for a tag's tab and
 * returns content taken from what the embed resolver answers. The repository records each (tagId,
 * tabHru) request and answers one "raw" text block. The resolver ignores its input and answers the
 * list each test gives it.
 */
package com.valvorix.feature_tag_custom_tab.data

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.tags.TagContentModel
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetTagCustomTabContentInteractorImplTest {

    private val requested = mutableListOf<Pair<String, String>>()

    /**
     * Records every request and always answers a single "raw" block, so a result holding "raw"
     * would show unresolved content passed through.
     */
    private val repository = object : CustomTabRepository {
        override suspend fun getTagCustomTabContent(tagId: String, tabHru: String): OperationResult<TagContentModel> {
            requested += tagId to tabHru
            return OperationResult.Success(TagContentModel(listOf(StructuredBody.StructuredBodyText("raw"))))
        }
    }

    private fun interactor(resolved: List<FeedItem>?) = GetTagCustomTabContentInteractorImpl(
        repository,
        object : EmbedInteractor {
            // Ignores feedItems and answers the test's list, so the result shows whether the
            // interactor returns resolved or raw blocks.
            override suspend fun resolveEmbeds(feedItems: List<FeedItem>?) = resolved
        },
    )

    @Test
    fun loadsTheTabAndShowsItsBlocksWithEmbedsResolved() = runBlocking {
        val resolved = listOf(StructuredBody.StructuredBodyText("resolved"))

        val result = interactor(resolved).execute("bayern", "history")

        // One repository call, with both arguments in the order given.
        assertEquals(listOf("bayern" to "history"), requested)
        // The content is the "resolved" block, not the repository's "raw" one.
        assertEquals(OperationResult.Success(TagContentModel(resolved)), result)
    }

    @Test
    fun noResolvedEmbedsLeaveTheTabEmpty() = runBlocking {
        val result = interactor(null).execute("bayern", "history")

        // A null answer from the resolver becomes an empty list, neither a null nor a failure.
        assertEquals(OperationResult.Success(TagContentModel(emptyList())), result)
    }
}
