/*
 * Loads a tag's custom tab content from the repository, then rebuilds its body: the loaded tag's
 * items go through embed resolution, and only resolved entries that are StructuredBody are kept in
 * the body.
 */
package com.valvorix.feature_tag_custom_tab.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.tags.TagContentModel
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository
import com.valvorix.feature_tag_custom_tab.domain.GetTagCustomTabContentInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor

class GetTagCustomTabContentInteractorImpl(
    private val repository: CustomTabRepository,
    private val embedInteractor: EmbedInteractor
): GetTagCustomTabContentInteractor {
    override suspend fun execute(tagHru: String, sectionHru: String): OperationResult<TagContentModel> {
        // Arguments are passed by position, so tagHru becomes the repository's tagId and
        // sectionHru becomes its tabHru. The filter drops resolved entries of any other type, so
        // three resolved entries with one non-StructuredBody entry leave a body of two.
        return repository.getTagCustomTabContent(tagHru, sectionHru).mapSuspend { tag ->
            val newList = embedInteractor.resolveEmbeds(tag.items)
            // A null result from resolveEmbeds leaves the tag with an empty item list, not with
            // the unprocessed items.
            tag.copy(body = newList?.filterIsInstance<StructuredBody>() ?: emptyList())
        }
    }
}
