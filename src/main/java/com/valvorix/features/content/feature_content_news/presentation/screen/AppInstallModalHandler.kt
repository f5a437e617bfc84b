/*
 * Exposes the fragment as a two-argument function that forwards the badge and text to
 * showAppInstallModal, and holds the fragment for as long as the handler lives.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.AppBadgeModel

/** Method reference для новостей: [NewsFragment.showAppInstallModal]. */
internal class AppInstallModalHandler(private val fragment: NewsFragment) : Function2<AppBadgeModel, String, Unit> {
    override fun invoke(badge: AppBadgeModel, text: String) {
        fragment.showAppInstallModal(badge, text)
    }
}
