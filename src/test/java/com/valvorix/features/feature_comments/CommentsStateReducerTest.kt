/*
 * Runs CommentsStateReducer with its real UI mappers, but with a proxy app type and a fixed-text
 * resource manager. Every test starts from a state produced by loaded(), which goes through
 * updateCommentsWithAds with ads turned off. Each step then feeds the state returned by one
 * reducer call into the next, as the screen does: load then select and insert, set sending then
 * vote, or add a loader then append a failed page. Assertions look only at ids and row types, so
 * the fixed strings never matter.
 */
package com.valvorix.features.feature_comments

import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.LoadMoreErrorItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentsResult
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The comments list as the screen reduces it: a loaded page, a sent comment, a vote and a failed
 * next page.
 */
class CommentsStateReducerTest {

    // Only the app id is read from the app type.
    private val appTypeHolder = Proxy.newProxyInstance(
        AppTypeHolder::class.java.classLoader,
        arrayOf(AppTypeHolder::class.java),
    ) { _, _, _ -> "this-app" } as AppTypeHolder

    /**
     * Both lookups return "text" for any resource and arguments, so no two labels can be told
     * apart.
     */
    private val resources = object : ResourceManager {
        override fun getString(resId: Int, vararg formatArgs: Any) = "text"
        override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = "text"
    }

    /**
     * The mappers are real, so the rows are the comments as the screen would map them.
     */
    private val reducer = CommentsStateReducer(CommentUIMapper(appTypeHolder), CommentFiltersUIMapper(appTypeHolder, resources))

    /**
     * The userId is derived from the id, so each comment in a test has its own author. The rating
     * defaults to 0.
     */
    private fun comment(id: String, rating: Int = 0) =
        CommentItem(id = id, userId = "user-$id", isDeleted = false, isNegativeRating = false, votes = VoteRating(rating = rating))

    /**
     * Starts from an empty CommentsScreenState. With ads null and showAds false, the items are
     * only comments or a single empty or error row, which lets the tests compare ids directly.
     */
    private fun loaded(vararg comments: CommentItem, hasMore: Boolean = false) =
        reducer.updateCommentsWithAds(
            CommentsScreenState(),
            CommentsResult(id = "news-1", items = comments.toList(), hasMore = hasMore),
            ads = null,
            data = null,
            showAds = false,
            adsBanner = null,
        )

    @Test
    fun aLoadedPageShowsItsCommentsOrTheEmptyOrTheErrorRow() {
        assertEquals(listOf("c1", "c2"), loaded(comment("c1"), comment("c2")).items.map { it.id })
        assertTrue(loaded().items.single() is EmptyItem)
        // An error with no items must leave just the error row, with no comments and no empty row.
        val failed = reducer.updateCommentsWithAds(
            CommentsScreenState(), CommentsResult(id = "news-1", error = RuntimeException()), null, null, false, null,
        )
        assertTrue(failed.items.single() is ErrorItem)
    }

    @Test
    fun aSentCommentGoesAboveTheOlderOnesOrUnderTheOneItAnswers() {
        val state = loaded(comment("c1"), comment("c2"))

        // With no comment selected, the new comment goes first: [new, c1, c2].
        assertEquals(listOf("new", "c1", "c2"), reducer.insertComment(comment("new"), state).items.map { it.id })
        // Selects c2 (items[1]) as the comment being answered, so the inserted reply lands after
        // it: [c1, c2, reply].
        val replying = reducer.setSelectedComment(state.items[1] as CommentItem, state)
        assertEquals(listOf("c1", "c2", "reply"), reducer.insertComment(comment("reply"), replying).items.map { it.id })
    }

    @Test
    fun aVoteChangesTheCommentsCount() {
        // c1 is first marked as sending, so the test can see that the vote clears the loading
        // flag.
        val state = reducer.setCommentSending(loaded(comment("c1", rating = 4)), true, commentId = "c1")

        // The rating 5 from the vote result replaces the loaded 4. single() also checks that no
        // row was added or lost.
        val voted = reducer.updateCommentVote("c1", state, VoteRating(VoteResult.VOTE_UP, 5)).items.single() as CommentItem

        assertEquals(5, voted.vote.rating)
        assertEquals(false, voted.loading)
    }

    @Test
    fun aFailedNextPageLeavesARetryRowInPlaceOfTheLoader() {
        val state = loaded(comment("c1"), hasMore = true)
        // Appends a loader by hand, as the list looks while the next page loads.
        val loading = state.copy(items = state.items + LoaderItem())

        val failed = reducer.appendNextPage(loading, CommentsResult(id = "news-1", error = RuntimeException()))

        // c1 stays as it was, and the loader at the end is replaced by the retry row.
        assertEquals(listOf("c1"), failed.items.dropLast(1).map { it.id })
        assertTrue(failed.items.last() is LoadMoreErrorItem)
    }
}
