/*
 * Turns repository results into cold flows of EssentialContent for the first and later feed pages.
 * Each flow makes one repository call on the io dispatcher through flowOn and emits once. The call
 * repeats on every new collection, so collectors need not switch threads themselves.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_models.domain.EssentialContent
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamRankInteractor
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Football teams load the team feed with their last results; other teams the plain tag feed. A
 * failed load is emitted as content holding its error.
 */
class MainFeedInteractorImpl(
    private val mainFeedRepository: MainFeedRepository,
    private val adsManager: AdsManager,
    private val dispatcherProvider: DispatcherProvider,
) : MainFeedTeamRankInteractor {

    /**
     * The first page is always requested at index 0; later pages come from loadNextPage with an
     * offset the caller supplies.
     */
    override fun getEssentialContent(
        name: String,
        category: TagCategory,
        logo: String,
        id: String,
        tagId: String,
    ): Flow<EssentialContent> = flow {
        // Only FOOTBALL_TEAM takes the football path; every other category goes to
        // reloadNonFootballTeam.
        val result = if (category == TagCategory.FOOTBALL_TEAM) {
            mainFeedRepository.reloadFootballTeam(tagId, name, logo, id, category, FIRST_INDEX)
        } else {
            mainFeedRepository.reloadNonFootballTeam(tagId, name, logo, id, category, FIRST_INDEX)
        }
        // listOfNotNull drops a null tagDetails, so 10 content items give a 10-entry page, or 11
        // entries when tagDetails is set; hasNext copies showAll.
        emit(
            when (result) {
                // The tag's own row (name, logo, last results) leads the first page.
                is OperationResult.Success -> EssentialContent(content = listOfNotNull(result.data.tagDetails) + result.data.content, hasNext = result.data.showAll)
                is OperationResult.Failure -> EssentialContent(error = result.error)
            },
        )
    }.flowOn(dispatcherProvider.io())

    /**
     * No tagDetails row is prepended here, so a later page holds only the repository's content.
     */
    override fun loadNextPage(tagId: String, offset: Int): Flow<EssentialContent> = flow {
        emit(
            when (val result = mainFeedRepository.loadMore(tagId, offset)) {
                is OperationResult.Success -> EssentialContent(content = result.data.content, hasNext = result.data.showAll)
                is OperationResult.Failure -> EssentialContent(error = result.error)
            },
        )
    }.flowOn(dispatcherProvider.io())

    private companion object {
        const val FIRST_INDEX = 0
    }
}
