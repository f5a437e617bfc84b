/*
 * Opens the screen for a given tag through the view model's navigator, building every argument
 * from the tag's id, category, name, logo and tag object id.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class OpenTagAction(
    private val tag: TagModel,
    private val viewModel: NewsViewModel,
) {
    suspend operator fun invoke(intent: SimpleSyntax<ContentScreenState, NewsSideEffect>) {
        viewModel.navigator.openTag(
            id = TagIdModel(id = tag.id, type = TagIdModel.Type.ID),
            tagCategory = tag.tagCategory.name,
            title = tag.name,
            logoUrl = tag.logo,
            externalId = tag.tagObjectId,
        )
    }
}
