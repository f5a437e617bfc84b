/*
 * Exposes the view model as a one-argument function value whose every call passes the chosen admin
 * action straight to onAdminMenuClick.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel

/** Method reference для новостей: [NewsViewModel.onAdminMenuClick]. */
internal class AdminMenuClickHandler(private val viewModel: NewsViewModel) : Function1<AdminActionModel, Unit> {
    override fun invoke(action: AdminActionModel) {
        viewModel.onAdminMenuClick(action)
    }
}
