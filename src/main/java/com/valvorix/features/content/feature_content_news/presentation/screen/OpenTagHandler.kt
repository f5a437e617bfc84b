/*
 * Exposes the view model as a one-argument function that passes each clicked TagModel unchanged to
 * openTag.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.tags.TagModel

/** Method reference для новостей: [NewsViewModel.openTag]. */
internal class OpenTagHandler(private val viewModel: NewsViewModel) : Function1<TagModel, Unit> {
    override fun invoke(tag: TagModel) {
        viewModel.openTag(tag)
    }
}
