/*
 * Exposes the view model as a two-argument function that forwards the package name, then the
 * source, unchanged to onAppInstallClick.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

/** Method reference для новостей: [NewsViewModel.onAppInstallClick]. */
internal class AppInstallClickHandler(private val viewModel: NewsViewModel) : Function2<String, String, Unit> {
    override fun invoke(packageName: String, source: String) {
        viewModel.onAppInstallClick(packageName, source)
    }
}
