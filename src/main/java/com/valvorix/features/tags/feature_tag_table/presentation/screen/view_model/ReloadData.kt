/*
 * Reloads the table screen. The reducer switches state to loading using config, access loading is
 * started, and then the header banner is fetched and, on success, reduced into state.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private object ReloadData {

    suspend fun TableViewModel.reloadData(forceReload: Boolean, intent: SimpleSyntax<TableScreenState, *>) {
        val state = intent.state
        // Does nothing when content is already loaded unless the reload is forced; for example,
        // isContentLoaded true with forceReload false leaves state untouched.
        if (!state.isContentLoaded || forceReload) {
            applyReloadStarted(intent)
            proceedLoadingAccess()
            // Only a successful banner result reaches the reducer; a failure makes no further
            // state change in this call.
            headerBannerAdInteractor.loadBanner().onSuccessSuspend { model ->
                applyReloadResult(model, intent)
            }
        }
    }

    private suspend fun TableViewModel.applyReloadStarted(intent: SimpleSyntax<TableScreenState, *>) = intent.reduce {
        reducer.startLoading(state, config)
    }

    private suspend fun TableViewModel.applyReloadResult(
        model: AdsHeaderBannerModel,
        intent: SimpleSyntax<TableScreenState, *>,
    ) = intent.reduce {
        reducer.applyHeaderBanner(state, model)
    }
}
