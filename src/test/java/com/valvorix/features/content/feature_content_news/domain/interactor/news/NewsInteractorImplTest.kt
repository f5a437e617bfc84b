/*
 * Checks that the news interactor turns one repository response into the ordered screen list:
 * title, header, footer, then the comment header and the comments. The repository returns a fixed
 * success, and every other dependency is a fake whose lambda supplies the answer, so only the
 * interactor's own assembly is under test. Only the first value of the reload flow is read.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.news

import com.valvorix.common.common_bl.fakeOf
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentHeader
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.models.NewsResponse
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Opening a news item: the screen list is the news, then its comments.
 */
class NewsInteractorImplTest {

    @Test
    fun newsIsListedWithItsComments() = runBlocking {
        val comment = CommentItem(id = "c1", userId = "u2", isDeleted = false, isNegativeRating = false)
        // Body and additional body are empty, so the expected list has nothing between the news
        // header and its footer.
        val news = NewsResponse.News(
            id = "n1", title = "Title", author = null, postTime = 0L, specialLabel = "", imageUrl = "",
            commentsCount = 1, body = emptyList(), videoUrl = "", videoPreviewUrl = "", additionalBody = emptyList(),
            relatedItems = emptyList(), viewUrl = "", isUnavailable = false,
        )
        // One comment goes in; the remaining comment-list arguments are empty or false and no
        // assertion depends on them.
        val response = NewsResponse(news, CommentList(listOf(comment), emptyMap(), emptyMap(), false, ""))
        val repository = object : NewsRepository {
            override suspend fun getNews(newsId: String, token: String, langCode: String?, superTagFilter: String?) =
                OperationResult.Success(response)
        }
        // The embed fake's lambda returns the first argument it gets, user settings answer "u1",
        // ads answer null, the dispatcher is Unconfined so the work runs on the runBlocking
        // thread, and the current-user lookup fails. With ads answering null, no ad item appears
        // in the expected list.
        val interactor = NewsInteractorImpl(
            embedInteractor = fakeOf<EmbedInteractor> { _, args -> args[0] },
            newsRepository = repository,
            userDataLocalSource = fakeOf<UserSettingsDataSource> { _, _ -> "u1" },
            adsManager = fakeOf<AdsManager> { _, _ -> null },
            matchWidgetCreator = MatchWidgetCreator(),
            dispatcherProvider = fakeOf<DispatcherProvider> { _, _ -> Dispatchers.Unconfined },
            getCurrentUserInfoInteractor = fakeOf<GetCurrentUserInfoInteractor> { _, _ ->
                OperationResult.Failure(IllegalStateException())
            },
        )

        // first() ends the collection after the first emitted value; both optional arguments are
        // null.
        val data = interactor.reloadData("n1", null, null).first()

        // The content id must echo the id that was requested.
        assertEquals("n1", data.contentId)
        // Compared by class only, so the test fixes the order and count of items, not their
        // contents.
        assertEquals(
            listOf(
                NewsTitleModel::class, NewsHeaderModel::class, NewsFooterModel::class, CommentHeader::class,
                CommentItem::class,
            ),
            data.items!!.map { it::class },
        )
    }
}
