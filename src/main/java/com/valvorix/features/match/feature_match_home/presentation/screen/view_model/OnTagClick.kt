/*
 * Opens the tag screen for a clicked tag id through the view model's appNavigator.
 */
package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.TagIdModel

internal fun onTagClick(
    viewModel: MatchHomeViewModel,
    id: String,
) {
    // An empty id produces no navigation at all.
    if (id.isNotEmpty()) {
        viewModel.appNavigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
    }
}
