/*
 * Tests the shared content reducer's comment and footer-banner rules by calling its methods
 * directly on hand-built ContentScreenState values, with no view model involved. Two helpers build
 * a plain comment with a chosen rating and a reply whose nested comment names its parent. Each
 * test builds a state, applies one or two reducer calls and compares the resulting data list or
 * the fields it changed.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.comments.CommentHeader
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.NestedComment
import com.valvorix.common.common_models.domain.vote.VoteChange
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdFooterItem
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The comment rules shared by the news, post and poll screens.
 */
class ContentStateReducerTest {

    /**
     * An empty anonymous subclass is enough to get an instance; nothing is overridden, so every
     * test runs the base rules shared by the news, post and poll screens.
     */
    private val reducer = object : ContentStateReducer() {}

    private fun comment(id: String, rating: Int = 0) =
        CommentItem(id = id, userId = "user-$id", isDeleted = false, isNegativeRating = false, voteSummary = VoteRating(rating = rating))

    /**
     * The parent id is passed as the first argument of the nested comment, and the insertion test
     * relies on it to say which comment the reply belongs under; all other fields are empty or
     * false because the reducer is not expected to read them.
     */
    private fun reply(id: String, parentId: String) = CommentResponseModel(
        id = id, userName = "", userId = "user-$id", userAvatar = "", message = "", timestamp = 0L,
        isAuthor = false, voteSummary = VoteRating.empty(), isDeleted = false, isNegativeRating = false,
        isStaff = null, source = "",
        reply = NestedComment(parentId, "", "", "", "", 0L, false, VoteRating.empty(), false, false, null, ""),
    )

    @Test
    fun aCommentVoteChangesTheShownCountOfThatCommentOnly() {
        val state = ContentScreenState(data = listOf(comment("c1", rating = 5), comment("c2", rating = 5)))

        // Worked numbers: c1 starts at 5, the up-vote with 2 brings it to 7, then the down-vote
        // with 3 on that result brings it to 4.
        val up = reducer.applyVoteResult(state, VoteChange("c1", ContentType.COMMENT, VoteResult.VOTE_UP, 2))
        val down = reducer.applyVoteResult(up, VoteChange("c1", ContentType.COMMENT, VoteResult.VOTE_DOWN, 3))

        assertEquals(7, (up.data[0] as CommentItem).vote.rating)
        assertEquals(4, (down.data[0] as CommentItem).vote.rating)
        // c2 shares the starting rating but not the id, so it must stay at 5 after both votes.
        assertEquals(5, (down.data[1] as CommentItem).vote.rating)
    }

    @Test
    fun aSentReplyToAReplyGoesUnderTheParentCommentAndEndsTheReply() {
        val header = CommentHeader()
        val parent = comment("c1")
        val other = comment("c2")
        val state = ContentScreenState(data = listOf(header, parent, other), commentToReply = reply("r1", "c1"))
        val sent = comment("new")

        // The reply being answered points at c1, so the sent comment must land right after c1 and
        // before c2, and the reply mode must be cleared.
        val result = reducer.insertComment(sent, state)

        assertEquals(listOf(header, parent, sent, other), result.data)
        assertNull(result.commentToReply)
    }

    @Test
    fun aFirstCommentOnAnEmptyListGoesUnderANewCommentHeader() {
        val sent = comment("new")

        // A default state has no data and no header, so the reducer must add the header itself
        // before the first comment.
        val result = reducer.insertComment(sent, ContentScreenState())

        assertEquals(listOf(CommentHeader::class, CommentItem::class), result.data.map { it::class })
        assertEquals(sent, result.data[1])
    }

    @Test
    fun aRefreshKeepsTheFooterBannerAtTheEndOfTheList() {
        // The first apply adds the footer banner to a state that had none; the second apply, on a
        // list that already holds it, must not add a second one.
        val shown = reducer.applyContentData(ContentScreenState(adsFooterBannerModel = AdsFooterBannerModel("footer")), ContentData(items = listOf(comment("c1"))))

        val refreshed = reducer.applyContentData(shown, ContentData(items = listOf(comment("c1"))))

        assertEquals(1, refreshed.data.filterIsInstance<AdFooterItem>().size)
        // The banner must be the last item even though the refresh brought the comments again.
        assertEquals(AdFooterItem::class, refreshed.data.last()::class)
    }
}
