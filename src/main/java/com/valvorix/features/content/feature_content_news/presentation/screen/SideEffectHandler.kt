package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsFragment.sideEffect], вызываемый из сбора side effects. */
internal class SideEffectHandler(private val fragment: NewsFragment) {
    /**
     * Suspends like RenderHandler, so callers must invoke it from a coroutine.
     */
    suspend operator fun invoke(effect: NewsSideEffect) {
        fragment.sideEffect(effect)
    }
}
