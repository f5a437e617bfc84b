/*
 * Builds the screen content for one news item as a cold Flow that emits a single ContentData per
 * collection. reloadData fetches the news through the repository with the stored user token. On
 * success, createReloadData assembles an ordered feed: title, header, body with text blocks
 * swapped for ads, optional video, additional body, match widgets, extra item, related group,
 * footer, then comments with their replies. The news id given to reloadData is kept in a field so
 * that loadAdBlock can put it in ad requests, and it is set before any ad is loaded. All of this
 * work runs on the IO dispatcher.
 */
package com.valvorix.features.content.feature_content_news.domain.interactor.news

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SectionMarker
import com.valvorix.common.common_models.domain.ads.AdPageType
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.comments.CommentHeader
import com.valvorix.common.common_models.domain.comments.CommentList
import com.valvorix.common.common_models.domain.comments.CommentRepliesButton
import com.valvorix.common.common_models.domain.comments.CommentRepliesState
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.StructuredBodyPlaceholder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem.StructuredBodyText
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.models.NewsResponse
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.domain.model.ItemGroup
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class NewsInteractorImpl(
    private val embedInteractor: EmbedInteractor,
    private val newsRepository: NewsRepository,
    private val userDataLocalSource: UserSettingsDataSource,
    private val adsManager: AdsManager,
    private val matchWidgetCreator: MatchWidgetCreator,
    private val dispatcherProvider: DispatcherProvider,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor
) : NewsInteractor {

    /**
     * Written by reloadData each time its flow is collected and read by loadAdBlock. While it is
     * still null, ad requests carry no item id, and an empty id is also sent as null.
     */
    private var newsId: String? = null
    /**
     * Created once per interactor instance, so every related-items group this instance builds
     * shares the same id across reloads.
     */
    private val randomUuid by lazy {
        UUID.randomUUID().toString()
    }

    override fun reloadData(
        newsId: String,
        langCode: String?,
        superTagFilter: String?
    ): Flow<ContentData> {
        return flow {
            // Must be assigned before createReloadData runs, because loadAdBlock reads this field
            // while body blocks are mapped.
            this@NewsInteractorImpl.newsId = newsId
            val token = userDataLocalSource.getUserToken()
            val result = newsRepository.getNews(
                newsId = newsId,
                token = token,
                langCode = langCode,
                superTagFilter = superTagFilter
            )
            // The error and the list both come from the same result: a Failure gives its exception
            // plus a single ErrorItem, and a Success gives null plus the built list.
            val error = when (result) {
                is OperationResult.Success -> null
                is OperationResult.Failure -> result.exception
            }
            val list: List<FeedItem>? = when (result) {
                is OperationResult.Success -> createReloadData(result.data)
                is OperationResult.Failure -> listOf(ErrorItem())
            }
            // On failure only the error and the ErrorItem list are emitted, and the flow ends
            // without reading the user id or avatar.
            if (error != null) {
                emit(
                    ContentData(
                        error = error,
                        items = list,
                    )
                )
                return@flow
            }
            // Reached only on Success, so the safe casts match here and getOrThrow does not throw.
            // The list can still be null when the response has no news, and it is passed to
            // resolveEmbeds as is. contentId and url fall back to empty strings when news or its
            // fields are absent.
            emit(
                ContentData(
                    contentId = (result as? OperationResult.Success)?.data
                        ?.news
                        ?.id
                        .orEmpty(),
                    authUserId = getLocalUserId().orEmpty(),
                    userAvatar = getUserAvatar(),
                    error = null,
                    items = embedInteractor.resolveEmbeds(list),
                    repliesStates = (result as? OperationResult.Success)?.data
                        ?.comments
                        ?.repliesStates ?: emptyMap(),
                    url = result.getOrThrow()
                        .news
                        ?.viewUrl
                        .orEmpty()
                )
            )
        }
            .flowOn(
                dispatcherProvider.io()
            )
    }

    /**
     * Returns null when the response has no news object, and a lone EmptyItem when the news is
     * flagged unavailable. Otherwise the order in which items are added is the display order.
     */
    private suspend fun createReloadData(response: NewsResponse): List<FeedItem>? {
        val content = response.news ?: return null
        return mutableListOf<FeedItem>().also { list ->
            if (response.news?.isUnavailable == true) {
                list.add(
                    EmptyItem()
                )
            } else {
                list.add(
                    NewsTitleModel(
                        title = content.title,
                        authors = listOfNotNull(
                            element = content.author
                        ),
                        dateTime = content.postTime,
                        specialLabel = content.specialLabel
                    )
                )
                list.add(
                    NewsHeaderModel(
                        content.id,
                        content.imageUrl,
                        content.commentsCount
                    )
                )
                // Text blocks are replaced by the ad they reference; blocks without an ad are dropped
                list.addAll(
                    content.body.mapNotNull {
                        if (it is StructuredBodyText) loadAdBlock(payload = it.payload) else it
                    }
                )
                // The video placeholder sits between the main body and the additional body, and
                // only when the video URL is non-empty.
                if (content.videoUrl.isNotEmpty()) {
                    list.add(
                        StructuredBodyPlaceholder(
                            videoUrl = content.videoUrl,
                            previewUrl = content.videoPreviewUrl
                        )
                    )
                }
                list.addAll(
                    content.additionalBody.mapNotNull {
                        if (it is StructuredBodyText) loadAdBlock(payload = it.payload) else it
                    }
                )
                // Match widgets are appended only when the creator returns a non-empty list.
                matchWidgetCreator.create(
                    currentMatch = response.match
                )
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        list.addAll(it)
                    }
                content.extraItem?.let {
                    list.add(it)
                }
                // The group is added only when there are related items, and it always reuses the
                // instance-wide randomUuid as its id.
                if (content.relatedItems.isNotEmpty()) {
                    list.add(
                        ItemGroup(
                            id = randomUuid,
                            tags = content.relatedItems
                        )
                    )
                }
                list.add(
                    NewsFooterModel(
                        content.id,
                        content.imageUrl,
                        content.commentsCount
                    )
                )
                // The whole comments section, header included, is skipped when there is no comment
                // list or it has no top-level comments. The SectionMarker follows the comments
                // only when hasMore is true.
                response.comments
                    ?.takeIf {
                        it.comments.isNotEmpty()
                    }
                    ?.let {
                        list.add(CommentHeader())
                        list.addAll(collectComments(commentList = it))
                        if (it.hasMore) {
                            list.add(SectionMarker("show_all_news_comments_item_id"))
                        }
                    }
            }
        }
    }

    private suspend fun loadAdBlock(
        payload: String
    ): FeedItem? {
        // Payloads that contain the marker substring yield the postscripts ad, and every other
        // text block becomes a NEWS-page ad request. A null from either call drops the block from
        // the feed.
        return if (payload.contains(other = "UA_Postscripts_News")) {
            adsManager.createPostscriptsAd()
        } else {
            adsManager.loadAd(
                adRequest = AdRequest(
                    adPageType = AdPageType.NEWS,
                    itemId = newsId?.ifEmpty {
                        null
                    }
                )
            )
        }
    }

    /**
     * Flattens comments into display order: each top-level comment, then its replies, then an
     * optional replies button. A comment with no entry in replies gets neither replies nor a
     * button, even if repliesStates has an entry for it. Example: for comments A and B, with
     * replies only for A and A's state having hasMoreReplies true and repliesCount 5, the result
     * is A, A's replies, button(A, 5), B.
     */
    private fun collectComments(commentList: CommentList): List<FeedItem> {
        return buildList {
            commentList.comments.forEach { comment ->
                add(element = comment)
                if (commentList.replies.containsKey(key = comment.id)) {
                    addAll(
                        elements = commentList.replies[comment.id]!!
                    )
                    createRepliesButton(
                        commentId = comment.id,
                        repliesState = commentList.repliesStates[comment.id]
                    )?.let {
                        add(it)
                    }
                }
            }
        }
    }

    /**
     * A button is made only when a state exists and hasMoreReplies is true, so a null state gives
     * null.
     */
    private fun createRepliesButton(
        commentId: String,
        repliesState: CommentRepliesState?
    ): CommentRepliesButton? {
        return if (
            repliesState?.hasMoreReplies == true
        ) {
            CommentRepliesButton(
                id = commentId,
                count = repliesState.repliesCount
            )
        } else {
            null
        }
    }

    /**
     * Returns an empty string when fetching the user info fails or it has no small avatar.
     */
    private suspend fun getUserAvatar(): String {
        return getCurrentUserInfoInteractor.execute().getOrNull()?.smallAvatarUrl.orEmpty()
    }

    /**
     * Can return null; reloadData turns that into an empty authUserId.
     */
    private suspend fun getLocalUserId(): String? {
        return userDataLocalSource.getUserId()
    }
}
