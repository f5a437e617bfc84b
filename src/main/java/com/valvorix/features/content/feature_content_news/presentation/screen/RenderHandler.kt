package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

/** Method reference для новостей: [NewsFragment.render], вызываемый из сбора состояния. */
internal class RenderHandler(private val fragment: NewsFragment) {
    /**
     * Unlike the Function handlers, invoke suspends, so it runs only inside a coroutine.
     */
    suspend operator fun invoke(state: ContentScreenState) {
        fragment.render(state)
    }
}
