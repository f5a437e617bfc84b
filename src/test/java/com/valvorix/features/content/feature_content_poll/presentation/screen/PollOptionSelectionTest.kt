package com.valvorix.features.content.feature_content_poll.presentation.screen

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentFiltersUIMapper
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentUIMapper
import com.valvorix.common.common_ui.presentation.mapper.feed.PollFeedUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVoteButtonUIModel
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Voting in a poll: picking an answer of a single-choice poll replaces the earlier pick and
 * enables the vote button, whose click sends the picked options.
 */
class PollOptionSelectionTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> "" } as T

    private fun option(id: String) = PollFeedWidgetOptionUIModel(
        id = "option_$id", optionId = id, pollId = "p1", imageUrl = null, votesFraction = 0f, votesPercent = "",
        text = id, votesCount = 0, selected = false, needAuth = false,
        type = PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE,
    )

    @Test
    fun singleChoicePickReplacesTheEarlierOne() {
        val resources = fake<ResourceManager>()
        val reducer = PollContentStateReducer(
            CommentFiltersUIMapper(fake<AppTypeHolder>(), resources),
            CommentUIMapper(fake<AppTypeHolder>()),
            PollFeedUIMapper(resources),
            BestPostsUIMapper(resources),
        )
        val button = PollFeedWidgetVoteButtonUIModel("vote_p1", "p1", false, BackgroundMainType.FLAT, false)
        val start = ContentScreenState(data = listOf(option("a"), option("b"), button))

        val picked = reducer.setPollOptionSelected(
            reducer.setPollOptionSelected(start, option("a"), true),
            option("b"),
            true,
        )

        assertEquals(setOf("b"), picked.pollInputData.single().selectedOptionsIds)
        assertEquals(
            listOf(false, true),
            picked.data.filterIsInstance<PollFeedWidgetOptionUIModel>().map { it.selected },
        )
        assertEquals(true, picked.data.filterIsInstance<PollFeedWidgetVoteButtonUIModel>().single().enabled)
    }
}
