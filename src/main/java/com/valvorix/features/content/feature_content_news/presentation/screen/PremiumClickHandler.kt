/*
 * Exposes the view model as a no-argument function whose every call runs onPremiumClick.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsViewModel.onPremiumClick]. */
internal class PremiumClickHandler(private val viewModel: NewsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onPremiumClick()
    }
}
