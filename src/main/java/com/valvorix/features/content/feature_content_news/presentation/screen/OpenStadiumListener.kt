/*
 * Opens the tag screen for a match widget's stadium by passing its stadium id, name, logo and tag
 * object id to the view model's navigator.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OpenStadiumListener(
    private val matchWidgetModel: MatchWidgetModel,
    private val viewModel: NewsViewModel,
) {
    suspend operator fun invoke(intent: SimpleSyntax<ContentScreenState, NewsSideEffect>) {
        // The category is always the fixed string "CUSTOM", unlike OpenTagAction, which sends the
        // tag's own category name; the stadium id is wrapped with type ID.
        viewModel.navigator.openTag(
            id = TagIdModel(id = matchWidgetModel.stadiumId, type = TagIdModel.Type.ID),
            tagCategory = "CUSTOM",
            title = matchWidgetModel.stadiumName,
            logoUrl = matchWidgetModel.stadiumLogo,
            externalId = matchWidgetModel.stadiumTagObjectId,
        )
    }
}
